package com.dravizo.carbooking.view.activity

/**
 * Offline, the user is read from cache.
 */
internal suspend fun MainActivity.checkUserStatusOnCreate() {
    if (isNetworkAvailable)
        checkUserStatus(fromCache = false)
    else
        checkUserStatus(fromCache = true)
}

package com.dravizo.carbooking.view.activity

/**
 * Offline, errors are flagged as network errors and finishOnError is false.
 */
private suspend fun MainActivity.checkUserStatusOnCreate() {
    if (isNetworkAvailable)
        checkUserStatus(finishOnError = true)
    else
        checkUserStatus(
            isNetworkError = true,
            finishOnError = false
        )
}

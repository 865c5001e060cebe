/*
 * Suspends for 200 milliseconds without blocking the thread, then requests notification
 * permission.
 */
package com.dravizo.carbooking.view.activity

import kotlinx.coroutines.delay

internal suspend fun MainActivity.requestNotificationPermissionAfterDelay() {
    delay(200)
    requestNotificationPermission()
}

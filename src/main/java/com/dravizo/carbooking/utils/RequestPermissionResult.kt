/*
 * Outcome of a permission request: granted and denied names, plus two flags.
 */
package com.dravizo.carbooking.utils

data class RequestPermissionResult(
    var allGranted: Boolean,
    var grantedList: List<String>,
    var deniedList: List<String>,
    var isForwardedToSettings: Boolean
)

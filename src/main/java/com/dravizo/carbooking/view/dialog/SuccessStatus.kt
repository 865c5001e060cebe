/*
 * Kinds of completed flow: registration, password recovery and PIN code change.
 */
package com.dravizo.carbooking.view.dialog

enum class SuccessStatus {
    REGISTRATION, FORGOT_PASSWORD, CHANGE_PIN_CODE
}

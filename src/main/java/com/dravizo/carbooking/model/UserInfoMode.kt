/*
 * Selects whether user screens show a read-only profile or editable document verification.
 */
package com.dravizo.carbooking.model

enum class UserInfoMode {
    PROFILE,
    DOC_VERIFICATION
}

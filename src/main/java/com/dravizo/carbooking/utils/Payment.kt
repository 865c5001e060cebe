/*
 * Turns raw payment error strings into localized messages by matching the whole string exactly
 * against the constants here; any other string passes through unchanged.
 */
package com.dravizo.carbooking.utils

import com.dravizo.carbooking.R

const val storeCard = true

//Raw payment error messages that are mapped to localized messages
const val CVC_LENGTH_ERROR = "The length of 'securityCode' field does not match."
const val CVC_LENGTH_INVALID = "CVV length invalid."
const val INVALID_EXPIRY_DATE = "Invalid Expiry Date"
const val INVALID_CARD_NUMBER = "Invalid Card Number."
const val PAN_LENGTH_ERROR = "The length of 'pan' field does not match."

/**
 * Both CVC messages map to invalid_cvc, and both card-number messages map to
 * invalid_credit_card_number; "Invalid Card Number" without the period is returned as is.
 */
fun getCustomErrorMsg(rawError: String): String {
    return when (rawError) {
        INVALID_CARD_NUMBER -> { ContextUtil.getInstance().getString(R.string.invalid_credit_card_number) }
        INVALID_EXPIRY_DATE -> { ContextUtil.getInstance().getString(R.string.invalid_expiry_date) }
        CVC_LENGTH_INVALID -> { ContextUtil.getInstance().getString(R.string.invalid_cvc) }
        CVC_LENGTH_ERROR -> { ContextUtil.getInstance().getString(R.string.invalid_cvc) }
        PAN_LENGTH_ERROR -> { ContextUtil.getInstance().getString(R.string.invalid_credit_card_number) }
        else -> { rawError }
    }
}

/*
 * Lists the payment states, each paired with its lowercase wire string.
 */
package com.dravizo.carbooking.model

enum class PaymentStatus(val value: String) {
    ON_HOLD("on_hold"),
    REFUND("refund"),
    PAID("paid"),
    UNPAID("unpaid")
}

/*
 * Holds a payment card's number, holder details, CVV and expiry as mutable strings, each
 * defaulting to empty.
 */
package com.dravizo.carbooking.repository.service

data class CardInfo(
    var cardNumber: String = "",
    var cardHolderFirstName: String = "",
    var cardHolderLastName: String = "",
    var cardHolderEmail: String = "",
    var cardHolderPhoneNumber: String = "",
    var cardCVV: String = "",
    var cardExpiryMonth: String = "",
    var cardExpiryYear: String = ""
)

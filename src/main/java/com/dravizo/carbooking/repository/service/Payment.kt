/*
 * Carries the token and authentication id from a card tokenization. Both fields start null.
 */
package com.dravizo.carbooking.repository.service

data class Payment(
    var token: String? = null,
    var authenticationId: String? = null
)

/*
 * Contract for turning CardInfo into a Payment token, reported asynchronously through Result
 * callbacks.
 */
package com.dravizo.carbooking.repository.service

interface PaymentService {
    /**
     * Success and failure each receive a possibly null Payment paired with a string.
     */
    interface Result {
        fun onSuccess(successResult: Pair<Payment?, String>)
        fun onFailure(errorResult: Pair<Payment?, String>)
    }

    fun createTokenWith(cardInfo: CardInfo, result: Result)
}

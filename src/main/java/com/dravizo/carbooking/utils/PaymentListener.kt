/*
 * Callbacks for a payment's outcomes: success with an id, a redirect URL to open, a coded error,
 * or a thrown exception.
 */
package com.dravizo.carbooking.utils

interface PaymentListener {
    fun transactionSuccessful(transactionId: String)
    fun open3dsWbView(redirectUrl: String)
    fun transactionError(errorCode: String, description: String)
    fun transactionFailed(ex: Throwable)
}

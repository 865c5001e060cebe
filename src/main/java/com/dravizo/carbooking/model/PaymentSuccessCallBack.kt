/*
 * Receives the two button actions offered after a successful payment.
 */
package com.dravizo.carbooking.model

interface PaymentSuccessCallBack {
    fun onCloseClicked()
    fun onViewTripDetailsClicked()
}

/*
 * Single-method listener called when showing booking details is clicked.
 */
package com.dravizo.carbooking.model

interface BookingDetailCallback {
    fun onShowDetailsClicked()
}

/*
 * Defines three fixed constants, ACTIVE_BOOKING, PAYMENT_SUCCESS and TRIP_DETAILS, carrying no
 * data.
 */
package com.dravizo.carbooking.view.fragment

enum class BookingDetailsOwner {
    ACTIVE_BOOKING, PAYMENT_SUCCESS, TRIP_DETAILS
}

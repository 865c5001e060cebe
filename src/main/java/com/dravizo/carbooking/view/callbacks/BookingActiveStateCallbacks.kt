/*
 * Handles user actions on an active booking: accepting, defect checks, ending, payment,
 * cancelling, the map, and vehicle locking and connection.
 */
package com.dravizo.carbooking.view.callbacks

interface BookingActiveStateCallbacks {

    fun acceptCar()

    fun showPaymentDetails()

    fun checkDefects()

    fun endTrip()

    fun payNow()

    fun cancelBooking()

    fun showMap()

    fun unlockVehicle()

    fun lockVehicle()

    fun connectToVehicle()

    fun disconnectFromVehicle()
}

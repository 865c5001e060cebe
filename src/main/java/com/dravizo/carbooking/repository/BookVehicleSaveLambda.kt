/*
 * A callback taking a car; it attaches the car to the captured booking, then saves that booking
 * through the repository.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.model.CarModel

internal class BookVehicleSaveLambda(
    private val response: BookingModel,
    private val repository: MyRepository,
    private val bookingLD: MutableLiveData<BookingModel>
) : (CarModel) -> Unit {
    override fun invoke(it: CarModel) {
        // Mutates the captured booking in place, so the save below includes this car.
        response.carModel = it
        repository.saveBooking(response,bookingLD)
    }
}

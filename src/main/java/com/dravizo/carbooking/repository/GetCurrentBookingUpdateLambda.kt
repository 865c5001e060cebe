/*
 * A callback taking a car; it refetches the captured booking's details by id and passes the
 * supplied car to the repository along with the booking LiveData.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.model.CarModel

internal class GetCurrentBookingUpdateLambda (
    private val repository: MyRepository,
    private val bookingResponse: BookingModel,
    private val bookingLD: MutableLiveData<BookingModel>
) : (CarModel) -> Unit {
    override fun invoke(it: CarModel) {
        repository.getUpdatedBookingDetails(bookingResponse.id,bookingLD,it)
    }
}

/*
 * Handles a successful vehicle-status response by copying its connection, lock and engine status
 * onto the booking already held in the LiveData. It then saves that booking through the repository
 * and republishes it.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData

import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler

class UpdateBookingVehicleStatusHandler(
        private val bookingLD: MutableLiveData<BookingModel>?, private val repository: MyRepository,
        private val callback: (() -> Unit)?) : ApiResponseHandler<BookingModel>(false) {

    override fun onResponseOK(response: BookingModel, meta: Map<String, Any>?) {
        // Nothing happens when the LiveData or its value is null, and the callback does not run in
        // that case either.
        bookingLD?.value?.let {
            it.connectionStatus = response.connectionStatus
            it.lockStatus = response.lockStatus
            it.engineStatus = response.engineStatus
            repository.saveBooking(it)
            // Setting value must happen on the main thread. Reassigning the same object makes
            // observers see the in-place changes.
            bookingLD?.value = it
            callback?.invoke()
        }
    }
}

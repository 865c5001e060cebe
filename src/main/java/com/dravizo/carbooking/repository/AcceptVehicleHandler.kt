/*
 * Handles a successful booking call by running the optional completion callback first, then asking
 * the repository to refetch that booking by id into the shared booking LiveData.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler

class AcceptVehicleHandler(
    val completion: (() -> Unit)?,
    val repository: MyRepository,
    val bookingLD: MutableLiveData<BookingModel>
) : ApiResponseHandler<BookingModel>() {
    override fun onResponseOK(response: BookingModel, meta: Map<String, Any>?) {
        completion?.invoke()
        repository.getUpdatedBookingDetails(response.id,bookingLD)
    }
}

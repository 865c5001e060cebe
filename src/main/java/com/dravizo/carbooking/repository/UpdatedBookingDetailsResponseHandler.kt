/*
 * Refreshes booking details. On success it attaches the given carModel, if any, and passes the
 * booking to processBookingDetails. On an NG response it keeps the base handling, and the callback
 * runs after either path.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.github.jasminb.jsonapi.JSONAPIDocument
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.model.CarModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler
import retrofit2.Response

class UpdatedBookingDetailsResponseHandler(
    val carModel: CarModel?, val repository: MyRepository,
    val bookingLD: MutableLiveData<BookingModel>,
    val callback: (() -> Unit)?
) :
    ApiResponseHandler<BookingModel>() {
    override fun onResponseOK(response: BookingModel, meta: Map<String, Any>?) {
        // A null carModel leaves the carModel that the response already holds unchanged.
        carModel?.let {
            response.carModel = it
        }
        repository.processBookingDetails(response, meta, bookingLD)
        callback?.invoke()
    }

    override fun onResponseNG(response: Response<JSONAPIDocument<BookingModel>>) {
        super.onResponseNG(response)
        // The callback runs after the base class has handled the error, the same order as on
        // success.
        callback?.invoke()
    }
}

/*
 * After defects are submitted, this handler posts the returned defect list. It then refreshes the
 * booking named by bookingId into bookingLD and runs the optional callback.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.model.DefectModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler

class DefectSubmitResponseHandler(
    val defectDataLD: MutableLiveData<List<DefectModel>?>, val repository: MyRepository,
    val bookingId: String,
    val bookingLD: MutableLiveData<BookingModel>,
    val callback: (() -> Unit)?
) :
    ApiResponseHandler<List<DefectModel>>() {
    override fun onResponseOK(response: List<DefectModel>, meta: Map<String, Any>?) {
        defectDataLD.postValue(response)
        //get booking details(booking id)
        repository.getUpdatedBookingDetails(bookingId, bookingLD) {
            callback?.invoke()
        }
    }
}

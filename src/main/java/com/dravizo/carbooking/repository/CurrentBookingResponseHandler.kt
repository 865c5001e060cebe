/*
 * Handles the current-booking response. On success it reports the booking's promotion and asks the
 * repository for vehicle details, then publishes the booking through processBookingDetails. For an
 * HTTP 402 error it reads the error body as a JSON:API booking document and puts the booking id
 * into the ErrorsModel extras; any other code uses the base class handling.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.github.jasminb.jsonapi.JSONAPIDocument
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.model.PromoCodeModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler
import com.dravizo.carbooking.repository.service.MyCustomConverter
import com.dravizo.carbooking.view.base.ErrorsModel
import okhttp3.ResponseBody

class CurrentBookingResponseHandler(
    val useAppliedPromo: ((PromoCodeModel?) -> Unit)?,
    val repository: MyRepository,
    val bookingLD: MutableLiveData<BookingModel>
) :
    ApiResponseHandler<BookingModel>(false) {
    override fun onResponseOK(bookingResponse: BookingModel, meta: Map<String, Any>?) {
        useAppliedPromo?.invoke(bookingResponse.promotion)
        // The booking is passed on in both the success and failure callbacks, so bookingLD is
        // updated even when the vehicle lookup fails; only the success path sets carModel.
        repository.getVehicleDetails(
            bookingResponse.startDepotId,
            bookingResponse.vehicleId?.toString(),
            { carModel ->
                bookingResponse.carModel = carModel
                repository.processBookingDetails(bookingResponse, meta, bookingLD)
            },
            {
                repository.processBookingDetails(bookingResponse, meta, bookingLD)
            }
        )
    }

    override fun createErrorsModel(
        errorBody: ResponseBody?,
        errorCode: Int,
        endPointUrl: String?
    ): ErrorsModel {
        if (errorCode != 402) {
            //NG response
            return super.createErrorsModel(errorBody, errorCode, endPointUrl)
        } else {
            val extras = mutableMapOf<String, Any>()
            val converter =
                MyCustomConverter.getDefaultResourceConverter(BookingModel::class.java)
            val bookingModel = converter.readDocument(
                errorBody?.byteStream(),
                BookingModel::class.java
            ) as? JSONAPIDocument<BookingModel>

            // If the body is null or does not parse as a booking document, extras stays empty and
            // the model carries no id.
            bookingModel?.get()?.let {
                extras["id"] = it.id
            }

            // Both message fields are left null, so extras is the only payload this model carries.
            return ErrorsModel(
                null,
                null,
                shouldShowError,
                errorCode,
                endPointUrl,
                extras
            )
        }
    }


}

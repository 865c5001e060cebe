/*
 * Delivers one page of booking history to a page-keyed paging source. It uses the initial-load
 * callback at offset 0 and the append callback otherwise, and reports UPDATE_COMPLETED on both
 * success and error.
 */
package com.dravizo.carbooking.repository

import androidx.paging.PageKeyedDataSource
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler
import com.dravizo.carbooking.view.base.ErrorsModel
import com.dravizo.carbooking.view.callbacks.LoadStatus
import com.dravizo.carbooking.viewmodel.BaseViewModel
import okhttp3.ResponseBody

class GetBookingHistoryHandler(
    val hisInterface: LoadStatus,
    val offset: Int,
    val initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, BookingModel>?,
    val callback: PageKeyedDataSource.LoadCallback<Int, BookingModel>?

): ApiResponseHandler<List<BookingModel>>() {
    override fun onResponseOK(response: List<BookingModel>, meta: Map<String, Any>?) {
        hisInterface.loading(BaseViewModel.Status.UPDATE_COMPLETED)
        // The initial result has no previous key and a next key of 15. At offset 30, the next key
        // becomes 45.
        if (offset == 0)
            initialCallback?.onResult(response, null, 15)
        else {
            callback?.onResult(response, offset + 15)
        }
    }

    override fun createErrorsModel(
        errorBody: ResponseBody?,
        errorCode: Int,
        endPointUrl: String?
    ): ErrorsModel {
        // The error path still reports completion before the base class builds the error model.
        hisInterface.loading(BaseViewModel.Status.UPDATE_COMPLETED)
        return super.createErrorsModel(errorBody, errorCode, endPointUrl)
    }
}

/*
 * Publishes the defect types into defectTypeListLD, and resets it to null when the request fails,
 * so null marks a failure while an empty list means no types were returned.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.DefectTypeModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler
import com.dravizo.carbooking.view.base.ErrorsModel
import okhttp3.ResponseBody

class DefectTypeListResponseHandler(val defectTypeListLD: MutableLiveData<List<DefectTypeModel>?>) :
    ApiResponseHandler<List<DefectTypeModel>>() {
    override fun onResponseOK(response: List<DefectTypeModel>, meta: Map<String, Any>?) {
        defectTypeListLD.value = response
    }

    override fun createErrorsModel(
        errorBody: ResponseBody?,
        errorCode: Int,
        endPointUrl: String?
    ): ErrorsModel {
        // setValue must run on the main thread; the reset happens before the base class builds the
        // error model.
        defectTypeListLD.value = null
        return super.createErrorsModel(errorBody, errorCode, endPointUrl)
    }
}

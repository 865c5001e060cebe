/*
 * Posts the fetched city list unchanged. Using postValue lets this run off the main thread. The
 * base handler is created with shouldShowError = false.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.CityModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler

class FetchCitiesHandler(
    val responseData: MutableLiveData<List<CityModel>>
) : ApiResponseHandler<List<CityModel>>(shouldShowError = false) {
    override fun onResponseOK(response: List<CityModel>, meta: Map<String, Any>?) {
        responseData.postValue(response)
    }
}

/*
 * Publishes the first app-update entry from the server, or null when the list is empty or the HTTP
 * status is unsuccessful. The base handler is created with shouldShowError = false.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.github.jasminb.jsonapi.JSONAPIDocument
import com.dravizo.carbooking.model.AppUpdateModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler
import retrofit2.Call
import retrofit2.Response

class CheckAppUpdateHandler(
    val appUpdateLD: MutableLiveData<AppUpdateModel>
) : ApiResponseHandler<List<AppUpdateModel>>(shouldShowError = false) {
    override fun onResponseOK(response: List<AppUpdateModel>, meta: Map<String, Any>?) {
        if (response.isNotEmpty()) {
            appUpdateLD.postValue(response[0])
        } else
            appUpdateLD.postValue(null)
    }

    /**
     * Replaces the base response handling, so an unsuccessful status posts null and returns
     * instead of taking the error path.
     */
    override fun onResponse(
        call: Call<JSONAPIDocument<List<AppUpdateModel>>>,
        response: Response<JSONAPIDocument<List<AppUpdateModel>>>
    ) {
        if (!response.isSuccessful) {
            appUpdateLD.postValue(null)
            return
        }
        val document = response.body()

        // A null body or null payload posts nothing, which leaves the LiveData unchanged.
        if (document != null) {
            val list = document.get() as List<AppUpdateModel>?
            list?.let { onResponseOK(it, document.meta as Map<String, Any>?) }
        }
    }
}

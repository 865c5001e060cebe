/*
 * Adapts a Retrofit Callback for a JSON:API document to an ApiResponseHandler. Each outcome first
 * hides the repository's progress bar when showLoader is set, then forwards the call to the
 * handler.
 */
package com.dravizo.carbooking.repository

import com.github.jasminb.jsonapi.JSONAPIDocument
import com.dravizo.carbooking.repository.service.ApiResponseHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseCallback<T>(
    val showLoader: Boolean,
    val repository: MyRepository,
    val responseHandler: ApiResponseHandler<T>
) :
    Callback<JSONAPIDocument<T>> {
    override fun onResponse(call: Call<JSONAPIDocument<T>>, response: Response<JSONAPIDocument<T>>) {
        // Hiding comes first, so the loader is closed even if the handler throws.
        if (showLoader) {
            repository.progressHandler.hideProgressBar()
        }
        responseHandler.onResponse(call, response)
    }

    /**
     * Failure mirrors onResponse, with the same hide step followed by the handler's onFailure.
     */
    override fun onFailure(call: Call<JSONAPIDocument<T>>, throwable: Throwable) {
        if (showLoader) {
            repository.progressHandler.hideProgressBar()
        }
        responseHandler.onFailure(call, throwable)
    }
}

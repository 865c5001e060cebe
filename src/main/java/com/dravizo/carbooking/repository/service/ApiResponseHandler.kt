/*
 * Turns Retrofit callbacks for JSON:API documents into either a success hook or an ErrorsModel
 * posted to an optional LiveData. onFailure maps thrown errors to a single connection or
 * unexpected-error entry. onResponse sends 2xx bodies to onResponseOK, handles 405 itself, and
 * passes other codes to onResponseNG, which builds the model through createErrorsModel. Subclasses
 * override onResponseOK and may override the error path. errorsLD must be set before the call
 * completes, or no error is posted.
 */
package com.dravizo.carbooking.repository.service

import androidx.lifecycle.MutableLiveData

import com.fasterxml.jackson.databind.ObjectMapper
import com.github.jasminb.jsonapi.ErrorUtils
import com.github.jasminb.jsonapi.JSONAPIDocument
import com.github.jasminb.jsonapi.models.errors.Errors
import com.dravizo.carbooking.R
import com.dravizo.carbooking.model.base.ErrorModel
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.getDefault
import com.dravizo.carbooking.utils.isNetworkError
import com.dravizo.carbooking.view.base.ErrorsModel
import com.dravizo.logger.QILogger

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * shouldShowError is copied into every ErrorsModel this handler builds. It is a var because the
 * 405 branch forces it to true for the rest of this instance's life.
 */
open class ApiResponseHandler<T>(protected var shouldShowError: Boolean = true) :
    Callback<JSONAPIDocument<T>> {

    var errorsLD: MutableLiveData<ErrorsModel>? = null

    /**
     * A throwable that isNetworkError accepts gives an entry keyed "connection", and any other
     * throwable gives "others". Neither model carries a status code or an endpoint.
     */
    override fun onFailure(call: Call<JSONAPIDocument<T>>, t: Throwable) {
        t.printStackTrace()
        if (isNetworkError(t)) {
            errorsLD?.value =
                ErrorsModel(
                    null,
                    listOf(
                        ErrorModel(
                            "connection",
                            ContextUtil.instance.getString(R.string.connection_error)
                        )
                    ), shouldShowError
                )
        } else {
            errorsLD?.value = ErrorsModel(
                null,
                listOf(
                    ErrorModel(
                        "others",
                        ContextUtil.instance.getString(R.string.unexpected_error)
                    )
                ), shouldShowError
            )
        }
    }

    override fun onResponse(
        call: Call<JSONAPIDocument<T>>,
        response: Response<JSONAPIDocument<T>>
    ) {
        if (response.isSuccessful) {
            val resource = response.body()
            // onResponseOK runs only when the body and its primary data are both non-null, so a
            // 2xx with empty data posts nothing. The meta cast is unchecked.
            resource?.get()?.let { onResponseOK(it, resource.meta as Map<String, Any>?) }
        } else if (response.code() == 405) {
            // A 405 is always reported to the user as a connection problem
            this.shouldShowError = true
            errorsLD?.value = ErrorsModel(
                null,
                listOf(
                    ErrorModel(
                        "connection",
                        ContextUtil.instance.getString(R.string.no_internet_connection)
                    )
                ), shouldShowError, 405, response.raw().request.url.encodedPath
            )
        } else {
            onResponseNG(response)
        }
    }

    open fun onResponseNG(response: Response<JSONAPIDocument<T>>) {
        errorsLD?.value = response.run{
            // The endpoint path is read from the network response, so it is null when the response
            // was not served over the network, for example from cache.
            createErrorsModel(errorBody(),code(),raw().networkResponse?.request?.url?.encodedPath)
        }
    }

    open fun createErrorsModel(errorBody: ResponseBody?, errorCode: Int, endPointUrl: String?) : ErrorsModel {
        QILogger.d("errorCode=$errorCode, endPointUrl=$endPointUrl, shouldShowError=$shouldShowError")
        // Any exception while parsing the body, such as a non-JSON error page, falls back to a
        // single "others" entry that still keeps the code and the endpoint.
        return try {
            val errors =
                ErrorUtils.parseErrorResponse(
                    ObjectMapper().getDefault(),
                    errorBody,
                    Errors::class.java
                )
            // Parsed server errors go in the first slot and the local list stays null. The
            // fallback paths fill the opposite slots.
            ErrorsModel(errors.errors, null, shouldShowError, errorCode, endPointUrl)
        } catch (e: Exception) {
            ErrorsModel(
                null,
                listOf(
                    ErrorModel(
                        "others",
                        ContextUtil.instance.getString(R.string.unexpected_error)
                    )
                ), shouldShowError, errorCode, endPointUrl
            )
        }
    }

    /**
     * Empty by default, so subclasses override it to consume the parsed resource and its meta map.
     */
    open fun onResponseOK(response: T, meta: Map<String, Any>?) {

    }
}

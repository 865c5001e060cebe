/*
 * Holds the errors from a failed request, either local ErrorModel entries or JSON:API Error
 * objects, together with the response code, the endpoint and any extra data. Screens read one
 * joined message from it, check the last path segment of the endpoint, or look for an API error
 * with a given detail or code.
 */
package com.dravizo.carbooking.view.base

import com.github.jasminb.jsonapi.models.errors.Error
import com.dravizo.carbooking.model.base.ErrorModel

class ErrorsModel(
    private val apiErrors: List<Error>? = null,
    private val localErrors: List<ErrorModel>? = null,
    val shouldShowError: Boolean = true,
    val errorResponseCode: Int? = null,
    val endPointUrl: String? = null,
    private val data: Map<String, Any>? = null
) {

    /**
     * Local errors take precedence. If localErrors is non-null, even when empty, the let returns
     * Unit, so the elvis never reaches apiErrors. Messages are joined with newlines.
     */
    fun getErrorMessages(): String {
        val errorMessages = mutableListOf<String>()
        localErrors?.let {
            it.forEach { localError ->
                if (localError.message.isNotBlank()) {
                    errorMessages.add(localError.message)
                }
            }
        } ?: apiErrors?.let {
            it.forEach { error ->
                if (!error.detail.isNullOrBlank()) {
                    // The capitalized source pointer and a space go in front of the detail. For
                    // example, pointer "email" with detail "is taken" gives "Email is taken"; with
                    // no pointer, only the detail is shown.
                    errorMessages.add("${error.source?.pointer?.let { pointer -> pointer.capitalize() + " " } ?: ""}${error.detail}")
                }
            }
        }
        return errorMessages.joinToString("\n")
    }

    /**
     * Compares only the segment after the last "/". For example, "/v1/bookings/cancel" matches
     * "cancel" but not "bookings".
     */
    fun isEndPointIn(vararg endPoints: String): Boolean {
        return (endPointUrl?.split("/"))?.let {
            if (it.isNotEmpty()) {
                endPoints.forEach { ep ->
                    if (it[it.size - 1] == ep) {
                        return true
                    }
                }
                return false
            }
            return false
        } ?: false
    }

    fun getData(key: String) = data?.get(key)

    /**
     * The detail comparison ignores case, while hasErrorCode below needs an exact code match.
     */
    fun isErrorCause(errCause: String): Boolean {
        apiErrors?.let {
            it.forEach { error ->
                if (error.detail.equals(errCause, true)) {
                    return true
                }
            }
        }
        return false
    }

    fun hasErrorCode(errorCode: String): Boolean {
        apiErrors?.let {
            it.forEach { error ->
                if (error.code == errorCode) {
                    return true
                }
            }
        }
        return false
    }
}

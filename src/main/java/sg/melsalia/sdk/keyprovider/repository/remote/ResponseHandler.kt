/*
 * Runs suspending backend calls and hands callers a Result instead of an exception. handle invokes
 * the call; handleResponse maps HTTP answers and handleException maps thrown failures, and both
 * log through SDKLogger. Coroutine cancellation is rethrown so it still propagates.
 */
package sg.melsalia.sdk.keyprovider.repository.remote

import android.content.Context
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONObject
import retrofit2.Response
import sg.melsalia.sdk.extensions.isConnected
import sg.melsalia.sdk.keyprovider.repository.remote.response.Result
import sg.melsalia.sdk.utils.logger.SDKLogger

/**
 * Runs a backend call and turns its response or failure into a Result. The message of an error
 * result is the "message" field of the error body when there is one.
 */
class ResponseHandler(private val context: Context) {

    suspend fun <T> handle(call: suspend () -> Response<T>): Result<T> {
        return try {
            handleResponse(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleException(e)
        }
    }

    private fun <T> handleResponse(response: Response<T>): Result<T> {
        if (response.isSuccessful) {
            // The body can be null on success, for example an empty 204, and is passed on
            // unchanged.
            return Result.success(response.body())
        }
        // The error text is the body's "message" field. It falls back to the whole body when that
        // field is absent or the body is not JSON, and to the HTTP reason phrase when there is no
        // error body. For example, {"message":"expired"} gives "expired".
        val message = response.errorBody()?.string()?.let {
            try {
                JSONObject(it).optString("message", it)
            } catch (e: Exception) {
                it
            }
        } ?: response.message()
        // The two named codes are tested before the 400..499 range, so they take precedence over
        // INVALID_REQUEST; 5xx and any other code map to UNKNOWN.
        val status = when (response.code()) {
            Result.HttpStatus.AUTHENTICATION_ERROR.value -> Result.Status.INVALID_AUTH_TOKEN
            Result.HttpStatus.FORBIDDEN.value -> Result.Status.AUTHENTICATION_FAILED
            in 400..499 -> Result.Status.INVALID_REQUEST
            else -> Result.Status.UNKNOWN
        }
        SDKLogger.e("api error, code=${response.code()}, message=$message")
        return Result.error(status, message, response.code())
    }

    private fun <T> handleException(e: Exception): Result<T> {
        SDKLogger.e("api failure", e)
        return when (e) {
            is JsonDataException, is JsonEncodingException -> Result.error(Result.Status.JSON_PARSING_ERROR, e.message)
            is IOException -> if (context.isConnected()) {
                Result.error(Result.Status.CONNECTION_ERROR, e.message)
            } else {
                Result.error(Result.Status.INTERNET_ERROR, e.message, Result.HttpStatus.NO_INTERNET.value)
            }
            else -> Result.error(Result.Status.UNKNOWN, e.message)
        }
    }
}

/*
 * Reacts to a successful card-attach call by publishing a payment token read from the response
 * metadata; the returned user itself is not used.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler

class AttachCardHandler(val responseData: MutableLiveData<String?>):
    ApiResponseHandler<UserModel>() {
    override fun onResponseOK(response: UserModel, meta: Map<String, Any>?) {
        // Publishes null when meta is absent, the nested entry is not a map, or the token key is
        // missing.
        responseData.value = ((meta?.get("payment_token_response"))as? Map<*, *>)?.get("paymentToken") as String?
    }
}

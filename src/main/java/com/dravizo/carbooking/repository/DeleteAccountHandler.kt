/*
 * Posts true to the flag once the delete-account call succeeds. The returned user is ignored, and
 * nothing here ever posts false.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler

class DeleteAccountHandler(
    val deleteAccountLD: MutableLiveData<Boolean>
) : ApiResponseHandler<UserModel>() {
    override fun onResponseOK(response: UserModel, meta: Map<String, Any>?) {
        deleteAccountLD.postValue(true)
    }
}

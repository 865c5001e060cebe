/*
 * Sets the forgot-password flow to OTP_SENT once the request succeeds. The returned user is not
 * used, and setValue requires the main thread.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler
import com.dravizo.carbooking.viewmodel.UserViewModel

class ForgetPasswordHandler(
    val handler: MutableLiveData<UserViewModel.ForgetPasswordFlowStatus>
): ApiResponseHandler<UserModel>() {
    override fun onResponseOK(response: UserModel, meta: Map<String, Any>?) {
        this.handler.value = UserViewModel.ForgetPasswordFlowStatus.OTP_SENT
    }
}

/*
 * On a successful password change, it signals success to the observer, clears the stored
 * "password" preference, persists the returned user through the repository and publishes that
 * user.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler
import com.dravizo.carbooking.utils.PreferenceHelper
import com.dravizo.carbooking.viewmodel.UserViewModel

class ChangePasswordHandler(
    val handler: MutableLiveData<UserViewModel.ChangePasswordStatus>,
    val password: String,
    val repository: MyRepository,
    val userLD: MutableLiveData<UserModel>
): ApiResponseHandler<UserModel>() {
    override fun onResponseOK(response: UserModel, meta: Map<String, Any>?) {
        // Uses setValue rather than postValue, so this callback must run on the main thread.
        this.handler.value = UserViewModel.ChangePasswordStatus.CHANGE_PASSWORD_SUCCESS
        PreferenceHelper.getInstance().clearPref("password")
        this.repository.saveUser(response)
        this.userLD.value = response
    }
}

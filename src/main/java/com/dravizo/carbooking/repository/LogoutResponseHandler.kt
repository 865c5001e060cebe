/*
 * Signals a completed logout by posting LOGGED_OUT to loggedOutLD; the returned UserModel is
 * ignored, and postValue allows this to run off the main thread.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler
import com.dravizo.carbooking.viewmodel.UserViewModel.UserLogState

class LogoutResponseHandler(val loggedOutLD: MutableLiveData<UserLogState>) :
    ApiResponseHandler<UserModel>() {
    override fun onResponseOK(response: UserModel, meta: Map<String, Any>?) {
        loggedOutLD.postValue(UserLogState.LOGGED_OUT)
    }
}

/*
 * On a successful registration, this handler stores the request's email in preferences and clears
 * any stored password. It then sets registrationSuccessLD to true; the returned UserModel itself
 * is not used.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.RegistrationRequestModel
import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler
import com.dravizo.carbooking.utils.PreferenceHelper

class RegisterResponseHandler(
    val request: RegistrationRequestModel,
    val registrationSuccessLD: MutableLiveData<Boolean>
) :
    ApiResponseHandler<UserModel>() {
    override fun onResponseOK(response: UserModel, meta: Map<String, Any>?) {
        //registration success, save the user's email in prefs; the password is not kept
        PreferenceHelper.getInstance().putString("email", request.email)
        PreferenceHelper.getInstance().clearPref("password")
        // This uses setValue, so it must run on the main thread, and no path in this handler
        // writes false.
        registrationSuccessLD.value = true
    }
}

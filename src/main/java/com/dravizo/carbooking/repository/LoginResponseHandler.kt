/*
 * Completes a login. From the response meta it stores the auth token, then records the user id and
 * the request email in preferences and removes any stored password. It also passes SlickSDK tokens
 * on when present, and finally saves the user and publishes it to userLD. A response with null
 * meta is ignored entirely: nothing is stored and userLD is not updated.
 */
package com.dravizo.carbooking.repository

import androidx.lifecycle.MutableLiveData
import com.dravizo.carbooking.model.LoginRequestModel
import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler
import com.dravizo.carbooking.utils.PreferenceHelper
import org.json.JSONObject
import sg.melsalia.sdk.SlickSDK

class LoginResponseHandler(
    val request: LoginRequestModel,
    val repository: MyRepository,
    val userLD: MutableLiveData<UserModel>
) :
    ApiResponseHandler<UserModel>() {
    override fun onResponseOK(
        response: UserModel,
        meta: Map<String, Any>?

    ) {
        if (meta == null) {
            return
        }
        //login success, save the user's token and id in prefs; the password is not kept
        if (meta?.containsKey("auth_token") == true) {
            PreferenceHelper.getInstance()
                .putString("accessToken", meta["auth_token"].toString())
        }
        PreferenceHelper.getInstance().putString("userId", response.id)
        PreferenceHelper.getInstance().putString("email", request.email)
        PreferenceHelper.getInstance().clearPref("password")
        if (meta?.containsKey("slick_response") == true) {
            // The meta value's toString() is parsed as a JSON object; a string that is not valid
            // JSON makes the JSONObject constructor throw JSONException.
            val slickResponse = meta["slick_response"].toString()
            if (slickResponse.isNotEmpty()) {
                val sResp = JSONObject(slickResponse)
                // optString returns an empty string for a missing key, so setTokens can receive
                // empty values.
                val access = sResp.optString("accessToken")
                val refresh = sResp.optString("refreshToken")
                SlickSDK.setTokens(access, refresh)
            }
        }


        // These steps run only after all preference writes, so any userLD observer sees the token
        // and userId already stored.
        repository.saveUser(response)
        userLD.value = response
    }

}

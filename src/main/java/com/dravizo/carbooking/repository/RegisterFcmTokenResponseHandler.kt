/*
 * Accepts the token registration response and does nothing with it; failures go to the
 * ApiResponseHandler handling.
 */
package com.dravizo.carbooking.repository

import com.dravizo.carbooking.model.RegisterFCMTokenResponseModel
import com.dravizo.carbooking.repository.service.ApiResponseHandler

class RegisterFcmTokenResponseHandler : ApiResponseHandler<RegisterFCMTokenResponseModel>() {
  override fun onResponseOK(response: RegisterFCMTokenResponseModel, meta: Map<String, Any>?) {
  }

}

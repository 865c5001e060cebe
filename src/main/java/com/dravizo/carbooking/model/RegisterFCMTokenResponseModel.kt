/*
 * Deserializes the JSON:API reply to registering a mobile token: the user id and the stored token,
 * each left null when the reply omits it.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.dravizo.carbooking.model.base.BaseModel

@Type("register")
class RegisterFCMTokenResponseModel : BaseModel() {

    @JsonProperty
    var userId: Long? = null

    @JsonProperty
    var mobileToken: String? = null
}

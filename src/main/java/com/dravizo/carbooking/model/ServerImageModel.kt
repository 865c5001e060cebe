package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An uploaded image as the server sends it: { "url": ... }.
 */
class ServerImageModel {
    @JsonProperty
    var url: String? = null
}

/*
 * Request body for the user's language; the default reads LocaleHelper.language each time an
 * instance is constructed.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.dravizo.carbooking.utils.LocaleHelper

class UpdateUserLanguageRequestModel(@JsonProperty("language") var language: String? = LocaleHelper.language)

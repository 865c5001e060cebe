package com.dravizo.carbooking.model.base

/**
 * A locally made error: key names the field or cause ("connection", "others", "email", ...).
 */
class ErrorModel(val key: String, val message: String)

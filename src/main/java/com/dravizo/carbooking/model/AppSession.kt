/*
 * Session user fields, all defaulting to empty strings instead of null.
 */
package com.dravizo.carbooking.model

class AppSession {
    var id = ""
    var profileImage = ""
    var userName = ""
    var userPhone = ""
    var userEmail = ""
}

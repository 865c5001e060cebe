/*
 * Holds a header text and a message text to show; both are null until set.
 */
package com.dravizo.carbooking.model

class EmailSuceessModel {
    var headerText: String? = null
    var msgText: String? = null

}

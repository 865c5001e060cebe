/*
 * Exposes the registration form to data binding. Each bindable property reads and writes straight
 * through to one RegistrationRequestModel, so the request is filled in as the user types, and each
 * setter fires its own BR notification. The text and checkbox handlers recompute
 * registerBtnEnabled from all five inputs.
 */
package com.dravizo.carbooking.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dravizo.carbooking.BR

class RegistrationInputModel : BaseObservable() {
    /**
     * Holds every form value; the bindable properties below have no backing field of their own.
     */
    val requestModel = RegistrationRequestModel()

    @get:Bindable
    var email: String
        set(email) {
            requestModel.email = email
            notifyPropertyChanged(BR.email)
        }
        get() = requestModel.email

    @get:Bindable
    var phoneNumber: String
        set(phoneNumber) {
            requestModel.phoneNumber = phoneNumber
            notifyPropertyChanged(BR.phoneNumber)
        }
        get() = requestModel.phoneNumber

    @get:Bindable
    var password: String
        set(password) {
            requestModel.password = password
            notifyPropertyChanged(BR.password)
        }
        get() = requestModel.password

    @get:Bindable
    var confirmPassword: String
        set(confirmPassword) {
            requestModel.confirmPassword = confirmPassword
            notifyPropertyChanged(BR.confirmPassword)
        }
        get() = requestModel.confirmPassword

    @get:Bindable
    var checkedTerms: Boolean
        set(isChecked) {
            requestModel.checkedTerms = isChecked
            notifyPropertyChanged(BR.checkedTerms)
        }
        get() = requestModel.checkedTerms

    /**
     * This is the only property kept outside requestModel, so it never appears in the request.
     */
    @get:Bindable
    var registerBtnEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.registerBtnEnabled)
        }

    /**
     * The sequence argument is ignored. The button is enabled only when email has a non-whitespace
     * character, the other three texts are non-empty and terms are checked. For example, an email
     * of " " keeps it disabled.
     */
    fun onInputTextChanged(sequence: CharSequence?) {
        registerBtnEnabled = email.isNotBlank() && password.isNotEmpty()
                && confirmPassword.isNotEmpty() && phoneNumber.isNotEmpty() && checkedTerms
    }

    /**
     * Toggles instead of taking the new state, so each call must match exactly one checkbox click;
     * the button is then re-evaluated.
     */
    fun onCheckChanged() {
        checkedTerms = !checkedTerms
        onInputTextChanged(null)
    }
}

/*
 * Binds the login form's email and password by writing each straight into a LoginRequestModel, and
 * recomputes whether the login button is enabled.
 */
package com.dravizo.carbooking.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dravizo.carbooking.BR

class LoginInputModel : BaseObservable() {
    val requestModel = LoginRequestModel()

    /**
     * Email must be non-blank but password only non-empty, so email "a" with password " " enables
     * the button, while email " " does not.
     */
    fun onInputTextChanged(s: CharSequence){
        loginBtnEnabled = requestModel.email.isNotBlank() &&requestModel.password.isNotEmpty()
    }

    @get:Bindable
    var email: String
        get() = requestModel.email
        set(email) {
            requestModel.email = email
            notifyPropertyChanged(BR.email)
        }

    @get:Bindable
    var password: String
        get() = requestModel.password
        set(password) {
            requestModel.password = password
            notifyPropertyChanged(BR.password)
        }

    @get:Bindable
    var loginBtnEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loginBtnEnabled)
        }
}

/*
 * Binds a password field into a VerifyPasswordRequestModel and enables the save button once the
 * password is non-blank.
 */
package com.dravizo.carbooking.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dravizo.carbooking.BR

class PasswordInputModel : BaseObservable(){
    val requestModel = VerifyPasswordRequestModel()

    /**
     * The check reads the stored request value, so whitespace-only input such as "  " keeps the
     * button disabled.
     */
    fun onInputTextChanged(s: CharSequence){
        saveBtnEnabled = requestModel.password.isNotBlank()
    }

    @get:Bindable
    var password: String
        get() = requestModel.password
        set(pass) {
            requestModel.password = pass
            notifyPropertyChanged(BR.password)
        }

    @get:Bindable
    var saveBtnEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.saveBtnEnabled)
        }
}

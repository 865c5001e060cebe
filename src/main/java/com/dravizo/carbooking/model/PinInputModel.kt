/*
 * Backs a set-PIN form: pin and pinConfirmation have no storage of their own and read and write
 * straight through to an UpdateUserPinRequestModel, and each text change recomputes whether the
 * save button is enabled.
 */
package com.dravizo.carbooking.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dravizo.carbooking.BR

class PinInputModel : BaseObservable() {

    @get:Bindable
    var pin: String
        get() = requestModel.pin
        set(pin) {
            requestModel.pin = pin
            notifyPropertyChanged(BR.pin)
        }

    @get:Bindable
    var pinConfirmation: String
        get() = requestModel.pinConfirmation
        set(pinConfirmation) {
            requestModel.pinConfirmation = pinConfirmation
            notifyPropertyChanged(BR.pinConfirmation)
        }

    @get:Bindable
    var saveBtnEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.saveBtnEnabled)

        }

    /**
     * Created with the model and never replaced, so the bindable pin properties always read and
     * write this one object.
     */
    val requestModel: UpdateUserPinRequestModel = UpdateUserPinRequestModel()

    fun onInputTextChanged(s: CharSequence) {
        // Enabled only when both stored values are non-blank and exactly four characters long,
        // e.g. pin "1234" with confirmation "12" stays disabled. The text argument is ignored, so
        // both values are checked again on every change.
        saveBtnEnabled =
            !requestModel.pin.isNullOrBlank() && requestModel.pin!!.length == 4 && !requestModel.pinConfirmation.isNullOrBlank() && requestModel.pinConfirmation!!.length == 4
    }
}

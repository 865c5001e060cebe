/*
 * Holds a card holder's details and card fields for a data-bound form, and each setter notifies
 * observers of its own property so that bound views refresh. onInputTextChanged works out
 * saveBtnEnabled again from the current field values, so it has to run after a field changes for
 * the save button to follow. The month and year properties split expiryDate at a slash, and
 * CreditCardInputCallBack lets a view pass the save click on.
 */
package com.dravizo.carbooking.model

import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class CreditCardInputModel : BaseObservable() {

    var holderFirstName: String? = null
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(68)
        }

    var holderLastName: String? = null
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(69)
        }

    var holderEmail: String? = null
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(67)
        }

    var holderPhoneNumber: String? = null
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(70)
        }

    var cardNumber: String? = null
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(31)
        }

    var expiryDate: String? = null
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(59)
        }

    var cvc: String? = null
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(44)
        }

    var saveBtnEnabled: Boolean = false
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(135)
        }

    /**
     * Enables save only when all seven text fields hold non-blank text. The passed text is never
     * read, so the result depends on whatever fields were set before the call.
     */
    fun onInputTextChanged(s: CharSequence) {
        saveBtnEnabled = !holderFirstName.isNullOrBlank() &&
                !holderLastName.isNullOrBlank() &&
                !holderEmail.isNullOrBlank() &&
                !holderPhoneNumber.isNullOrBlank() &&
                !cardNumber.isNullOrBlank() &&
                !expiryDate.isNullOrBlank() &&
                !cvc.isNullOrBlank()
    }


    /**
     * For "a/b" this gives "a". With no slash, substringBefore returns the whole string, and a
     * null expiryDate gives "0".
     */
    val month: String
        get() = expiryDate?.substringBefore('/') ?: "0"

    /**
     * For "a/b" this gives "b". With no slash, substringAfter also returns the whole string, and a
     * null expiryDate gives "0".
     */
    val year: String
        get() = expiryDate?.substringAfter('/') ?: "0"

    interface CreditCardInputCallBack {

        fun onSaveClicked(v: View)

    }
}

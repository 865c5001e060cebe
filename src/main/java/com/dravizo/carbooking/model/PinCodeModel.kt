/*
 * Holds the PIN digits typed so far as an observable string, and declares the callback a keypad
 * view uses for delete, cancel and digit presses.
 */
package com.dravizo.carbooking.model

import android.view.View
import androidx.databinding.Bindable
import com.dravizo.carbooking.BR
import com.dravizo.carbooking.view.base.BaseModel

class PinCodeModel : BaseModel() {
    interface PinCodeCallBack {
        fun deleteClicked(v: View)
        fun cancelClicked(v: View)
        fun numberInputClicked(v: View, number: String)
    }

    @Bindable
    var codeEntered: String = ""
        set(value) {
            field = value
            // Raises the change so bound views redraw the entered code.
            notifyPropertyChanged(BR.codeEntered)
        }
}

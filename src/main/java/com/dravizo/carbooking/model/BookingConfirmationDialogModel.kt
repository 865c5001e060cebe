/*
 * Data-binding model for a booking confirmation dialog: setting parkingSlot notifies
 * BR.parkingSlot so bound views refresh, and the nested callback declares its two click actions.
 */
package com.dravizo.carbooking.model

import androidx.databinding.Bindable

import com.dravizo.carbooking.BR
import com.dravizo.carbooking.view.base.BaseModel

class BookingConfirmationDialogModel : BaseModel() {

    interface BookingConfirmationDialogCallBack {
        fun onOkClicked()
        fun onViewTripDetailsClicked()
    }

    @Bindable
    var parkingSlot: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.parkingSlot)
        }
}

/*
 * Holds the chosen parking slot text for data binding; the setter notifies BR.parkingSlot so bound
 * views refresh.
 */
package com.dravizo.carbooking.model

import androidx.databinding.Bindable

import com.dravizo.carbooking.BR
import com.dravizo.carbooking.view.base.BaseModel

class SelectParkingSlotModel: BaseModel() {

    @Bindable
    var parkingSlot : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.parkingSlot)
        }

}

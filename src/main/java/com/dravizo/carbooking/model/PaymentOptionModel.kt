/*
 * Bindable state for a payment options view, made up of the card list adapter and whether that
 * list is empty, plus a callback for adding a card.
 */
package com.dravizo.carbooking.model

import androidx.databinding.Bindable

import com.dravizo.carbooking.BR
import com.dravizo.carbooking.view.adapter.CardListAdapter
import com.dravizo.carbooking.view.base.BaseModel

class PaymentOptionModel : BaseModel() {

    @get:Bindable
    var adapter : CardListAdapter? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.adapter)
        }
    /**
     * The notification goes to BR.cardListEmpty, because binding drops the is prefix.
     */
    @get:Bindable
    var isCardListEmpty = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.cardListEmpty)
        }
    interface PaymentOptionCallBack{
        fun onAddCardClicked()
    }
}

/*
 * Drives a voucher-entry panel through bindable flags for the clear button, the applied state and
 * an error message, plus the list adapter shown below. Typing into the field through
 * voucherTextWatcher sets the close and applied flags from whether any text exists and hides the
 * error. onClearVoucherClick empties the field and resets the applied flag.
 */
package com.dravizo.carbooking.model

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.Bindable
import com.dravizo.carbooking.BR
import com.dravizo.carbooking.view.adapter.PromoCodeListAdapter
import com.dravizo.carbooking.view.base.BaseModel

class PromoCodeListModel : BaseModel() {

    interface VoucherClickCallback {
        fun onApplyClicked(v: View)
    }

    @get:Bindable
    var voucherText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.voucherText)
        }

    @get:Bindable
    var isApplied: Boolean = false
        set(value) {
            field = value
            // A bindable getter named isApplied registers under BR.applied, not BR.isApplied.
            notifyPropertyChanged(BR.applied)

        }

    @Bindable
    var adapter: PromoCodeListAdapter? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.adapter)
        }

    @get:Bindable
    var shouldShowClose: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.shouldShowClose)
        }

    @get:Bindable
    var shouldShowErrorVoucher: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.shouldShowErrorVoucher)

        }

    @get:Bindable
    val voucherTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Any non-empty text, even one character, counts as applied and shows the close
            // button; the error is hidden on every keystroke until something sets it again.
            shouldShowClose = s.isNotEmpty()
            isApplied = s.isNotEmpty()
            shouldShowErrorVoucher = false
        }

        override fun afterTextChanged(s: Editable) {}
    }


    fun onClearVoucherClick() {
        voucherText = null
        isApplied = false
    }

}

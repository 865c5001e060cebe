/*
 * Shows a booking confirmation message with two actions: OK, which only closes the dialog, and
 * view trip details, which closes it and then tells the listener. The data-bound layout calls back
 * into this class through BookingConfirmationDialogCallBack.
 */
package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.DialogBookingConfirmationBinding
import com.dravizo.carbooking.model.BookingConfirmationDialogModel

class BookingConfirmationDialog : BaseDialog(),
    BookingConfirmationDialogModel.BookingConfirmationDialogCallBack {

    /**
     * Must be set before onCreateView, which binds the value into the layout once.
     */
    var message: Spanned? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootBinding: DialogBookingConfirmationBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_booking_confirmation,
                container,
                true
            )
        rootBinding.message = message
        rootBinding.bookingConfirmationDialogCallBack = this
        return rootBinding.root
    }

    /**
     * When this is null, view trip details only closes the dialog.
     */
    var callback: Listener? = null

    override fun onOkClicked() {
        dismiss()
    }

    /**
     * Dismisses first, so the listener runs after the dismiss has been requested.
     */
    override fun onViewTripDetailsClicked() {
        dismiss()
        callback?.onViewTripDetails()
    }

    /**
     * interface to get callback for user options.
     */
    interface Listener {
        fun onViewTripDetails()
    }
}

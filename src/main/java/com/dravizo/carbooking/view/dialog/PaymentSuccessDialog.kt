/*
 * Shows a payment receipt for the booking held by bookingVM and embeds a BookingDetailsFragment
 * inside it. The caller sets bookingVM, userModel and callback before the view is created.
 * onViewCreated binds the booking and registers this dialog as the layout's
 * PaymentSuccessCallBack, then builds the child fragment. Button taps are relayed to
 * OnSuccessListener along with the dialog instance, and neither relay dismisses the dialog.
 */
package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.DialogPaymentFinalReciptBinding
import com.dravizo.carbooking.model.PaymentSuccessCallBack
import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.view.fragment.BookingDetailsFragment
import com.dravizo.carbooking.view.fragment.BookingDetailsOwner
import com.dravizo.carbooking.viewmodel.BookingViewModel

class PaymentSuccessDialog : BaseDialog(), PaymentSuccessCallBack {

    private lateinit var rootBinding: DialogPaymentFinalReciptBinding
    var bookingVM: BookingViewModel? = null
    private var detailsFragment: BookingDetailsFragment? = null
    var callback: OnSuccessListener? = null
    var userModel: UserModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_payment_final_recipt, container, true)
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootBinding.bookingModel = bookingVM?.bookingModel
        rootBinding.callBack = this
        inflateDetailView()
    }

    /**
     * Builds a new details fragment with the PAYMENT_SUCCESS owner, the user if one is set, and
     * the booking, which may be null. It then places the fragment in detailsFragmentContainer
     * through childFragmentManager, replacing any fragment already there.
     */
    private fun inflateDetailView() {
        detailsFragment = BookingDetailsFragment()
        detailsFragment?.setOwner(BookingDetailsOwner.PAYMENT_SUCCESS)
        userModel?.let {
            detailsFragment?.setUserModel(it)
        }
        detailsFragment?.setBooking(bookingVM?.bookingModel)
        detailsFragment?.let {
            childFragmentManager.beginTransaction().replace(R.id.detailsFragmentContainer, it)
                .commit()
        }
    }

    override fun onViewTripDetailsClicked() {
        callback?.onViewTripDetails(this)
    }

    override fun onCloseClicked() {
        callback?.onClose(this)
    }

    interface OnSuccessListener {
        fun onViewTripDetails(dialog: PaymentSuccessDialog)
        fun onClose(dialog: PaymentSuccessDialog)
    }
}

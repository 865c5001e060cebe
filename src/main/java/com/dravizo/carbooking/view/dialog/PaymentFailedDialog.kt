/*
 * Shows a payment-failure dialog and forwards its button actions to an optional
 * PaymentFailedDlgActionListener. The card number, message and hasCard must be set before the view
 * is created, because onCreateView copies them into the binding only once. The dialog also
 * registers itself in the binding as the CardModel.CardCallBack, so the layout's buttons call back
 * into the overrides here.
 */
package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dravizo.carbooking.R
import com.dravizo.carbooking.model.CardModel

class PaymentFailedDialog : BaseDialog(), CardModel.CardCallBack {

    var failedCardNumber: String? = null
    var callback: PaymentFailedDlgActionListener? = null
    var message: String? = null
    var hasCard = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootBinding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_payment_failed, container, true)
        rootBinding.setVariable(61, failedCardNumber)
        rootBinding.setVariable(2, this)
        rootBinding.setVariable(106, message)
        rootBinding.setVariable(66, hasCard)
        return rootBinding.root
    }

    /**
     * Close dismisses the dialog before notifying the listener. Retry and new-card leave the
     * dialog open for the listener to handle.
     */
    override fun onClosedClicked() {
        dismiss()
        callback?.onClose(this)
    }

    override fun onRetryClicked() {
        callback?.onRetry(this)
    }

    override fun onNewPaymentClicked() {
        callback?.onPayWithNewCard(this)
    }

    override fun onRemoveCardClicked() {
    }

    override fun onReplaceCardClicked() {
    }

    interface PaymentFailedDlgActionListener {
        fun onClose(dialog: PaymentFailedDialog)
        fun onRetry(dialog: PaymentFailedDialog)
        fun onPayWithNewCard(dialog: PaymentFailedDialog)
    }
}

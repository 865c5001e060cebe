/*
 * Collects a four-digit PIN from on-screen keypad buttons and reports it once it is complete. The
 * layout is bound to a PinCodeModel, whose codeEntered string is the only state, and to this
 * dialog as its PinCodeCallBack, so digit, delete and cancel taps arrive at the overrides here.
 * The listener fires when the code length reaches 4. The dialog stays open, and clearPin lets the
 * caller reset the code.
 */
package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dravizo.carbooking.R
import com.dravizo.carbooking.model.PinCodeModel
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.showToast

class PinCodeVerificationDialog : BaseDialog(), PinCodeModel.PinCodeCallBack {
    var callback: Listener? = null

    /**
     * Clears the code before dismissing so that no partial PIN remains in the model.
     */
    override fun cancelClicked(v: View) {
        pinCodeModel.codeEntered = ""
        dismiss()
    }

    override fun deleteClicked(v: View) {
        // Removes the last character, and an empty code stays unchanged. For example, "123"
        // becomes "12" and "1" becomes empty.
        if (pinCodeModel.codeEntered.length > 1) {
            pinCodeModel.codeEntered =
                pinCodeModel.codeEntered.substring(0, pinCodeModel.codeEntered.length - 1)
        } else if (pinCodeModel.codeEntered.length == 1) pinCodeModel.codeEntered = ""
    }

    override fun numberInputClicked(v: View, number: String) {
        // For example, with "123" entered, a tap on 7 gives "1237" and notifies the listener.
        if (pinCodeModel.codeEntered.length < 4) {

            pinCodeModel.codeEntered = pinCodeModel.codeEntered + number
            if (pinCodeModel.codeEntered.length == 4) {

                callback?.onValidPinCodeEntered(pinCodeModel.codeEntered)
            }
        } else {
            // At four digits, another tap leaves the code as it is and shows the maximum-length
            // toast.
            context?.showToast(ContextUtil.getInstance().getString(R.string.pin_code_max_msg))
        }
    }

    private val pinCodeModel = PinCodeModel()

    fun clearPin() {
        pinCodeModel.codeEntered = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootBinding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_pincode, container, true)
        rootBinding.setVariable(7, pinCodeModel)
        rootBinding.setVariable(6, this)
        return rootBinding.root
    }

    interface Listener {
        fun onValidPinCodeEntered(pinCode: String)
    }
}

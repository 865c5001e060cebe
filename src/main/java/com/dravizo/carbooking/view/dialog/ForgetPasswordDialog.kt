/*
 * Shows a dialog that collects an email address and passes it to a callback set by the caller when
 * the submit button is tapped. The submit button starts disabled. A text watcher on the email
 * field then enables it only while the field holds at least one character. The close button
 * dismisses the dialog. Submitting does not dismiss it, and the callback receives the dialog
 * instance along with the trimmed-free raw text.
 */
package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.DialogForgotPasswordBinding

class ForgetPasswordDialog : BaseDialog() {
    private lateinit var rootBinding: DialogForgotPasswordBinding

    var callback: ForgetPasswordCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        rootBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_forgot_password, container, false)
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts disabled so that an empty field cannot be submitted before any typing happens.
        rootBinding.isSubmitEnabled = false
        rootBinding.forgotPasswordCloseBtn.setOnClickListener { this.dismiss() }
        rootBinding.forgotPasswordSubmitBtn.setOnClickListener {
            callback?.onSubmit(this, rootBinding.forgetPasswordEmailInput.text.toString())
        }
        rootBinding.forgetPasswordEmailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each edit re-checks the whole field, so deleting back to empty disables submit
            // again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null)
                    isSubmitEnabled(s.isNotEmpty())
                else
                    isSubmitEnabled(false)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun isSubmitEnabled(isSubmit: Boolean) {
        rootBinding.isSubmitEnabled = isSubmit
    }

    interface ForgetPasswordCallback {
        fun onSubmit(dialog: ForgetPasswordDialog, email: String)
    }

}

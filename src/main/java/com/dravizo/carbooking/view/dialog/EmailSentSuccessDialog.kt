/*
 * Shows a confirmation message after an email-related action, picking header and body text from
 * the SuccessStatus the caller assigns before the view is inflated. The texts are written into an
 * EmailSuceessModel that is then bound to the layout. Both buttons forward to the same optional
 * SuccessCallBack, passing the dialog itself.
 */
package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.DialogEmaillinkSuccessBinding
import com.dravizo.carbooking.model.EmailSuceessModel
import com.dravizo.carbooking.utils.ContextUtil

class EmailSentSuccessDialog : BaseDialog() {

    private val emailSuccessModel: EmailSuceessModel = EmailSuceessModel()
    private lateinit var emailSuccessDialogBinding: DialogEmaillinkSuccessBinding
    var successStatus: SuccessStatus? = null
    var successCallBack: SuccessCallBack? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        emailSuccessDialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_emaillink_success, container, false)
        // successStatus is read only here, so changing it after onCreateView has no effect; a null
        // status falls to the else branch and leaves the model's texts at their initial values.
        when (successStatus) {
            SuccessStatus.REGISTRATION -> {
                emailSuccessModel.headerText=ContextUtil.getInstance().getString(R.string.registration_successful)
                emailSuccessModel.msgText=ContextUtil.getInstance().getString(R.string.verification_email)
            }
            SuccessStatus.FORGOT_PASSWORD -> {
                emailSuccessModel.headerText=ContextUtil.getInstance().getString(R.string.reset_passwordlink)
                emailSuccessModel.msgText=ContextUtil.getInstance().getString(R.string.verification_password_email)
            }
            SuccessStatus.CHANGE_PIN_CODE -> {
                emailSuccessModel.headerText=ContextUtil.getInstance().getString(R.string.change_pin_code)
                emailSuccessModel.msgText=ContextUtil.getInstance().getString(R.string.change_pinlink)
            }

            else -> {}
        }
        // The model is assigned to the binding only after its fields are filled, so the layout
        // binds the texts chosen above.
        emailSuccessDialogBinding.emailSuccessModel=emailSuccessModel
        return emailSuccessDialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Neither button dismisses the dialog: the callback receives it and decides what to do, so
        // closing and confirming behave alike.
        emailSuccessDialogBinding.registrationSuccessDlgBtn.setOnClickListener { successCallBack?.onSuccess(this) }
        emailSuccessDialogBinding.closeBtn.setOnClickListener { successCallBack?.onSuccess(this) }
    }

    interface SuccessCallBack {
        fun onSuccess(dialog: EmailSentSuccessDialog)
    }
}

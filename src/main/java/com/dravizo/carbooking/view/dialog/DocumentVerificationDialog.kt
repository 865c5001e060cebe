/*
 * Shows a document success message with a single button that forwards the click to an optional
 * SuccessCallBack, passing the dialog itself so the listener can dismiss it.
 */
package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.DialogDocumentSuccessBinding

class DocumentVerificationDialog : BaseDialog() {
    var successCallBack:SuccessCallBack ?=null
    private var rootBinding: DialogDocumentSuccessBinding ?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.rootBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_document_success, container, false)
        return rootBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootBinding?.documentSuccessDlgBtn?.setOnClickListener {
            // The dialog does not close itself, so the callback must dismiss it; if no callback is
            // set, the tap has no effect.
            successCallBack?.onSuccess(this)
        }
    }

    interface SuccessCallBack {
        fun onSuccess(dialog: DocumentVerificationDialog)
    }
}

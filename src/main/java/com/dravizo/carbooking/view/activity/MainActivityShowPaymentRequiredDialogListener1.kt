/*
 * On click, the dialog is dismissed first and only then is the constructor-supplied callback run.
 */
package com.dravizo.carbooking.view.activity

import com.dravizo.carbooking.view.dialog.AlertDialog

class MainActivityShowPaymentRequiredDialogListener1(private val callback: () -> Unit) :
    AlertDialog.ClickListener {
    override fun onClick(dialog: AlertDialog) {
        dialog.dismiss()
        callback()
    }

}

/*
 * Dialog click handler that only dismisses the dialog it was clicked in.
 */
package com.dravizo.carbooking.view.base

import com.dravizo.carbooking.view.dialog.AlertDialog

class ErrorDialogClickListener: AlertDialog.ClickListener {
    override fun onClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

}

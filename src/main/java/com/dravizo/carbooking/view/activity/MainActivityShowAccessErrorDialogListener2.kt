/*
 * Listener for an alert dialog button; clicking only closes that dialog, with nothing else.
 */
package com.dravizo.carbooking.view.activity

import com.dravizo.carbooking.view.dialog.AlertDialog

class MainActivityShowAccessErrorDialogListener2 : AlertDialog.ClickListener {
    override fun onClick(dialog: AlertDialog) {
        dialog.dismiss()
    }
}

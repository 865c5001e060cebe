/*
 * Click handler whose only action is to dismiss the dialog it receives.
 */
package com.dravizo.carbooking.view.activity

import com.dravizo.carbooking.view.dialog.AlertDialog

class MainActivityHandleLogoutListener1 : AlertDialog.ClickListener {
    override fun onClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

}

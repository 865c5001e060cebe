/*
 * Dialog click listener that does nothing beyond closing the clicked dialog.
 */
package com.dravizo.carbooking.view.activity

import com.dravizo.carbooking.view.dialog.AlertDialog

class MainActivityHandleLogoutListener3 : AlertDialog.ClickListener {
    override fun onClick(dialog: AlertDialog) {
        dialog.dismiss()
    }
}

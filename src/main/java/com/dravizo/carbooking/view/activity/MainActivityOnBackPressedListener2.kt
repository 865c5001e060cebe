/*
 * On click, dismisses the passed dialog and takes no further action at all.
 */
package com.dravizo.carbooking.view.activity

import com.dravizo.carbooking.view.dialog.AlertDialog

class MainActivityOnBackPressedListener2 : AlertDialog.ClickListener {
    override fun onClick(dialog: AlertDialog) {
        dialog.dismiss()
    }
}

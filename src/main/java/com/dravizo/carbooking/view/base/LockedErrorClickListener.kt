/*
 * Dismisses the dialog, then passes the LOCKED status value to the activity's handleUserStatus.
 */
package com.dravizo.carbooking.view.base

import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.view.dialog.AlertDialog

class LockedErrorClickListener(private val activity: BaseActivity): AlertDialog.ClickListener {
    override fun onClick(dialog: AlertDialog) {
        dialog.dismiss()
        activity.handleUserStatus(UserModel.Status.LOCKED.value)
    }
}

/*
 * Alert dialog listener that runs the given callback first and then dismisses the dialog.
 */
package com.dravizo.carbooking.view.fragment

import com.dravizo.carbooking.view.dialog.AlertDialog

class PermissionDialogClickListener(
	private val callback: () -> Unit,
) : AlertDialog.ClickListener {
	override fun onClick(dialog: AlertDialog) {
		callback()
		dialog.dismiss()
	}
}

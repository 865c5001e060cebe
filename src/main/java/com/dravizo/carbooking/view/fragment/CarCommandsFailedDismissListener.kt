/*
 * Alert dialog click listener whose only action is to dismiss that dialog.
 */
package com.dravizo.carbooking.view.fragment

import com.dravizo.carbooking.view.dialog.AlertDialog

class CarCommandsFailedDismissListener : AlertDialog.ClickListener {
	override fun onClick(dialog: AlertDialog) {
		dialog.dismiss()
	}
}

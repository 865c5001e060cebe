/*
 * Dismiss listener for an alert dialog that does nothing but close it.
 */
package com.dravizo.carbooking.view.fragment

import com.dravizo.carbooking.view.dialog.AlertDialog

class ContinueEndTripDismissListener : AlertDialog.ClickListener {
	override fun onClick(dialog: AlertDialog) {
		dialog.dismiss()
	}
}

/*
 * Cancel listener for the continue end trip dialog; it only dismisses the dialog.
 */
package com.dravizo.carbooking.view.fragment

import com.dravizo.carbooking.view.dialog.AlertDialog

class ContinueEndTripCancelListener : AlertDialog.ClickListener {
	override fun onClick(dialog: AlertDialog) {
		dialog.dismiss()
	}
}

/*
 * Click listener that only dismisses the alert dialog passed to it.
 */
package com.dravizo.carbooking.view.fragment

import com.dravizo.carbooking.view.dialog.AlertDialog

class CancelBookingClickListener : AlertDialog.ClickListener {
	override fun onClick(dialog: AlertDialog) {
		dialog.dismiss()
	}
}

/*
 * Handles the parking slot dialog's buttons: each dismisses the dialog first, then confirm
 * continues to the checklist or the defect check, and help opens the help screen.
 */
package com.dravizo.carbooking.view.fragment

import com.dravizo.carbooking.R
import com.dravizo.carbooking.view.dialog.SelectParkingSlotCallBack
import com.dravizo.carbooking.view.dialog.SelectParkingSlotDialog

class SelectParkingSlotListener(
	private val isCancelling: Boolean,
	private val fragment: BookingActiveStateFragment,
) : SelectParkingSlotCallBack
{
	override fun onCloseClicked(dialog: SelectParkingSlotDialog)
	{
		dialog.dismiss()
	}

	override fun onConfirmClicked(dialog: SelectParkingSlotDialog)
	{
		dialog.dismiss()
		// Cancelling goes straight to the checklist; otherwise the defect check comes first.
		if (isCancelling) {
			fragment.showCheckListDialog(true)
		} else {
			fragment.showDefectCheckingDialog()
		}
	}

	override fun onHelpRequestClicked(dialog: SelectParkingSlotDialog)
	{
		dialog.dismiss()
		fragment.run {
			animateAppBar(0f)
			navigate(R.id.action_active_booking_fragment_to_navigation_help)
		}
	}
}

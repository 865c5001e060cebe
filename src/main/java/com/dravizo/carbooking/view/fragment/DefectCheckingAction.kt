/*
 * Picks the next defect-check step from the booking status, and does nothing when no booking model
 * is loaded.
 */
package com.dravizo.carbooking.view.fragment

import com.dravizo.carbooking.model.BookingStatus
import com.dravizo.logger.QILogger

internal class DefectCheckingAction(
	private val fragment: BookingActiveStateFragment,
) : () -> Unit
{
	override fun invoke()
	{
		fragment.bookingVM.bookingModel?.run {
			QILogger.d("status=$status, isDefectReported()=${fragment.bookingVM.isDefectReported()}")
			if (status == BookingStatus.DEFECT_CHECKING.text) {
				// With no defect reported, the car is accepted and the method returns, so the
				// started-status branch is skipped.
				if (!fragment.bookingVM.isDefectReported()) {
					fragment.acceptCar(CloseDefectCheckingAction(fragment))
					return
				}
			}
			if (status == BookingStatus.STARTED.text) {
				fragment.run {
					closeDefectCheckingDialog()
					showCheckListDialog()
				}
			}
		}
	}
}

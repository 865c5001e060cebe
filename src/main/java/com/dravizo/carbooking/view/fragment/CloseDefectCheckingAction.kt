/*
 * Action that closes the fragment's defect checking dialog when invoked.
 */
package com.dravizo.carbooking.view.fragment

internal class CloseDefectCheckingAction(
	private val fragment: BookingActiveStateFragment,
) : () -> Unit
{
	override fun invoke()
	{
		fragment.closeDefectCheckingDialog()
	}
}

/*
 * Action that closes the fragment's defect confirmation dialog when invoked.
 */
package com.dravizo.carbooking.view.fragment

internal class CloseDefectConfirmationAction(
	private val fragment: BookingActiveStateFragment,
) : () -> Unit
{
	override fun invoke()
	{
		fragment.closeDefectConfirmationDialog()
	}
}

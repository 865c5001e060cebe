/*
 * Marks the fragment's checklist as submitted, then checks lock and engine status, passing along
 * the cancelling flag.
 */
package com.dravizo.carbooking.view.fragment

internal class CheckListSubmittedAction(
	private val fragment: BookingActiveStateFragment,
	private val isCancelling: Boolean,
) : () -> Unit
{
	override fun invoke()
	{
		fragment.run {
			checkListSubmitted = true
			checkLockEngineStatus(isCancelling)
		}
	}
}

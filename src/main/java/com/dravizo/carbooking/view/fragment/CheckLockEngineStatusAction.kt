/*
 * Action that continues ending the trip, passing along whether the booking is being cancelled.
 */
package com.dravizo.carbooking.view.fragment

internal class CheckLockEngineStatusAction(
	private val fragment: BookingActiveStateFragment,
	private val isCancelling: Boolean,
) : () -> Unit
{
	override fun invoke()
	{
		fragment.continueEndTrip(isCancelling)
	}
}

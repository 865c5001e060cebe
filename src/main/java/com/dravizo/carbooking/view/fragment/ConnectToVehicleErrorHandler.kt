/*
 * Passes a vehicle connection error to the fragment's handler and returns that handler's boolean
 * result.
 */
package com.dravizo.carbooking.view.fragment

import sg.melsalia.sdk.model.SlickError

internal class ConnectToVehicleErrorHandler(
	private val fragment: BookingActiveStateFragment,
) :
	(SlickError) -> Boolean
{
	override fun invoke(error: SlickError) = fragment.handleSlickError(error)
}

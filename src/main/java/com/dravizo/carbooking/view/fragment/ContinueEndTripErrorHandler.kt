/*
 * Forwards an end-trip error to the fragment's error handler, returning the handler's boolean
 * result unchanged.
 */
package com.dravizo.carbooking.view.fragment

import sg.melsalia.sdk.model.SlickError

internal class ContinueEndTripErrorHandler(
	private val fragment: BookingActiveStateFragment,
) : (SlickError) -> Boolean
{
	override fun invoke(error: SlickError) = fragment.handleSlickError(error)
}

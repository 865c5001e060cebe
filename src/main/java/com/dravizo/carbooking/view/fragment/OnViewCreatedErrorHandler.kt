/*
 * Passes an error raised during view setup to the fragment's handler, discarding its boolean
 * result.
 */
package com.dravizo.carbooking.view.fragment

import sg.melsalia.sdk.model.SlickError

internal class OnViewCreatedErrorHandler(
	private val fragment: BookingActiveStateFragment,
) : (SlickError) -> Unit
{
	override fun invoke(error: SlickError)
	{
		fragment.handleSlickError(error)
	}
}

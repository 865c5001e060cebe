/*
 * Runs the optional callback after the engine disable result, ignoring the result value.
 */
package com.dravizo.carbooking.view.fragment

internal class DisableEngineResultHandler(
	private val callback: (() -> Unit)?,
) : (Boolean) -> Unit
{
	override fun invoke(p1: Boolean)
	{
		callback?.invoke()
	}
}

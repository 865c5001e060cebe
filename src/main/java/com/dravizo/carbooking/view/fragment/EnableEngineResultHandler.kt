/*
 * Engine enable result handler that ignores the result and does nothing.
 */
package com.dravizo.carbooking.view.fragment

internal object EnableEngineResultHandler : (Boolean) -> Unit
{
	override fun invoke(p1: Boolean)
	{
	}
}

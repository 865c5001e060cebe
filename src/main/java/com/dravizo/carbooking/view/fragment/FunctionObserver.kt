/*
 * Observer passing each changed value to a wrapped function; wrappers of the same function compare
 * equal.
 */
package com.dravizo.carbooking.view.fragment

import androidx.lifecycle.Observer

internal class FunctionObserver(
	private val function: (Any?) -> Unit,
) : Observer<Any?>
{
	override fun equals(other: Any?) = other is FunctionObserver && function == other.function

	override fun hashCode() = function.hashCode()
	override fun onChanged(value: Any?)
	{
		function(value)
	}
}

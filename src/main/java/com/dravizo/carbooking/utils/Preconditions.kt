/*
 * Argument checks that throw IllegalArgumentException carrying the caller's message.
 */
package com.dravizo.carbooking.utils

object Preconditions {

    fun checkNotNull(obj: Any?, message: String) {
        obj?.let {
            //do nothing
        } ?: run {
            throw IllegalArgumentException(message)
        }
    }

    /**
     * Zero fails; only 1 and above pass.
     */
    fun checkIfPositive(number: Int, message: String) {
        if (number <= 0) {
            throw IllegalArgumentException(message)
        }
    }
}

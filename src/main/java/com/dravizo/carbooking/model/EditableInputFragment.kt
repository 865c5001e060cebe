/*
 * Contract for an input screen that can turn editing on or off and report whether its values
 * changed since the last reset.
 */
package com.dravizo.carbooking.model

interface EditableInputFragment {

    fun setEditable(editable: Boolean)

    fun gotChanges(): Boolean

    fun resetGotChanges()

}

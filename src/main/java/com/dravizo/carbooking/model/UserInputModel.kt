/*
 * Base for user forms: the shared fieldErrors list that subclasses refill, change-tracking flags,
 * and an editable flag derived from mode.
 */
package com.dravizo.carbooking.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dravizo.carbooking.BR

open class UserInputModel : BaseObservable() {
    val fieldErrors: MutableList<String?> = mutableListOf()

    var isUpdated: Boolean = false
    var gotChanges = false

    var mode: UserInfoMode = UserInfoMode.DOC_VERIFICATION
        set(value) {
            field = value
            // Only DOC_VERIFICATION makes the form editable; editable changes only when mode is
            // assigned.
            editable = field == UserInfoMode.DOC_VERIFICATION
        }

    @get:Bindable
    var editable: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.editable)
        }

    /**
     * Binding hook for text changes. The sequence is ignored; subclasses override
     * updateButtonState to decide the button.
     */
    fun onInputTextChanged(sequence: CharSequence) {
        updateButtonState()
    }
    open fun updateButtonState() {}

    fun gotChanges() = gotChanges
    fun resetGotChanges() {
        gotChanges = false
    }
}

/*
 * Password input layout that keeps all three TextInputLayout constructors, so it inflates from XML
 * with or without attributes and a default style.
 */
package com.dravizo.carbooking.utils

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * Re-toggles the password visibility toggle before restoring the saved state.
 */
class PasswordTextInputLayout : TextInputLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The toggle is reset before super runs, so the state restored by the base class is applied
     * after the reset and is not undone by it.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        setPasswordVisibilityToggleEnabled(false)
        setPasswordVisibilityToggleEnabled(true)
        super.onRestoreInstanceState(state)
    }
}

package com.dravizo.carbooking.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps only letters and digits of the typed or pasted text.
 */
class AlphaNumericInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = source.subSequence(start, end)
        val filtered = text.filter { it.isLetterOrDigit() }
        // null keeps the input as it is.
        return if (filtered.length == text.length) null else filtered
    }
}

package com.dravizo.carbooking.utils

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.dravizo.carbooking.R
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale

/**
 * Binding adapters that the generated binding classes call.
 */
object MyBindingAdapters {

    /**
     * A picked local [uri] wins over the [url]; [placeholder] shows while loading and on failure.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, uri: Uri?, placeholder: Drawable?) {
        Glide.with(view).load(uri ?: url).placeholder(placeholder).error(placeholder).into(view)
    }

    /**
     * Hidden for no count or a count of 0.
     */
    @JvmStatic
    fun setBadgeCount(view: TextView, count: String?) {
        view.text = count
        view.visibility = if (count.isNullOrEmpty() || count == "0") View.GONE else View.VISIBLE
    }

    /**
     * The text always starts with [prefix]: it is shown once bound and put back whenever an edit
     * removes it.
     */
    @JvmStatic
    fun setBeginWith(view: EditText, prefix: String) {
        val putBack = { current: String ->
            if (!current.startsWith(prefix)) {
                view.setText(prefix)
                view.setSelection(prefix.length)
            }
        }
        view.afterAndBeforeTextChanged { current, _ -> putBack(current) }
        putBack(view.text.toString())
    }

    /**
     * Adds the "/" of MM/yyyy once the month is typed.
     */
    @JvmStatic
    fun setCardExpiry(view: EditText, expiry: String?) {
        if (view.getTag(R.id.inputHolderExpiryDate) != null) return
        view.setTag(R.id.inputHolderExpiryDate, expiry ?: "")
        view.afterAndBeforeTextChanged { current, previous ->
            if (current.length == 2 && previous.length == 1 && !current.contains("/")) {
                view.setText("$current/")
                view.setSelection(3)
            }
        }
    }

    @JvmStatic
    fun setCardImage(view: ImageView, cardType: String?) {
        val image = when (cardType?.uppercase(Locale.ROOT)) {
            "VISA" -> R.drawable.ic_card_visa
            "MASTERCARD", "MASTER_CARD" -> R.drawable.ic_card_mastercard
            "JCB" -> R.drawable.ic_card_jcb
            "AMEX", "AMERICAN_EXPRESS" -> R.drawable.ic_card_amex
            else -> 0
        }
        if (image == 0) view.setImageDrawable(null) else view.setImageResource(image)
    }

    /**
     * The underline shows in the theme color while editable and is hidden otherwise.
     */
    @JvmStatic
    fun setEditableBackgroundTint(view: EditText, editable: Boolean) {
        val color = if (editable) ContextCompat.getColor(view.context, R.color.themeColor)
        else ContextCompat.getColor(view.context, android.R.color.transparent)
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color))
    }

    @JvmStatic
    fun setErrorText(view: TextInputLayout, errorText: String?) {
        view.error = errorText
        view.isErrorEnabled = !errorText.isNullOrEmpty()
    }

    /**
     * Ends [view] above [target]; with no target the view is no longer bound to one.
     */
    @JvmStatic
    fun setLayoutConstraintBottomToTopOff(view: View, target: View?) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.bottomToTop = target?.id ?: ConstraintLayout.LayoutParams.UNSET
        view.layoutParams = params
    }

    @JvmStatic
    fun bindTextWatcher(view: EditText, textWatcher: TextWatcher) {
        view.addTextChangedListener(textWatcher)
    }
}

/*
 * Shows a full-window dialog with a title, a message and one or two buttons. Callers set the
 * title, the message and the button texts and listeners before the view is created, because
 * onViewCreated copies them into the layout only once. Clicking a button passes the dialog to its
 * listener.
 */
package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.DialogAlertBinding
import com.dravizo.carbooking.utils.ContextUtil
import java.util.Locale

/**
 * Dialog with a title, a message and up to two buttons.
 */
class AlertDialog : BaseDialog() {

    /**
     * Set in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var rootBinding: DialogAlertBinding
    private var btn1Text = ""
    private var btn2Text = ""
    private var btn1Listener: ClickListener? = null
    private var btn2Listener: ClickListener? = null
    var title: String? = null
    var message: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_alert, container, false)
        return rootBinding.root
    }

    /**
     * Changes to title, message or the buttons after this point do not reach the views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootBinding.titleTxt.text = title
        rootBinding.messageTxt.text = message

        rootBinding.btn1.text = btn1Text
        rootBinding.btn1.setOnClickListener {
            // A click does not dismiss the dialog by itself, so the listener has to call dismiss
            // when needed.
            btn1Listener?.onClick(this)
        }

        // Only the second button's text is upper-cased, using Locale.ROOT so that the result does
        // not depend on the device language. The first button keeps its text as given.
        rootBinding.btn2.text = btn2Text.uppercase(Locale.ROOT)
        rootBinding.btn2.setOnClickListener {
            btn2Listener?.onClick(this)
        }
        //in case of only one button hide second button and show divider
        if (btn2Text.isBlank()) {
            rootBinding.btn2.visibility = View.GONE
            rootBinding.divider.visibility = View.VISIBLE
        } else {
            rootBinding.btn2.visibility = View.VISIBLE
            rootBinding.divider.visibility = View.GONE
        }
    }

    /**
     * The text defaults to the "ok" string, so setButton1(listener = ...) gives an OK button.
     */
    fun setButton1(
        text: String = ContextUtil.instance.getString(R.string.ok),
        listener: ClickListener?
    ) {
        btn1Text = text
        btn1Listener = listener
    }

    /**
     * Blank text hides this button and shows the divider instead.
     */
    fun setButton2(text: String, listener: ClickListener?) {
        btn2Text = text
        btn2Listener = listener
    }

    /**
     * Used to handle click event for [AlertDialog]'s button.
     */
    fun interface ClickListener {
        fun onClick(dialog: AlertDialog)
    }
}

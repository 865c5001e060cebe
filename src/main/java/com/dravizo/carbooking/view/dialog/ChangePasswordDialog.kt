/*
 * A dialog that collects the current, new and confirmation passwords, checks each field as the
 * user types, and passes the current and new values to a callback on submit. Each field's text
 * watcher sets its own layout error. The new-password watcher also rechecks the confirmation.
 * Every watcher then calls updateButtonVisibility, which enables submit only when all three fields
 * are filled and no layout shows an error. On submit, focus is cleared, checkForErrors reruns the
 * full check, and onSubmitPassword is called only if it passes; the dialog never dismisses itself
 * after a submit.
 */
package com.dravizo.carbooking.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.DialogChangePasswordBinding
import com.dravizo.carbooking.utils.hideSoftKeyboard

class ChangePasswordDialog : BaseDialog(), View.OnFocusChangeListener {

    private lateinit var rootBinding: DialogChangePasswordBinding
    /**
     * Called only after a submit that passes validation, with the dialog itself passed along with
     * both values.
     */
    var callback: ChangePasswordCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_change_password, container, false)
        return rootBinding.root
    }

    /**
     * Gaining focus forces the keyboard open for any view, but losing focus hides it only for
     * EditText views, using that view's window token.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        } else if (view is EditText) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Submit starts disabled and is re-evaluated on every edit through the watchers' shared
        // base.
        rootBinding.isSubmitEnabled = false

        rootBinding.currentPasswordInput.onFocusChangeListener = this
        rootBinding.newPasswordInput.onFocusChangeListener = this
        rootBinding.confPasswordInput.onFocusChangeListener = this

        rootBinding.currentPasswordInput.addTextChangedListener(object: ChangePasswordWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any text clears the error, but deleting back to empty shows the empty-password
                // message again.
                rootBinding.currentPasswordLayout.error = if (s?.isNotEmpty() == true) null else getString(R.string.password_cannot_be_empty)
                // Runs after the error is set, so updateButtonVisibility sees this field's current
                // error.
                super.onTextChanged(s, start, before, count)
            }
        })

        rootBinding.newPasswordInput.addTextChangedListener(object: ChangePasswordWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The new password needs at least six characters, e.g. "abc12" (5) shows the
                // length message and "abc123" clears it.
                rootBinding.newPasswordLayout.error = if (s != null && s.isNotEmpty() && s.length >= 6) null else getString(R.string.password_length_invalid_msg)

                // The match is rechecked only once the confirmation has text, so typing the new
                // password first does not flag an empty confirmation. Editing the new password
                // later sets or clears the mismatch.
                if (rootBinding.confPasswordInput.text?.isNotEmpty() == true) {
                    rootBinding.confPasswordLayout.error = if ((s?.toString() ?: "") != (rootBinding.confPasswordInput.text?.toString() ?: "")) getString(R.string.passwords_dont_match) else null
                }
                super.onTextChanged(s, start, before, count)
            }
        })

        rootBinding.confPasswordInput.addTextChangedListener(object: ChangePasswordWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty confirmation also counts as a mismatch.
                rootBinding.confPasswordLayout.error = if (s.isNullOrEmpty() || s.toString() != rootBinding.newPasswordInput.text?.toString()) getString(R.string.passwords_dont_match) else null

                super.onTextChanged(s, start, before, count)
            }
        })

        rootBinding.passwordSubmissionCloseBtn.setOnClickListener {
            dismiss()

        }

        rootBinding.passwordSubmitBtn.setOnClickListener {
            // Clearing focus fires onFocusChange's EditText branch, which hides the keyboard
            // before validation runs.
            rootBinding.currentPasswordInput.clearFocus()
            rootBinding.newPasswordInput.clearFocus()
            rootBinding.confPasswordInput.clearFocus()

            // checkForErrors returns true when the form is invalid, so the callback fires only for
            // a fully valid form.
            if (!checkForErrors()) {
                callback?.onSubmitPassword(this, rootBinding.currentPasswordInput.text.toString(), rootBinding.newPasswordInput.text.toString())
            }
        }

        // Tapping the background hides the keyboard through the hosting activity, and does nothing
        // if the dialog is detached.
        rootBinding.changePassParentLayout.setOnClickListener {
            activity?.apply {
                hideSoftKeyboard(this)
            }
        }
    }


    /**
     * Returns false when the form is valid; otherwise it sets or clears all three layout errors at
     * once and returns true. E.g. "x", "abcdef", "abcdeg": only the confirmation shows a mismatch.
     */
    private fun checkForErrors() : Boolean {
        val currentPassword = rootBinding.currentPasswordInput.text.toString()
        val newPassword = rootBinding.newPasswordInput.text.toString()
        val confPassword = rootBinding.confPasswordInput.text.toString()

        if (currentPassword.isNotEmpty() && newPassword.isNotEmpty() && confPassword.isNotEmpty() && newPassword.length >= 6 && confPassword.length >= 6 && newPassword == confPassword)
            return false

        rootBinding.currentPasswordLayout.error = if (currentPassword.isEmpty()) getString(R.string.password_cannot_be_empty) else null
        // An empty new password also gets the length message, since its length is 0.
        rootBinding.newPasswordLayout.error = if (newPassword.length< 6) getString(R.string.password_length_invalid_msg) else null
        rootBinding.confPasswordLayout.error = if (confPassword!=newPassword) getString(R.string.passwords_dont_match) else null

        return true
    }

    /**
     * Subclasses override onTextChanged to set their error first and then call super, which
     * refreshes the submit state.
     */
    private abstract inner class ChangePasswordWatcher: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateButtonVisibility()
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    private fun updateButtonVisibility() {

        val currentPassword = rootBinding.currentPasswordInput.text.toString()
        val newPassword = rootBinding.newPasswordInput.text.toString()
        val confPassword = rootBinding.confPasswordInput.text.toString()

        // Filled fields are not enough: a 3-character new password with a matching confirmation
        // still leaves submit disabled, because newPasswordLayout holds an error.
        rootBinding.isSubmitEnabled = if (currentPassword.isNotEmpty() && newPassword.isNotEmpty() && confPassword.isNotEmpty()) {
            rootBinding.currentPasswordLayout.error == null
            && rootBinding.confPasswordLayout.error == null
            && rootBinding.newPasswordLayout.error == null
        } else false
    }

    interface ChangePasswordCallback {
        fun onSubmitPassword(dialog: ChangePasswordDialog, currentPassword: String, password: String)
    }

}

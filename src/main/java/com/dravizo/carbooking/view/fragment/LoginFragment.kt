/*
 * Runs the login screen: a LoginInputModel bound to the layout holds the input, and the login
 * button passes its request model to the activity-scoped user view model. The forgot-password flow
 * follows the view model's status LiveData. The anchor sets INITIATED, and the observer shows the
 * email dialog for INITIATED and the success dialog for OTP_SENT. The success dialog's callback
 * then dismisses every dialog this fragment recorded. Focus changes on the two input fields open
 * or close the soft keyboard.
 */
package com.dravizo.carbooking.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dravizo.carbooking.databinding.FragmentLoginBinding
import com.dravizo.carbooking.model.LoginInputModel
import com.dravizo.carbooking.utils.hideSoftKeyboard
import com.dravizo.carbooking.utils.PreferenceHelper
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.view.dialog.BaseDialog
import com.dravizo.carbooking.view.dialog.EmailSentSuccessDialog
import com.dravizo.carbooking.view.dialog.ForgetPasswordDialog
import com.dravizo.carbooking.view.dialog.SuccessStatus
import com.dravizo.carbooking.viewmodel.UserViewModel

class LoginFragment : BaseFragment(), View.OnFocusChangeListener {

    private lateinit var userVM: UserViewModel
    private lateinit var fragmentLoginBinding: FragmentLoginBinding
    /**
     * Each dialog passed to a show method is added here, reused instances included, so one success
     * can close the whole flow.
     */
    private val dialogs: MutableList<BaseDialog> = mutableListOf()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentLoginBinding = FragmentLoginBinding.inflate(inflater, container, false)
        return fragmentLoginBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userVM = ViewModelProvider(requireActivity(), viewModelFactory)[UserViewModel::class.java]
        val loginInputModel = LoginInputModel()
        // The layout and the login click below share this one instance.
        fragmentLoginBinding.model = loginInputModel
        PreferenceHelper.getInstance()
        fragmentLoginBinding.loginBtn.setOnClickListener {

            userVM.login(loginInputModel.requestModel)
        }
        fragmentLoginBinding.loginParentLayout.setOnClickListener {
            activity?.let { it1 -> it1.hideSoftKeyboard() }
        }
        fragmentLoginBinding.inputEmail.onFocusChangeListener = this
        fragmentLoginBinding.inputPassword.onFocusChangeListener = this
        fragmentLoginBinding.forgetPasswordAnchor.setOnClickListener {
            userVM.updateForgetPasswordStatus(UserViewModel.ForgetPasswordFlowStatus.INITIATED)
        }
        // LiveData sends its current value to each new observer. A recreated view therefore handles
        // the stored status again, reusing a dialog the fragment manager has already restored.
        userVM.forgetPasswordLD.observe(viewLifecycleOwner, Observer {
            handleForgetPasswordFlow(it)
        })
    }

    private fun handleForgetPasswordFlow(forgetPasswordFlowStatus: UserViewModel.ForgetPasswordFlowStatus?) {
        // A null status and any status other than the two handled here show nothing.
        forgetPasswordFlowStatus?.let {
            when (it) {
                UserViewModel.ForgetPasswordFlowStatus.INITIATED -> {
                    showForgetPasswordDialog()
                }
                UserViewModel.ForgetPasswordFlowStatus.OTP_SENT -> {
                    showOtpSubmitDialog()
                }
                else -> {
                }
            }
        }
    }

    private fun dismissAllDialogs() {
        dialogs.forEach {
            it.dismiss()
        }
    }

    private fun showOtpSubmitDialog() {
        // Looking up the tag first reuses a dialog the fragment manager restored after recreation,
        // so its status and callback are set again instead of a second copy being created.
        val resetPasswordSuccessDialog = (activity?.supportFragmentManager
            ?.findFragmentByTag("resetPasswordLinkSuccess") as? EmailSentSuccessDialog)
            ?: EmailSentSuccessDialog()
        resetPasswordSuccessDialog.successStatus = SuccessStatus.FORGOT_PASSWORD
        resetPasswordSuccessDialog.successCallBack = object :
            EmailSentSuccessDialog.SuccessCallBack {
            override fun onSuccess(dialog: EmailSentSuccessDialog) {
                dialog.dismiss()
                // dismissAllDialogs also reaches the forget-password dialog, which stays open
                // after its submit, so both close on success.
                dismissAllDialogs()
            }
        }
        dialogs.add(resetPasswordSuccessDialog)
        // Showing a dialog that is already added would make the fragment manager throw, so show
        // runs only for an instance not yet added.
        activity?.supportFragmentManager?.takeIf { !resetPasswordSuccessDialog.isAdded }?.let {
            resetPasswordSuccessDialog.show(
                it,
                "resetPasswordLinkSuccess"
            )
        }
    }


    private fun showForgetPasswordDialog() {
        val forgetPasswordDialog = (activity?.supportFragmentManager
            ?.findFragmentByTag("forget password dialog") as? ForgetPasswordDialog)
            ?: ForgetPasswordDialog()
        forgetPasswordDialog.callback = object :
            ForgetPasswordDialog.ForgetPasswordCallback {
            override fun onSubmit(dialog: ForgetPasswordDialog, email: String) {
                // Submit only forwards the email. The dialog is not dismissed here, and the next
                // dialog appears only when the observed status becomes OTP_SENT.
                userVM.forgetPassword(email)
            }
        }
        dialogs.add(forgetPasswordDialog)
        activity?.supportFragmentManager?.takeIf { !forgetPasswordDialog.isAdded }?.let {
            forgetPasswordDialog.show(
                it,
                "forget password dialog"
            )
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                v,
                InputMethodManager.SHOW_FORCED
            )
        } else {
            // The keyboard is hidden through the window token only for an EditText; any other view
            // losing focus leaves it as it is.
            if (v is EditText) {
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    v.windowToken, 0
                )
            }
        }
    }

}

/*
 * Drives the sign-up screen by inflating the layout and binding a RegistrationInputModel to it. A
 * button tap copies the current field text and the terms checkbox into that model, then hands its
 * requestModel to the activity-scoped UserViewModel. The fragment is also the focus listener for
 * the four text inputs, showing the soft keyboard when one gains focus and hiding it when one
 * loses focus. clearFields resets the form and needs onCreateView to have run first, because
 * rootBinding is lateinit.
 */
package com.dravizo.carbooking.view.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.FragmentRegistrationBinding
import com.dravizo.carbooking.model.RegistrationInputModel
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.MyBindingAdapters
import com.dravizo.carbooking.utils.hideSoftKeyboard
import com.dravizo.carbooking.utils.makeLinks
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.viewmodel.UserViewModel

class RegistrationFragment : BaseFragment(), View.OnFocusChangeListener {

    private lateinit var rootBinding: FragmentRegistrationBinding
    /**
     * Belongs to the fragment instance rather than the view, so the same model object is bound
     * again whenever the view is recreated.
     */
    private val regInputModel = RegistrationInputModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootBinding = FragmentRegistrationBinding.inflate(inflater, container, false)
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so other fragments of that activity share this UserViewModel;
        // the outcome of register is not observed here.
        val userViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(UserViewModel::class.java)

        rootBinding.model = regInputModel
        rootBinding.inputEmail.onFocusChangeListener = this
        rootBinding.inputPhoneNumber.onFocusChangeListener = this
        rootBinding.inputPassword.onFocusChangeListener = this
        rootBinding.inputConfPassword.onFocusChangeListener = this

        // Turns the terms text inside termsText into a link that opens an external viewer.
        rootBinding.termsText.makeLinks(Pair(
            ContextUtil.getInstance().getString(R.string.terms_conditions),
            View.OnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.booking-portal.example/en/syarat-dan-ketentuan")))
            }
        ))

        rootBinding.registrationBtn.setOnClickListener {
            // Values are read from the views at tap time instead of relying on the binding to have
            // pushed edits into the model.
            regInputModel.email = rootBinding.inputEmail.text.toString()
            regInputModel.phoneNumber = rootBinding.inputPhoneNumber.text.toString()
            regInputModel.password = rootBinding.inputPassword.text.toString()
            regInputModel.confirmPassword = rootBinding.inputConfPassword.text.toString()
            regInputModel.checkedTerms = rootBinding.checkTerms.isChecked
            userViewModel.register(regInputModel.requestModel)
        }

        // Tapping empty space in the form dismisses the keyboard.
        rootBinding.registerParentLayout.setOnClickListener { activity?.hideSoftKeyboard() }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED)
        } else {
            // Only an EditText that loses focus triggers hiding; other views are ignored.
            if (v is EditText) {
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
    }

    fun clearFields() {
        rootBinding.inputEmail.text?.clear()
        rootBinding.inputPhoneNumber.apply {
            text?.clear()
            // Restore the phone number prefix after clearing
            MyBindingAdapters.setBeginWith(this, "08")
        }
        rootBinding.inputPassword.text?.clear()
        rootBinding.inputConfPassword.text?.clear()
        // Only the model flag is cleared, not checkTerms itself, so the checkbox changes only if
        // the layout binds it to the model.
        regInputModel.checkedTerms = false
    }
}

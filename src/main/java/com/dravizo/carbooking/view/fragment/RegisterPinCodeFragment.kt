/*
 * Lets the user enter a PIN through a data-bound model and sends it to the activity-scoped user
 * view model when save is tapped. Success is detected indirectly: the user LiveData observer shows
 * a dialog only while the view model's action is UPDATE_PIN, then clears that action so later user
 * emissions stay silent. Dismissing the dialog tells the host activity through
 * PinCodeSetupCallback, but only if the activity implements it.
 */
package com.dravizo.carbooking.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.FragmentRegisterPincodeBinding
import com.dravizo.carbooking.model.PinInputModel
import com.dravizo.carbooking.view.activity.DocumentVerificationActivity
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.view.callbacks.PinCodeSetupCallback
import com.dravizo.carbooking.view.dialog.AlertDialog
import com.dravizo.carbooking.viewmodel.UserViewModel
import com.dravizo.logger.QILogger

class RegisterPinCodeFragment : BaseFragment() {

    private lateinit var rootBinding: FragmentRegisterPincodeBinding
    private val pinInputModel = PinInputModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootBinding = FragmentRegisterPincodeBinding.inflate(inflater, container, false)
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope means the action flag checked below is shared with other screens of the
        // same activity.
        val userVM = ViewModelProvider(requireActivity(), getViewModelFactory())[UserViewModel::class.java]
        rootBinding.inputModel = pinInputModel
        // Each tap sends the current requestModel, and nothing here checks the input first.
        rootBinding.saveBtn.setOnClickListener{
            // the first parameter of updateUserPin keeps its default value
            userVM.updateUserPin(updatePinRequest = pinInputModel.requestModel)
        }
        // Fires for every user emission, including the value replayed when observing starts, so
        // the action check is what separates a PIN update from other changes.
        userVM.getUser().observe(viewLifecycleOwner) { user ->
            QILogger.d("userVM.action=${userVM.action}")
            when (userVM.action) {
                UserViewModel.Action.UPDATE_PIN -> {
                    showPinSuccessDialog()
                    userVM.action = null
                }
                else -> {}
            }
        }

        (activity as? DocumentVerificationActivity)?.updateHeader()
    }

    private fun showPinSuccessDialog() {
        val msg = getStringRes(R.string.pin_update_success)
        val title = getStringRes(R.string.success)
        showAlertDialog(msg, title, object : AlertDialog.ClickListener {
            override fun onClick(dialog: AlertDialog) {
                dialog.dismiss()
                // The as? cast means nothing happens after dismissal if the activity does not
                // implement PinCodeSetupCallback.
                val cb = activity as? PinCodeSetupCallback
                cb?.onPinCodeSetupSuccess()
            }
        })
    }
}

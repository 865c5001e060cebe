/*
 * Lets the user submit a PIN change request and shows a success dialog once the change is
 * confirmed. The dialog then hands control to the host activity. UserViewModel is shared through
 * the activity, so its action field can be left set by another screen. The field is therefore
 * cleared when the view is created and again after the dialog appears, so that only a user
 * emission tagged UPDATE_PIN opens the dialog.
 */
package com.dravizo.carbooking.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dravizo.carbooking.databinding.FragmentChangePincodeBinding
import com.dravizo.carbooking.model.PasswordInputModel
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.view.callbacks.PinCodeSetupCallback
import com.dravizo.carbooking.view.dialog.EmailSentSuccessDialog
import com.dravizo.carbooking.view.dialog.SuccessStatus
import com.dravizo.carbooking.viewmodel.UserViewModel
import com.dravizo.logger.QILogger

class ChangePinCodeFragment : BaseFragment() {
  private lateinit var rootBinding: FragmentChangePincodeBinding
  private var userVM: UserViewModel? = null
  private val pinInputModel = PasswordInputModel()

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    rootBinding = FragmentChangePincodeBinding.inflate(inflater, container, false)
    return rootBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Scoped to the activity rather than this fragment, so this UserViewModel instance and its
    // action field are shared with the activity's other fragments.
    userVM = ViewModelProvider(requireActivity() as ViewModelStoreOwner, viewModelFactory)[UserViewModel::class.java]
    // Without this reset, a stale UPDATE_PIN left by another screen would open the dialog as soon
    // as LiveData replays its current user to the new observer.
    userVM?.action = null
    rootBinding.inputModel = pinInputModel
    rootBinding.saveBtn.setOnClickListener {
      userVM?.verifypasswordToChangePin(pinInputModel.requestModel)
    }
    //observer
    userVM?.getUser()?.observe(viewLifecycleOwner) {
      QILogger.d("userVM.action=${userVM?.action}")
      if (userVM?.action == UserViewModel.Action.UPDATE_PIN) {
        showPinSuccessDialog()
        // Cleared after showing, so later user emissions do not open the dialog again.
        userVM?.action = null
      }
    }
  }

  private fun showPinSuccessDialog() {
    val emailSentSuccessDialog = EmailSentSuccessDialog()
    emailSentSuccessDialog.successStatus = SuccessStatus.CHANGE_PIN_CODE
    emailSentSuccessDialog.successCallBack =
      object : EmailSentSuccessDialog.SuccessCallBack {
        override fun onSuccess(dialog: EmailSentSuccessDialog) {
          // If the host activity does not implement PinCodeSetupCallback, the dialog just closes
          // and nothing else happens.
          dialog.dismiss()
          (activity as? PinCodeSetupCallback)?.onPinCodeSetupSuccess()
        }
      }
    activity?.supportFragmentManager?.let {
      emailSentSuccessDialog.show(it, "resetPinLinkSuccess")
    }
  }

}

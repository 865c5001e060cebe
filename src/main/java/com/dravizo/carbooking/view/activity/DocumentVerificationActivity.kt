/*
 * Runs an onboarding flow inside a nav host: PIN setup, personal info, ID card, driver license and
 * payment card screens, each chosen from the user record that UserViewModel emits. The getUser
 * observer in onCreate reads the ViewModel's pending action, routes to a screen, then clears the
 * action so that later emissions only refresh data. showNextScreen is the shared routing step,
 * reached from that observer, from dialog buttons and from the PIN callback, and it finishes the
 * activity when no step remains. stepDocCount is shared by the observer and handleClosing, so back
 * and close presses rewind the document step. updateHeader sets the title and step labels from
 * whichever fragment is current.
 */
package com.dravizo.carbooking.view.activity

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.dravizo.carbooking.R
import com.dravizo.carbooking.R.id.documentVerificationNavHostFrag
import com.dravizo.carbooking.R.id.registerPaymentInfoFragment
import com.dravizo.carbooking.R.id.registerPinCodeFragment
import com.dravizo.carbooking.R.id.userIdCardFragment
import com.dravizo.carbooking.R.id.userInfoFragment
import com.dravizo.carbooking.R.id.userLicenseFragment
import com.dravizo.carbooking.application.MyApplication
import com.dravizo.carbooking.databinding.ActivityDocumentVerificationBinding
import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.model.UserModel.DocumentStatus
import com.dravizo.carbooking.model.UserProfileModel
import com.dravizo.carbooking.utils.ContextUtil.Companion.getInstance
import com.dravizo.carbooking.utils.getCurrentFragment
import com.dravizo.carbooking.utils.observeOnce
import com.dravizo.carbooking.view.base.BaseActivity
import com.dravizo.carbooking.view.base.ErrorsModel
import com.dravizo.carbooking.view.callbacks.PinCodeSetupCallback
import com.dravizo.carbooking.view.dialog.AlertDialog
import com.dravizo.carbooking.view.dialog.DocumentVerificationDialog
import com.dravizo.carbooking.view.fragment.RegisterPaymentInfoFragment
import com.dravizo.carbooking.view.fragment.RegisterPinCodeFragment
import com.dravizo.carbooking.view.fragment.UserIdCardFragment
import com.dravizo.carbooking.view.fragment.UserInfoFragment
import com.dravizo.carbooking.view.fragment.UserLicenseFragment
import com.dravizo.carbooking.viewmodel.UserViewModel
import com.dravizo.carbooking.viewmodel.UserViewModel.Action
import com.dravizo.logger.QILogger

class DocumentVerificationActivity : BaseActivity(), PinCodeSetupCallback {

    /**
     * When false, confirming the docs-submitted dialog finishes the activity instead of continuing
     * the flow; only the SHOW_USER_INFO_ONLY branch sets it to false.
     */
    private var showNextScreen: Boolean = true
    /**
     * Document step counter: 1 before the ID card, 2 while the ID card is showing, 3 while the
     * license is showing. The UPDATE_USER branch advances it and handleClosing rewinds it.
     */
    private var stepDocCount = 1
    private lateinit var binding: ActivityDocumentVerificationBinding
    private lateinit var userVM: UserViewModel
    /**
     * Latest user from getUser. The dialogs change its flags locally so showNextScreen skips a
     * step until the next emission replaces this object.
     */
    private var userModel: UserModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so vmFactory is set before the ViewModel lookup below.
        MyApplication.getComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        userVM = ViewModelProvider(this, vmFactory)[UserViewModel::class.java]
        // This is the default. An "action" extra overrides it, and an extra that is not an Action
        // becomes null through as?, which leaves the observer routing nowhere.
        userVM.action = Action.SHOW_ALL_SCREENS

        intent?.extras?.let {
            it.get("action")?.let {
                userVM.action = it as? UserViewModel.Action
            }
        }

        // Every emission refreshes userModel and the profile LiveData. Setting action to null
        // after each branch makes it one-shot, so a repeated emission does not navigate again.
        userVM.getUser().observe(this) { userModel ->
            this.userModel = userModel
            userVM.userInfoLiveData.value = UserProfileModel(userModel)
            QILogger.d("userVM.action=${userVM.action}, stepDocCount=${stepDocCount}, documentStatus=${this.userModel?.documentStatus}")
            if (userVM.action == Action.SHOW_ALL_SCREENS) {
                showNextScreen()
                userVM.action = null
            } else if (userVM.action == Action.UPDATE_APPROVED_MIGRATED_USER) {
                showNextScreen()
                userVM.action = null
            } else if (userVM.action == Action.UPDATE_USER) {
                // Example of UPDATE_USER with NO_DOCUMENT: at step 1 the counter moves to 2 and
                // the ID card opens, and at step 2 it moves to 3 and the license opens. With
                // NO_DOCUMENT and step 3 nothing is shown.
                if (this.userModel?.documentStatus == DocumentStatus.NO_DOCUMENT.value) {
                    if (stepDocCount == 1) {
                        stepDocCount = 2
                        showUserInfoScreens(userIdCardFragment)
                    } else if (stepDocCount == 2) {
                        stepDocCount = 3
                        showUserInfoScreens(userLicenseFragment)
                    }
                } else if (this.userModel?.documentStatus == DocumentStatus.PENDING_VERIFICATION.value) {

                    // Once the status is PENDING_VERIFICATION, step 2 still opens the license, and
                    // step 3 means both documents are in, so the submitted dialog appears.
                    if (stepDocCount == 2) {
                        stepDocCount = 3
                        showUserInfoScreens(userLicenseFragment)
                    } else if (stepDocCount == 3) {
                        showDocsSubmittedDialog()
                    }
                } else if (this.userModel?.documentStatus == DocumentStatus.APPROVED.value) {
                    showNextScreen()
                }
                // The action is cleared whichever status matched, even when no screen was opened.
                userVM.action = null
            } else if (userVM.action == Action.SHOW_USER_INFO_ONLY) {
                showNextScreen = false
                showUserInfoScreens(userInfoFragment)
                userVM.action = null
            }
        }

        // Reacts only while UPDATE_PAYMENT is pending. Marking the card attached on the local user
        // lets showNextScreen, reached from the success dialog, skip the payment screen.
        userVM.paymentCardLD.observe(this) { card ->
            QILogger.d("userVM.action=${userVM.action}")
            if (userVM.action == Action.UPDATE_PAYMENT) {
                if (userModel != null) {
                    userModel!!.cardAttached = true
                }

                showPaymentSuccessDialog()
                userVM.action = null
            }
        }

        // The close button passes true and the back press passes false, so handleClosing can treat
        // the two differently on document steps.
        binding.closeBtn.setOnClickListener { handleClosing(true) }

        onBackPressedDispatcherHandler()
    }

    private fun isUserMigrated(): Boolean {
        // Gives false while no user has loaded yet.
        return (userModel != null && userModel!!.isMigrated)
    }

    /**
     * Returns true only for a migrated user whose documents are APPROVED.
     */
    fun isMigratedUserApproved(): Boolean {
        QILogger.d("isUserMigrated=${userModel?.isMigrated}, documentStatus=${userModel?.documentStatus}")
        if (isUserMigrated()) {
            if (userModel?.documentStatus == DocumentStatus.APPROVED.value) {
                return true
            }
        }
        return false
    }

    /**
     * The checks run in a fixed order: missing PIN opens the PIN screen, then no documents or a
     * migrated user opens user info, then a normal user without a card opens payment, and
     * otherwise the activity finishes. Example: a user with a PIN, APPROVED documents and a card
     * attached goes straight to navigateToHome.
     */
    fun showNextScreen() {
        QILogger.d("securePinPresent=${userModel?.securePinPresent}, documentStatus=${userModel?.documentStatus}, cardAttached=${userModel?.cardAttached}")
        if (userModel != null && !userModel!!.securePinPresent) {
            navigate(registerPinCodeFragment)
        } else if (userModel?.documentStatus == DocumentStatus.NO_DOCUMENT.value || isUserMigrated()) {
            showUserInfoScreens(userInfoFragment)
        } else if (userModel != null && userModel!!.isNormalUser() && userModel != null && !userModel!!.cardAttached) {
            navigate(registerPaymentInfoFragment)
        } else {
            navigateToHome()
        }
    }

    private fun onBackPressedDispatcherHandler() {
        // The callback is enabled from the start and tied to this activity's lifecycle, so every
        // back press goes through handleClosing instead of the default handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleClosing(false)
            }
        })
    }

    //if closeBtnClicked then show dialog else just go to previous screen
    private fun handleClosing(closeBtnClicked: Boolean = true) {
        // Outcomes by screen: the PIN screen ignores both back and close, user info shows the
        // leave dialog, and payment shows the setup-later dialog. The two document screens rewind
        // the counter and then either pop (back) or show the leave dialog (close). Any other
        // fragment gets no action.
        var handleBack = false
        val currentFragment = getCurrentFragment(this, documentVerificationNavHostFrag)
        if (currentFragment is RegisterPinCodeFragment) {
            handleBack = false
        } else if (currentFragment is UserInfoFragment) {
            showUserInfoDialog()
            handleBack = false
        } else if (currentFragment is UserIdCardFragment) {
            // Resetting to 1 means the next UPDATE_USER from user info advances to the ID card
            // again, instead of skipping ahead.
            stepDocCount = 1
            handleBack = true
        } else if (currentFragment is UserLicenseFragment) {
            // Resetting to 2 means that saving the ID card again leads to the license.
            stepDocCount = 2
            handleBack = true
        } else if (currentFragment is RegisterPaymentInfoFragment) {
            showPaymentInfoDialog()
            handleBack = false
        }
        QILogger.d("handleBack=$handleBack")
        if (handleBack) {
            // On a document step, close shows the same leave prompt as user info, while back
            // returns to the previous screen.
            if (closeBtnClicked) showUserInfoDialog()
            else navController.popBackStack()
        }
    }

    private fun showDocsSubmittedDialog() {
        val dialog = DocumentVerificationDialog()
        dialog.successCallBack = object : DocumentVerificationDialog.SuccessCallBack {
            override fun onSuccess(dialog: DocumentVerificationDialog) {
                dialog.dismiss()
                if (showNextScreen) {
                    showNextScreen()
                } else {
                    finish()
                }
            }
        }
        dialog.show(supportFragmentManager, "successDlg")
    }

    private fun showPaymentSuccessDialog() {
        var msg = getString(R.string.credit_card_added_success)
        // observeOnce reads the current user a single time to pick the message. A null user shows
        // no dialog at all, and PENDING_VERIFICATION switches to the pending-state text.
        userVM.getUser().observeOnce(this) {
            if (it == null) return@observeOnce
            if (it.documentStatus != null && it.documentStatus == DocumentStatus.PENDING_VERIFICATION.value) {
                msg = getStringRes(R.string.credit_card_added_success_pending_state)
            }
            showAlertDialog(msg, getStringRes(R.string.success),
                object : AlertDialog.ClickListener {
                    override fun onClick(dialog: AlertDialog) {
                        dialog.dismiss()
                        // cardAttached was already set by the paymentCardLD observer, so this
                        // skips the payment screen.
                        showNextScreen()
                    }
                })
        }
    }

    private fun showUserInfoDialog() {
        val dialog = createAlertDialog(
            getInstance().getString(R.string.doc_verification_info),
            getInstance().getString(R.string.information)
        )
        dialog.setButton1(
            getInstance().getString(R.string.stay_update),
            object : AlertDialog.ClickListener {
                override fun onClick(dialog: AlertDialog) {
                    dialog.dismiss()
                }
            })
        dialog.setButton2(
            getInstance().getString(R.string.leave_update_later),
            object : AlertDialog.ClickListener {
                override fun onClick(dialog: AlertDialog) {
                    // Leaving finishes the activity without setting a result here.
                    dialog.dismiss()
                    finish()
                }
            })
        dialog.show(supportFragmentManager, "infoDlg")
    }

    private fun showPinInfoDialog() {
        val dialog = createAlertDialog(
            getInstance().getString(R.string.set_pin_info),
            getInstance().getString(R.string.pin_code)
        )
        dialog.setButton1(
            getInstance().getString(R.string.stay_setup),
            object : AlertDialog.ClickListener {
                override fun onClick(dialog: AlertDialog) {
                    dialog.dismiss()
                }
            })
        dialog.setButton2(
            getInstance().getString(R.string.setup_later),
            object : AlertDialog.ClickListener {
                override fun onClick(dialog: AlertDialog) {
                    dialog.dismiss()
                    // Pretending a PIN exists makes showNextScreen move past the PIN step. This
                    // lasts only until the next user emission replaces userModel.
                    userModel?.securePinPresent = true
                    showNextScreen()
                }
            })
        dialog.show(supportFragmentManager, "pinInfoDlg")
    }

    private fun showPaymentInfoDialog() {
        var msg = getInstance().getString(R.string.set_payment_info)
        // Same one-shot read as the payment success dialog. The pending-verification text replaces
        // the default, and nothing is shown for a null user.
        userVM.getUser().observeOnce(this) {
            if (it == null) return@observeOnce
            if (it.documentStatus != null && it.documentStatus == DocumentStatus.PENDING_VERIFICATION.value) {
                msg = getInstance().getString(R.string.set_payment_info_pending_state)
            }
            showCloseBtnSCDialog(msg)
        }
    }


    private fun showCloseBtnSCDialog(msg: String) {
        val dialog = createAlertDialog(
            msg, getInstance().getString(R.string.information)
        )
        dialog.setButton1(
            getInstance().getString(R.string.stay_setup),
            object : AlertDialog.ClickListener {
                override fun onClick(dialog: AlertDialog) {
                    dialog.dismiss()
                }
            })
        dialog.setButton2(
            getInstance().getString(R.string.setup_later),
            object : AlertDialog.ClickListener {
                override fun onClick(dialog: AlertDialog) {
                    dialog.dismiss()
                    // Marking the card attached locally lets showNextScreen move past payment for
                    // the current userModel.
                    userModel?.cardAttached = true
                    showNextScreen()
                }
            })
        dialog.show(supportFragmentManager, "pinInfoDlg")
    }

    fun updateHeader() {
        val currentFragment = getCurrentFragment(this, documentVerificationNavHostFrag)
        // User info is the only branch that makes the step labels visible. The ID card and license
        // branches change only the text, so they depend on the labels already being visible from
        // this step.
        if (currentFragment is UserInfoFragment) {
            binding.titleText.text = getInstance().getString(R.string.document_verification)
            binding.stepCount.visibility = View.VISIBLE
            binding.stepHeader.visibility = View.VISIBLE
            binding.stepCount.text = getInstance().getString(R.string.step_1_to_3)
            binding.stepHeader.text = getInstance().getString(R.string.personal_information)
            binding.closeBtn.visibility = View.VISIBLE
            // Each time the header updates on user info, migrated users get this notice and lose
            // the close button.
            if (isUserMigrated()) {
                showAlertDialog(
                    getString(R.string.check_information),
                    getString(R.string.information),
                    object : AlertDialog.ClickListener {
                        override fun onClick(dialog: AlertDialog) {
                            dialog.dismiss()
                        }
                    })
                binding.closeBtn.visibility = View.GONE
            }
        } else if (currentFragment is UserIdCardFragment) {
            binding.titleText.text =
                getInstance().getString(R.string.document_verification)
            binding.stepCount.text = getInstance().getString(R.string.step_2_to_3)
            binding.stepHeader.text = getInstance().getString(R.string.id_card_details)
            binding.closeBtn.visibility = View.VISIBLE
        } else if (currentFragment is UserLicenseFragment) {
            binding.titleText.text = getInstance().getString(R.string.document_verification)
            binding.stepCount.text = getInstance().getString(R.string.step_3_to_3)
            binding.stepHeader.text = getInstance().getString(R.string.driver_license_details)
            binding.closeBtn.visibility = View.VISIBLE
        } else if (currentFragment is RegisterPinCodeFragment) {
            binding.titleText.text = getInstance().getString(R.string.setup_pin_code)
            binding.stepCount.visibility = View.GONE
            binding.stepHeader.visibility = View.GONE
            binding.closeBtn.visibility = View.GONE
            binding.rootLayout.requestLayout()
        } else if (currentFragment is RegisterPaymentInfoFragment) {
            binding.titleText.text = getInstance().getString(R.string.payment_information)
            binding.stepCount.visibility = View.GONE
            binding.stepHeader.visibility = View.GONE
            binding.closeBtn.visibility = View.VISIBLE
            binding.rootLayout.requestLayout()
        }
    }

    override fun onPinCodeSetupSuccess() {
        // Continues through the same routing that the other steps use.
        showNextScreen()
    }

    private fun navigateToHome() {
        // The pending action is cleared before finishing, so a late user emission cannot route
        // again.
        userVM.action = null
        finish()
    }

    private fun showUserInfoScreens(id: Int) {
        navigate(id)
    }

    override fun handleUserStatus(status: String) {
        super.handleUserStatus(status);
        // Locked or rejected users are taken out of the flow. The status goes back to the caller
        // with the result.
        if (status == UserModel.Status.LOCKED.value || status == UserModel.Status.REJECTED.value) {
            setResult(RESULT_CANCELED, intent.putExtra("status", status))
            finish()
        }
    }

    override fun handleError(errorsModel: ErrorsModel): Boolean {
        // Error code "1101" ends the flow with result code 401. Returning true reports the error
        // as handled, so the base handling is skipped, while all other errors go to the base
        // class.
        if (errorsModel.hasErrorCode("1101")) {
            this.setResult(401)
            finish()
            return true
        }
        return super.handleError(errorsModel)
    }

    /**
     * The controller is looked up from the nav host on every access rather than stored.
     */
    private val navController: NavController
        get() = Navigation.findNavController(this, documentVerificationNavHostFrag)

    private fun navigate(navId: Int, destinationArgs: Bundle? = null) {
        // Navigation goes through BaseActivity's navigate with this activity's nav controller.
        // destinationArgs defaults to null.
        super.navigate(navController, navId, destinationArgs)
    }

}

/*
 * Collects credit card details through a data-bound form and passes them to an activity-scoped
 * user view model, which attaches the card using a Xendit-backed payment service. Because the view
 * model is shared across the activity, its action flag and card LiveData outlive this screen. This
 * fragment clears the flag after a success dialog, after the validation error dialog is dismissed,
 * and in handleError. A successful card emission, seen while the action is UPDATE_PAYMENT, leads
 * to a single user lookup that picks the success message, and the dialog then pops the back stack.
 * Validation messages returned directly by attachCard are shown together in one error dialog.
 */
package com.dravizo.carbooking.view.fragment

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.dravizo.carbooking.BR
import com.dravizo.carbooking.R
import com.dravizo.carbooking.application.MyApplication
import com.dravizo.carbooking.databinding.FragmentRegisterPaymentBinding
import com.dravizo.carbooking.model.CreditCardInputModel
import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.repository.service.PaymentService
import com.dravizo.carbooking.repository.service.XenditService
import com.dravizo.carbooking.utils.applySpacing
import com.dravizo.carbooking.utils.observeOnce
import com.dravizo.carbooking.view.activity.DocumentVerificationActivity
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.view.base.ErrorsModel
import com.dravizo.carbooking.view.dialog.AlertDialog
import com.dravizo.carbooking.viewmodel.UserViewModel
import com.dravizo.logger.QILogger
import com.xendit.Xendit

class RegisterPaymentInfoFragment : BaseFragment(), CreditCardInputModel.CreditCardInputCallBack {

    lateinit var rootBinding: FragmentRegisterPaymentBinding
    private val creditCardInputModel = CreditCardInputModel()
    private lateinit var userVM: UserViewModel
    /**
     * Stays null if the fragment has no context when the view is created, and in that case
     * attachCard receives null.
     */
    private var paymentService: PaymentService? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootBinding = FragmentRegisterPaymentBinding.inflate(inflater, container, false)
        // Lets the layout's bound expressions follow LiveData for the view's lifetime, not the
        // fragment's.
        rootBinding.lifecycleOwner = viewLifecycleOwner
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // Built here rather than as a field initializer because Xendit needs a context and the
            // host activity, which are only available once the fragment is attached.
            paymentService = XenditService(
                Xendit(
                    it,
                    "XENDIT_PUBLIC_KEY_PLACEHOLDER",
                    requireActivity()
                )
            )
        }
        MyApplication.component.inject(this)
        // Scoped to the activity, so this is the same instance, with the same action and
        // paymentCardLD, that other fragments of the activity use.
        userVM = ViewModelProvider(
            requireActivity(),
            getViewModelFactory()
        )[UserViewModel::class.java]

        rootBinding.setVariable(BR.inputModel, creditCardInputModel)
        // The layout calls onSaveClicked through this callback variable and reads the card fields
        // from inputModel.
        rootBinding.setVariable(BR.callback, this)
        val etCardNumber = rootBinding.inputHolderCardNumber
        etCardNumber.applySpacing()

        userVM.paymentCardLD.observe(viewLifecycleOwner) { card ->
            QILogger.d("userVM.action=${userVM.action}, card=$card")
            // LiveData replays its last card to a new observer, for example when the view is
            // recreated, so this action check keeps a stale card from showing the success dialog
            // again.
            when (userVM.action) {
                UserViewModel.Action.UPDATE_PAYMENT -> {
                    if (card != null) {
                        var msg = getString(R.string.credit_card_added_success)
                        // Owned by the fragment rather than the view lifecycle, and reads the user
                        // only once, so the dialog is not shown again when the user changes.
                        userVM.getUser().observeOnce(this) { user ->
                            if (
                                user?.documentStatus != null
                                &&
                                user.documentStatus == UserModel.DocumentStatus.PENDING_VERIFICATION.value
                            ) {
                                msg = getString(R.string.credit_card_added_success_pending_state)
                            }

                            showAlertDialog(
                                msg,
                                getString(R.string.success),
                                object : AlertDialog.ClickListener {
                                    override fun onClick(dialog: AlertDialog) {
                                        dialog.dismiss()
                                        Navigation.findNavController(view).popBackStack()
                                    }
                                }
                            )
                            // Cleared only after the user has been read, so card emissions from
                            // then on are ignored.
                            userVM.action = null
                        }
                    }
                }
                else -> {}
            }
        }

        (activity as? DocumentVerificationActivity)?.updateHeader()

        // Masks the CVC digits as they are typed.
        rootBinding.inputHolderCardCvc.setTransformationMethod(PasswordTransformationMethod())
    }

    override fun onSaveClicked(v: View) {
        // An empty list means no message is shown here, and the outcome is left to the
        // paymentCardLD observer.
        val errs = userVM.attachCard(creditCardInputModel, paymentService)
        if (errs.isNotEmpty()) {
            // For example, ["Invalid number", "Invalid CVC"] becomes "Invalid number.\n\nInvalid
            // CVC": each message ends in a period and is followed by a blank line.
            val errMsg = errs.joinToString(".\n\n") { it }
            showAlertDialog(
                errMsg,
                getString(R.string.error),
                object : AlertDialog.ClickListener {
                    override fun onClick(dialog: AlertDialog) {
                        dialog.dismiss()
                        userVM.action = null
                    }
                }
            )
        }
    }

    override fun handleError(errorsModel: ErrorsModel): Boolean {
        // Resetting the action means a card emitted later is not treated as the result of this
        // attempt.
        userVM.action = null
        return false
    }
}

/*
 * Shows the user's saved payment card as a one-row list and handles the card actions. Once the
 * view exists, it gets the activity-scoped user and booking view models and binds a
 * PaymentOptionModel that holds a CardListAdapter. It then observes the user view model's card
 * LiveData to refill that list and set the empty flag. Adding and replacing a card both open the
 * card registration screen, and removal asks for confirmation unless the arguments forbid it.
 */
package com.dravizo.carbooking.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.FragmentPaymentOptionBinding
import com.dravizo.carbooking.model.CardModel
import com.dravizo.carbooking.model.PaymentOptionModel
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.view.activity.MainActivity
import com.dravizo.carbooking.view.adapter.CardListAdapter
import com.dravizo.carbooking.view.base.BaseActivity
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.view.dialog.AlertDialog
import com.dravizo.carbooking.viewmodel.BookingViewModel
import com.dravizo.carbooking.viewmodel.UserViewModel
import com.dravizo.logger.QILogger

/**
 * Acts as the callback for both the card rows and the payment option panel, though several of
 * those callbacks do nothing here.
 */
class PaymentOptionFragment : BaseFragment(), CardModel.CardCallBack, PaymentOptionModel.PaymentOptionCallBack {

    private lateinit var rootBinding: FragmentPaymentOptionBinding
    private lateinit var userVM: UserViewModel
    private lateinit var bookingVM: BookingViewModel
    private var paymentOption = PaymentOptionModel()
    /**
     * Read from the "canRemoveCC" argument on first use, and true when that key or the whole
     * arguments bundle is missing, so removal is allowed unless a caller passes false.
     */
    private val canRemove:Boolean by lazy {  arguments?.getBoolean("canRemoveCC", true) ?: true}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootBinding = FragmentPaymentOptionBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle rather than the fragment's lifecycle stops bound LiveData
        // from updating a destroyed view.
        rootBinding.lifecycleOwner = viewLifecycleOwner; return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope means this fragment shares these view model instances with other
        // fragments of the same activity.
        userVM = ViewModelProvider(requireActivity(), viewModelFactory).get(UserViewModel::class.java)
        bookingVM = ViewModelProvider(requireActivity(), viewModelFactory).get(BookingViewModel::class.java)
        // The adapter receives this fragment, so card row actions reach the overrides below.
        paymentOption.adapter = CardListAdapter(this)
        // Data-binding variable ids for the payment option model and this fragment
        rootBinding.setVariable(4, paymentOption)
        rootBinding.setVariable(5, this)
        // This must run after userVM is assigned, because init observes its LiveData.
        init()
        (activity as? MainActivity)?.setToolbarTitle(ContextUtil.getInstance().getString(R.string.payment))
    }

    fun init() {
        rootBinding.recyclerView.adapter = paymentOption.adapter
        rootBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Each emission rebuilds the list from scratch: null gives an empty list and sets the
        // empty flag, and any card gives a list of exactly one.
        userVM.paymentCardLD.observe(viewLifecycleOwner) {
            val list = ArrayList<CardModel>()
            if (it == null) {
                paymentOption.isCardListEmpty = true
            } else {
                paymentOption.isCardListEmpty = false
                list.add(it)
            }
            paymentOption.adapter?.update(list)
        }
    }

    override fun onRetryClicked() { }

    override fun onAddCardClicked() {
        navigate(R.id.action_payment_option_fragment_to_register_payment_info_fragment)
    }

    override fun onClosedClicked() { }

    override fun onReplaceCardClicked() {
        navigate(R.id.action_payment_option_fragment_to_register_payment_info_fragment)
    }

    override fun onRemoveCardClicked() {
        QILogger.d("canRemove=$canRemove")
        // For example, canRemoveCC=false shows the booking-in-progress error, and no confirmation
        // appears.
        if (!canRemove)
            (activity as? BaseActivity)?.showErrorDialog(getString(R.string.booking_in_progress))
        else {
            (activity as? BaseActivity)?.showAlertDialog(getString(R.string.continue_remove_credit_card), this.getString(R.string.confirmation),
                object : AlertDialog.ClickListener {
                    override fun onClick(dialog: AlertDialog) {
                        dialog.dismiss()
                        // Removal happens only if the current card and its id are both non-null;
                        // otherwise confirming just closes the dialog.
                        userVM.getPaymentCardModel()?.id?.let { userVM.removeCard(it) }
                    }
                }, getString(R.string.yes).uppercase(), getString(R.string.no).uppercase(),
                object : AlertDialog.ClickListener {
                    override fun onClick(dialog: AlertDialog) {
                        // Choosing no only closes the dialog and keeps the card.
                        dialog.dismiss()
                    }
                })
        }
    }

    override fun onNewPaymentClicked() { }
}

/*
 * Shows the promo codes for the user's current company and lets the user open a promo's details,
 * use one directly, or enter a voucher code to validate. onViewCreated gets activity-scoped
 * booking and user view models, clears the promo list, loads the user once, and after a delay
 * requests promo data; the list observer fills the adapter and toggles the empty state. Using a
 * promo sets action to SELECT_PROMO before storing the selection, and the selected-promo observer
 * pops the back stack only while that action is set.
 */
package com.dravizo.carbooking.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.FragmentPromoCodeListBinding
import com.dravizo.carbooking.model.EmptyViewItem
import com.dravizo.carbooking.model.PromoCodeListModel
import com.dravizo.carbooking.model.PromoCodeModel
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.hideSoftKeyboard
import com.dravizo.carbooking.utils.observeOnce
import com.dravizo.carbooking.utils.showFancyToast
import com.dravizo.carbooking.view.activity.MainActivity
import com.dravizo.carbooking.view.adapter.PromoCodeListAdapter
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.view.dialog.PromoDetailsDialog
import com.dravizo.carbooking.viewmodel.BookingViewModel
import com.dravizo.carbooking.viewmodel.UserViewModel
import com.dravizo.logger.QILogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PromoListFragment : BaseFragment(), PromoCodeModel.PromoCodeCallBack,
    PromoCodeListModel.VoucherClickCallback {
    /**
     * Read lazily from arguments, and false when there are no arguments or no such key. When true,
     * using a promo also records a usage message and shows a toast.
     */
    private val showMsgWhenPromoIsUsed: Boolean by lazy { arguments?.getBoolean("showMsgWhenUsed") ?: false }
    /**
     * Passed to getPromoCodeListData as its filter flag.
     */
    private val filterPromo: Boolean by lazy { arguments?.getBoolean("filterPromo") ?: false }
    private var dataBinding: FragmentPromoCodeListBinding? = null
    private var bookingVM: BookingViewModel? = null
    private var userVM: UserViewModel? = null
    private var promoCodeListModel: PromoCodeListModel = PromoCodeListModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // container!! throws if the fragment is inflated without a parent container.
        dataBinding = setViewWithDataBinding(inflater, R.layout.fragment_promo_code_list, container!!, false) as FragmentPromoCodeListBinding

        // The empty-state image and text are bound before any data arrives; noData decides when
        // they are shown.
        dataBinding?.em = createEmptyPromoListData()
        dataBinding?.callback = this
        return dataBinding?.root
    }

    override fun onStart() {
        super.onStart()
        (activity as? MainActivity)?.showActionBar()
    }

    private fun createEmptyPromoListData(): EmptyViewItem {
        val em = EmptyViewItem()
        em.imgEmpty = ResourcesCompat.getDrawable(resources, R.drawable.ic_no_promo, resources.newTheme())
        em.textEmpty = ContextUtil.getInstance().getString(R.string.no_promo)
        return em
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity lets a promo selected here reach other screens that use the same
        // view model instances.
        bookingVM = ViewModelProvider(requireActivity(), viewModelFactory as ViewModelProvider.Factory).get(BookingViewModel::class.java)
        userVM = ViewModelProvider(requireActivity(), viewModelFactory as ViewModelProvider.Factory).get(UserViewModel::class.java)
        // Clears earlier results so an old list is not shown while the new request runs.
        bookingVM?.resetPromoList()
        userVM?.let { viewModel ->
            viewModel.getUser(updateFromApi = true)?.observeOnce(viewLifecycleOwner, { model ->
                model?.let {
                    // Promos are requested only when the user has a current company id; otherwise
                    // the list stays empty.
                    model.currentCompanyId?.let {
                        GlobalScope.launch(Dispatchers.Main) {
                            // Waits 300 ms on the main thread before requesting promo data for
                            // that company id.
                            delay(300)
                            bookingVM?.getPromoCodeListData(it,filterPromo)
                        }
                    }
                }
            }, true)
        }


        // The adapter gets this fragment as its callback, so row taps come back as onItemSelect
        // and onUseClicked.
        promoCodeListModel.adapter = PromoCodeListAdapter(this)
        dataBinding?.promoCodeListModel = promoCodeListModel
        initList()
    }

    private fun initList() {
        dataBinding?.recyclerView?.adapter = promoCodeListModel.adapter
        dataBinding?.recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        filterPromoData()

        bookingVM?.getSelectedPromoLD()?.observe(viewLifecycleOwner) {
            QILogger.d("promoId=${it}, action=${bookingVM?.action}")
            it?.let {
                // A promo already held by the shared view model is ignored unless action is
                // SELECT_PROMO, so entering the screen does not close it. Clearing action before
                // popping makes the pop happen once per selection.
                if (bookingVM?.action == BookingViewModel.BookingAction.SELECT_PROMO) {
                    bookingVM?.action=null
                    (activity as? MainActivity)?.popBackStack()
                }
            }
        }
    }

    private fun filterPromoData() {
        bookingVM?.promoCodeList?.observe(viewLifecycleOwner) { list ->
            list?.let {
                // An empty list shows the empty view; a null emission changes nothing.
                dataBinding?.noData = list.isEmpty()
                promoCodeListModel.adapter?.update(list)
            }
        }
    }

    private fun usePromotion(promo: PromoCodeModel) {
        // Must run before setSelectedPromo, because the selected-promo observer checks action when
        // the new value is emitted.
        bookingVM?.action = BookingViewModel.BookingAction.SELECT_PROMO
        bookingVM?.setSelectedPromo(promo)
        if (showMsgWhenPromoIsUsed){
            bookingVM?.setPromoUsageInfo(getString(R.string.promo_applied))
            context?.showFancyToast(getString(R.string.promotion_copied))
        }
    }

    override fun onItemSelect(item: PromoCodeModel) {
        val promoModelDialog = PromoDetailsDialog()
        promoModelDialog.callback = object : PromoDetailsDialog.OnSuccessListener {
            override fun onUseNow(dialog: PromoDetailsDialog) {
                usePromotion(item)
            }

            override fun onClose(dialog: PromoDetailsDialog) {

            }

        }
        promoModelDialog.promoCodeModel = item
        // Shows the dialog's use button; onUseNow goes through the same usePromotion path as the
        // list button.
        promoModelDialog.hideUseBtn = false
        promoModelDialog.showMsgWhenPromoIsUsed = showMsgWhenPromoIsUsed
        // If no fragment manager is available, the dialog is not shown.
        fragmentManager?.let { promoModelDialog.show(it, "showPromoDetails") }
    }

    override fun onUseClicked(item: PromoCodeModel) {
        try {
            // A TypeCastException from usePromotion is logged and swallowed, so the tap has no
            // effect.
            usePromotion(item)
        } catch (e: TypeCastException) {
            QILogger.d(e.localizedMessage ?: "")
        }
    }

    override fun onBackClicked() {

    }

    override fun onApplyClicked(v: View) {
        (activity as? MainActivity)?.hideSoftKeyboard()
        // The trimmed voucher text, or an empty string when there is none, is validated. A
        // non-null result is applied as a promo, and a null result sets the voucher error flag.
        bookingVM?.checkVoucherCodeValid(dataBinding?.promoCodeListModel?.voucherText?.trim()
                ?: "") { model ->
            model?.let {
                usePromotion(it)
            } ?: run {
                dataBinding?.promoCodeListModel?.shouldShowErrorVoucher = true
            }
        }
    }

}

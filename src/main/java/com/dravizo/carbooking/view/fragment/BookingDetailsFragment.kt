/*
 * Each setter stores its value in a field and writes it into the binding when one exists.
 * onViewCreated replays every stored value through the same setters, and onDestroyView drops the
 * binding so later calls only store. The fragment makes itself the layout's show-details callback:
 * it flips the state there, then tells the host. The promo and details callbacks are read only at
 * tap time, so hosts may set them at any point.
 */
package com.dravizo.carbooking.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravizo.carbooking.application.MyApplication
import com.dravizo.carbooking.databinding.FragmentBookingDetailsBinding
import com.dravizo.carbooking.model.BookingDetailCallback
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.model.CardModel
import com.dravizo.carbooking.model.PromoCodeModel
import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.utils.toString
import com.dravizo.carbooking.view.adapter.InvoiceItemsAdapter
import com.dravizo.carbooking.view.callbacks.PromoCodeDetailsCallback
import com.dravizo.carbooking.viewmodel.MyViewModelFactory
import com.dravizo.carbooking.viewmodel.UserViewModel
import javax.inject.Inject

/**
 * Booking details and invoice, shown inside the active booking, payment success and trip details
 * screens. The host may set every value before the view exists; each is kept and bound when the
 * view is created. Without a user set by the host, the logged in user is shown.
 */
class BookingDetailsFragment : Fragment(), BookingDetailCallback {

    @Inject
    lateinit var vmFactory: MyViewModelFactory

    private var rootBinding: FragmentBookingDetailsBinding? = null
    /**
     * Created with the fragment and attached to each new recycler, so it outlives view recreation.
     */
    private val invoiceItemsAdapter = InvoiceItemsAdapter()

    private var owner: BookingDetailsOwner? = null
    private var booking: BookingModel? = null
    private var userModel: UserModel? = null
    private var promoCode: PromoCodeModel? = null
    private var paymentCard: CardModel? = null
    private var detailsShowing = false
    private var promoCodeCallback: PromoCodeDetailsCallback? = null
    private var bookingDetailsCallback: BookingDetailCallback? = null

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so vmFactory is ready by onViewCreated.
        MyApplication.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootBinding = FragmentBookingDetailsBinding.inflate(inflater, container, false)
        return rootBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootBinding?.apply {
            // Lets the layout observe LiveData bound into it for as long as the view lives.
            lifecycleOwner = viewLifecycleOwner
            invoiceItemsRecyclerView.layoutManager = LinearLayoutManager(activity)
            invoiceItemsRecyclerView.adapter = invoiceItemsAdapter
            promoInputBlock.setOnClickListener { promoCodeCallback?.onClickPromoCode() }
            removePromo.setOnClickListener { promoCodeCallback?.onClickRemovePromoCode() }
            // The layout's show-more tap comes to this fragment, which flips the state before the
            // host hears of it.
            bookingDetailCallback = this@BookingDetailsFragment
        }
        // Replays values the host set before the view existed, or kept from the last view.
        setOwner(owner)
        setBooking(booking)
        setPromoCode(promoCode)
        setPaymentCard(paymentCard)
        setDetailsShowingState(detailsShowing)
        // Only when the host gave one, since setUserModel takes no null.
        userModel?.let { setUserModel(it) }

        // Scoped to the activity, so this view model is shared with the host screen.
        val userVM = ViewModelProvider(requireActivity(), vmFactory)[UserViewModel::class.java]
        userVM.getUser().observe(viewLifecycleOwner) {
            // Once the host sets a user, even later, further emissions of the logged in user are
            // skipped.
            if (userModel == null) rootBinding?.userModel = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setters called after this only store their values.
        rootBinding = null
    }

    fun setOwner(owner: BookingDetailsOwner?) {
        this.owner = owner
        rootBinding?.owner = owner
    }

    fun setBooking(booking: BookingModel?) {
        this.booking = booking
        rootBinding?.apply {
            bookingModel = booking
            // 12-hour time with an AM/PM marker; empty when there is no booking or no last update.
            lastUpdatedTime = booking?.lastUpdated?.toString("dd MMM yyyy hh:mm a") ?: ""
            // The adapter is updated even for a null booking, with null items and an empty symbol.
            invoiceItemsAdapter.update(booking?.getTripInvoiceItems(), booking?.currencySymbol ?: "")
        }
    }

    fun setUserModel(userModel: UserModel) {
        this.userModel = userModel
        rootBinding?.userModel = userModel
    }

    fun setPromoCode(promoCode: PromoCodeModel?) {
        this.promoCode = promoCode
        rootBinding?.promoCodeModel = promoCode
    }

    fun setPaymentCard(card: CardModel?) {
        this.paymentCard = card
        rootBinding?.cardModel = card
    }

    fun setDetailsShowingState(showing: Boolean) {
        this.detailsShowing = showing
        rootBinding?.detailsShowing = showing
    }

    fun setPromoCodeCallback(callback: PromoCodeDetailsCallback) {
        this.promoCodeCallback = callback
    }

    fun setBookingDetailsCallback(callback: BookingDetailCallback) {
        this.bookingDetailsCallback = callback
    }

    /**
     * The show-more tap flips the details here and tells the host, which keeps the state for the
     * next time it builds this fragment.
     */
    override fun onShowDetailsClicked() {
        setDetailsShowingState(!detailsShowing)
        // The host hears after the flip; detailsShowing false becomes true on the first tap.
        bookingDetailsCallback?.onShowDetailsClicked()
    }
}

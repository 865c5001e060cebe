/*
 * Shows one trip booking on a screen with a map, a child BookingDetailsFragment, and payment and
 * retry details. onViewCreated gets the view models, registers this fragment for
 * location-permission results, starts the map and observes card, user and trip-booking live data.
 * Each booking that arrives is passed to the child fragment and sorted into a paid or a
 * failed-payment state. The failed state and every card change both rebuild the retry message from
 * the invoice's attempt limit, the next retry date and the attached card. A 402 error from
 * make_payment shows a decline dialog.
 */
package com.dravizo.carbooking.view.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.style
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.scalebar.scalebar
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.FragmentTripDetailsBinding
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.model.CardModel
import com.dravizo.carbooking.model.PaymentModel
import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.CrashReportManager
import com.dravizo.carbooking.utils.getSpannedText
import com.dravizo.carbooking.utils.LocationHelperV2
import com.dravizo.carbooking.utils.showDateTime
import com.dravizo.carbooking.view.activity.MainActivity
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.view.base.ErrorsModel
import com.dravizo.carbooking.view.dialog.AlertDialog
import com.dravizo.carbooking.viewmodel.BookingViewModel
import com.dravizo.carbooking.viewmodel.UserViewModel
import com.dravizo.logger.QILogger
import java.util.Locale

class TripDetailsFragment: BaseFragment(), LocationHelperV2.PermissionRequestListener {

    private lateinit var rootBinding: FragmentTripDetailsBinding

    private var detailsFragment: BookingDetailsFragment? = null

    private var tripDetail: BookingModel? = null

    lateinit var bookingVM: BookingViewModel
    lateinit var userVM: UserViewModel

    private var currentAttachedCard: CardModel? = null

    private var mapBoxMap: MapboxMap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootBinding = FragmentTripDetailsBinding.inflate(inflater, container, false)
        return rootBinding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models are scoped to the activity, so this fragment shares the same instances
        // with any other fragment that builds them from the same activity.
        bookingVM = ViewModelProvider(requireActivity(), viewModelFactory as ViewModelProvider.Factory)[BookingViewModel::class.java]
        userVM = ViewModelProvider(requireActivity(), viewModelFactory as ViewModelProvider.Factory)[UserViewModel::class.java]
        (activity as? MainActivity)?.locationHelper?.permissionRequestListener = this
        initMapBox()

        // A new child fragment is created and replaced into the container each time the view is
        // created, with its owner set before the commit.
        this.detailsFragment = BookingDetailsFragment()
        detailsFragment?.apply {
            setOwner(BookingDetailsOwner.TRIP_DETAILS)
        }
        detailsFragment?.let {
            childFragmentManager.beginTransaction().replace(R.id.detailsFragmentContainer, it).commit()
        }

        // Locale.ROOT keeps the upper-casing from following locale-specific rules, such as the
        // Turkish dotted i.
        rootBinding.payNewBtn.text = getString(R.string.add_new_card).uppercase(Locale.ROOT)
        // If a payment card model already exists, the button opens the payment option screen;
        // otherwise it opens card registration.
        rootBinding.payNewBtn.setOnClickListener{
            val cardModel = userVM.getPaymentCardModel()
            QILogger.d("cardModel=$cardModel")
            if (cardModel != null) {
                navigate(R.id.action_trip_details_fragment_to_payment_option_fragment)
            } else {
                navigate(R.id.action_trip_details_fragment_to_register_payment_info_fragment)
            }
        }
        // Until the first booking has arrived, tripDetail is null and the retry button does
        // nothing.
        rootBinding.retryBtn.setOnClickListener { tripDetail?.let { bookingVM.makePayment(it) } }

        // The retry text and the no-card notice depend on the attached card, so each card update
        // redraws them.
        userVM.getCardInfo().observe(viewLifecycleOwner) { cardModel: CardModel? ->
            currentAttachedCard = cardModel
            updateNextRetryBlock()
        }

        userVM.getUser().observe(viewLifecycleOwner) { user: UserModel? ->
            rootBinding.userModel = user
        }

        bookingVM.action = null
        // Null emissions are ignored, so the last booking shown stays on screen.
        bookingVM.tripDetailsBookingLD.observe(viewLifecycleOwner) {
            if (it != null) {
                CrashReportManager.getInstance().setKey("bookingHistoryId", it.id)
                updateTripDetailsBooking(it)
            }
        }
    }

    private fun initMapBox() {
        rootBinding.mapView.scalebar.enabled = false
        rootBinding.mapView.compass.enabled = false
        mapBoxMap = rootBinding.mapView.getMapboxMap()
        // The location component is only enabled inside the style-loaded callback, after the style
        // has finished loading.
        mapBoxMap?.loadStyle(style("mapbox://styles/mapbox/outdoors-v11") {
            enableLocationComponent()
        })
    }

    private fun updateTripDetailsBooking(booking: BookingModel) {
        QILogger.d("booking=$booking")
        tripDetail = booking
        rootBinding.bookingModel = tripDetail
        detailsFragment?.setBooking(tripDetail)
        // The code reads first as a PaymentModel for a successful payment and second as the last
        // four digits of a failed card. If both are null, neither branch runs and failedCard and
        // nextRetryTxt keep their earlier values.
        val payment = tripDetail!!.getTripInvoicePayment()
        QILogger.d("payment.first=${payment.first}, payment.second=${payment.second}")

        if (payment.first != null) {
            val card = CardModel()
            card.lastFour = (payment.first as PaymentModel).cardLastFour
            detailsFragment?.setPaymentCard(card)
            rootBinding.failedCard = null
            rootBinding.nextRetryTxt.visibility = View.GONE
        } else if (payment.second != null) {
            detailsFragment?.setPaymentCard(null)
            rootBinding.failedCard = getString(R.string.card_last_four_prefix) + " " + payment.second
            rootBinding.nextRetryTxt.visibility = View.VISIBLE
            updateNextRetryBlock()
        }
    }

    private fun updateNextRetryBlock() {
        // Comparing with true makes a missing invoice or a null flag count as not reached.
        val maxFailedIncurredReached = tripDetail?.getTripInvoice()?.maxPaymentAttempt == true
        if (maxFailedIncurredReached) {    // nextRetry for the pending tripInvoice is not needed
            // Falls back to 3 when the invoice or its failed-attempt count is null.
            val maxFailedCount = tripDetail?.getTripInvoice()?.failedPaymentAttempt ?: 3
            val lastFourCC = tripDetail!!.getTripInvoicePayment().second as String?
            val messageStr = if (lastFourCC != null) {
                String.format(
                    getString(R.string.max_payment_failed_reached),
                    getString(R.string.card_last_four_prefix) + " " + lastFourCC, maxFailedCount
                )
            } else {
                String.format(getString(R.string.max_payment_failed_reached_no_cc), maxFailedCount)
            }
            rootBinding.nextRetry = getSpannedText(messageStr)
        } else {
            // When there is no booking or no nextRetry date, the nextRetry binding keeps whatever
            // it held before.
            tripDetail?.let {
                val nextTransactionDate = it.nextRetry
                nextTransactionDate?.let {
                    val formattedNextTransactionDate = nextTransactionDate.showDateTime("dd MMM yyyy hh:mm a")
                    // An attached card puts its formatted last four into the message; otherwise
                    // the no-card text is used with the date alone.
                    val dateStr = currentAttachedCard?.let {
                        String.format(
                            getString(R.string.next_transaction),
                            it.formattedLastFour,
                            formattedNextTransactionDate
                        )
                    } ?: run {
                        String.format(
                            getString(R.string.next_transaction_no_cc),
                            formattedNextTransactionDate
                        )
                    }
                    rootBinding.nextRetry = getSpannedText(dateStr)
                }
            }
        }
        // This notice depends only on currentAttachedCard, whichever branch above ran.
        currentAttachedCard?.let {
            rootBinding.noCardRegisteredTxt.visibility = View.GONE
        } ?: run {
            rootBinding.noCardRegisteredTxt.visibility = View.VISIBLE
        }
    }

    override fun handleError(errorsModel: ErrorsModel): Boolean {
        QILogger.d("errorResponseCode=${errorsModel.errorResponseCode}, endPointUrl=${errorsModel.endPointUrl}")
        val errorResponseCode = errorsModel.errorResponseCode
        // Only a 402 from an endpoint matching make_payment is handled here and returns true;
        // every other error returns false.
        if (errorResponseCode != null && errorResponseCode == 402) {
            if (errorsModel.isEndPointIn("make_payment")) {
                showAlertDialog(
                        getStringRes(R.string.your_card_decline),
                        getStringRes(R.string.error),
                        object: AlertDialog.ClickListener {
                            override fun onClick(dialog: AlertDialog) {
                                dialog.dismiss()
                            }
                        })
                return true
            }
        }
        return false
    }

    @SuppressLint("MissingPermission")
    private fun enableLocationComponent() {
        // If the host is not a MainActivity, neither the location display nor the permission
        // request happens.
        val mainActivity = activity as? MainActivity
        mainActivity?.let {
            if (PermissionsManager.areLocationPermissionsGranted(it as Context)) {
                rootBinding.mapView.location.updateSettings {
                    enabled = true
                }
            } else {
                mainActivity.locationHelper?.requestLocationPermission(true)
            }
        }
    }

    /**
     * A grant tries to enable the location display again; a denial only shows a long toast, and
     * the map stays without a location puck.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            enableLocationComponent()
        } else {
            Toast.makeText(activity,
                ContextUtil.getInstance().getString(R.string.location_permission),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}

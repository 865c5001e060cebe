/*
 * Shows the booking summary for a selected vehicle and depot: a Mapbox map with the depot marker
 * and the user's location, plus bindings for vehicle, price, promo and payment card. The confirm
 * flow checks that a PIN has been set up, books the vehicle or continues the reserved booking,
 * applies any selected promo, opens the PIN dialog and verifies the PIN. Results come back through
 * LiveData observers and the BaseFragment hooks handleBookingStatus and handleError. The fields
 * confirmedBtnClicked, backPressed, paymentFailed and pinCodeUsed carry state between these
 * callbacks. bookingVM must be assigned before the map and click handlers are set up.
 */
package com.dravizo.carbooking.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.image.image
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.style
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.scalebar.scalebar
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.FragmentBookingConfirmationBinding
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.model.BookingStatus
import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.LocationHelperV2
import com.dravizo.carbooking.utils.observeOnce
import com.dravizo.carbooking.utils.showFancyToast
import com.dravizo.carbooking.view.activity.MainActivity
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.view.base.ErrorsModel
import com.dravizo.carbooking.view.dialog.AlertDialog
import com.dravizo.carbooking.view.dialog.PaymentFailedDialog
import com.dravizo.carbooking.view.dialog.PinCodeVerificationDialog
import com.dravizo.carbooking.viewmodel.BookingViewModel
import com.dravizo.carbooking.viewmodel.UserViewModel
import com.dravizo.logger.QILogger

/**
 * Implements PermissionRequestListener so the activity's location helper can report a permission
 * result to onPermissionResult.
 */
class BookingConfirmationFragment : BaseFragment(), LocationHelperV2.PermissionRequestListener {

    private lateinit var rootBinding: FragmentBookingConfirmationBinding
    private lateinit var bookingVM: BookingViewModel
    /**
     * Stays null until initMapBox runs, and the camera helpers do nothing while it is null.
     */
    private var mapBoxMap: MapboxMap? = null
    private lateinit var userVM: UserViewModel

    /**
     * Set by confirmBooking. Cleared once the PIN dialog is shown or an invalid promo aborts. It
     * tells the promo observer and handleBookingStatus that a RESERVED status follows a confirm
     * tap.
     */
    private var confirmedBtnClicked = false
    /**
     * Set by handleBackPressed and cleared by "No" in the cancel dialog. While it is set, a
     * REJECTED status pops back and removes the booking.
     */
    private var backPressed = false
    private var pinCodeDlg: PinCodeVerificationDialog? = null
    private var paymentFailedDialog: PaymentFailedDialog? = null
    /**
     * Last PIN entered, kept so the payment-failed Retry can resend it without asking again. Reset
     * to empty on error 2004.
     */
    private var pinCodeUsed = ""
    /**
     * Set on a 402 from verify_pin and cleared on DEFECT_CHECKING. Fields outlive the view, so
     * onViewCreated reopens the payment-failed dialog when the view is rebuilt.
     */
    private var paymentFailed = false
    private var userModel: UserModel? = null
    /**
     * Makes the camera frame the depot and the user only on the first usable location fix, so
     * later fixes do not move the map.
     */
    private var initMapCamera = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_booking_confirmation,
            container,
            false
        )
        // The cast only holds because this layout's generated binding class is
        // FragmentBookingConfirmationBinding.
        this.rootBinding = binding as FragmentBookingConfirmationBinding
        return this.rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults keep the promo block hidden and show no error until the promo LiveData emits.
        rootBinding.apply {
            showPromo = false
            isPromoValid = true
            invalidPromoReason = ""
        }
        // Must run first because it assigns the lateinit bookingVM. initMapBox reads bookingVM
        // while building the style, and would throw if called before it.
        observeViewModel()
        initMapBox()
        handleViewClickListener()
        QILogger.d("paymentFailed=$paymentFailed")
        if (paymentFailed) {
            showPaymentFailedDialog()
        }
    }

    private fun initMapBox() {
        rootBinding.mapView.scalebar.enabled = false
        rootBinding.mapView.compass.enabled = false
        mapBoxMap = rootBinding.mapView.getMapboxMap()
        // The depot image, source and layer are only added when the depot has a location;
        // otherwise the plain style loads. The trailing lambda runs after the style has loaded.
        mapBoxMap?.loadStyle(
            style("mapbox://styles/mapbox/outdoors-v11") {
                bookingVM.selectedDepotModel()?.getLatLng()?.let { point ->
                    val icon = ContextUtil.getInstance().getIconFromResource(requireActivity(), R.drawable.ico_parking_location_active)
                    // A single point feature at the depot. Point.fromLngLat takes longitude first.
                    val iconFeatureList = listOf<Feature>(
                        Feature.fromGeometry(Point.fromLngLat(point.longitude(), point.latitude()))
                    )
                    +image("ICON_ID") {
                        bitmap(icon)
                    }
                    +geoJsonSource("SOURCE_ID") {
                        featureCollection(FeatureCollection.fromFeatures(iconFeatureList))
                    }
                    +symbolLayer("LAYER_ID", "SOURCE_ID") {
                        iconImage("ICON_ID")
                        // Allowing overlap and ignoring placement stops collisions with other map
                        // symbols from hiding the depot marker.
                        iconAllowOverlap(true)
                        iconIgnorePlacement(true)
                        // Shifts the icon 9 units up, since negative y moves it upward.
                        iconOffset(listOf(0.0, -9.0))
                    }
                }
            }
        ) {
            // Location is only enabled once the style exists, and location updates are only
            // observed after that.
            enableLocationComponent()
            handleLocationUpdate()
        }
    }

    private fun handleLocationUpdate() {
        (activity as? MainActivity)?.locationHelper?.apply {
            permissionRequestListener = this@BookingConfirmationFragment
            locationRequired = true
            // Bound to the view lifecycle, so the observer ends with the view. If the depot has no
            // location, initMapCamera stays false and each later fix checks again.
            locationUpdate.observe(viewLifecycleOwner, { point ->
                point?.let { currentPoint ->
                    if (!initMapCamera) {
                        bookingVM.selectedDepotModel()?.getLatLng()?.let { depotPoint ->
                            initMapCamera = true
                            val points = mutableListOf<Point>()
                            points.add(depotPoint)
                            // The update's latitude and longitude are converted to a Mapbox Point
                            // in longitude, latitude order, next to the depot point, so
                            // frameBounds gets two points to fit.
                            points.add(Point.fromLngLat(currentPoint.longitude, currentPoint.latitude))
                            frameBounds(points)
                        }
                    }
                }
            })
        }
    }

    private fun handleViewClickListener() {
        // Keep the scroll view from stealing touch events while the map is being dragged
        rootBinding.mapView.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_MOVE -> {
                    rootBinding.scrollView.requestDisallowInterceptTouchEvent(true)
                    false
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    rootBinding.scrollView.requestDisallowInterceptTouchEvent(false)
                    false
                }
                else -> {
                    false
                }
            }
        }

        rootBinding.confirmButton.setOnClickListener {
            // Booking only proceeds when checkIfGotPinCode does not send the user to PIN setup.
            checkIfGotPinCode {
                confirmBooking()
            }
        }

        rootBinding.promoBlock.setOnClickListener {
            // The promo list is opened with filterPromo set to true.
            navigate(R.id.action_booking_confirmation_fragment_to_promo_list_fragment, Bundle().apply {
                putBoolean("filterPromo", true)
            })
        }

        rootBinding.paymentBlock.setOnClickListener {
            openPaymentOption()
        }

        rootBinding.btnRemove.setOnClickListener {
            bookingVM.removeUsedPromoCode()
        }

        rootBinding.addCardInfoButton.setOnClickListener {
            navigate(R.id.action_booking_confirmation_fragment_to_register_payment_info_fragment)
        }

        // Registered with the view lifecycle, so it is removed with the view. It is always
        // enabled, so every back press goes through handleBackPressed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPressed()
                }
            }
        )
    }

    private fun observeViewModel() {
        // Both ViewModels are scoped to the activity, so their state is shared with any other
        // fragment of the same activity that requests them.
        bookingVM = ViewModelProvider(requireActivity(), viewModelFactory).get(BookingViewModel::class.java)
        userVM = ViewModelProvider(requireActivity(), viewModelFactory).get(UserViewModel::class.java)
        bookingVM.getSelectedVehicleLiveData().observe(viewLifecycleOwner, { modelLiveData ->
            rootBinding.model = modelLiveData
            rootBinding.priceModel = modelLiveData?.priceModel
        })
        // The depot is read once here rather than observed, so later changes to it are not
        // rebound.
        bookingVM.selectedDepotModel()?.let {
            rootBinding.depot = it
        }
        userVM.getCardInfo().observe(viewLifecycleOwner, { model ->
            rootBinding.cardModel = model
        })
        // A null promo hides the block and resets validity to true and the reason to empty. An
        // invalid promo shows a toast and cancels the pending confirm. A valid promo with a
        // pending confirm and a RESERVED booking opens the PIN dialog.
        bookingVM.getSelectedPromoLD().observe(viewLifecycleOwner, { promoModel ->
            rootBinding.promoCodeModel = promoModel
            rootBinding.showPromo = promoModel != null
            rootBinding.isPromoValid = promoModel?.isPromoValid ?: true
            rootBinding.invalidPromoReason = promoModel?.invalidPromoReason ?: ""

            QILogger.d("bookingStatus=${bookingVM.bookingModel?.status}, confirmedBtnClicked=$confirmedBtnClicked, backPressed=$backPressed, isPromoValid=${promoModel?.isPromoValid}")
            rootBinding.promoCodeModel?.let {
                if (!it.isPromoValid) {
                    context?.let { ctx ->
                        ctx.showFancyToast(getString(R.string.cannot_apply_promo), type = 3)
                    }
                    confirmedBtnClicked = false
                } else {
                    if (confirmedBtnClicked) {
                        if (bookingVM.bookingModel?.status == BookingStatus.RESERVED.text) {
                            showPinCodeDialog()
                            confirmedBtnClicked = false
                        }
                    }
                }
            }
        })
        // After showing the usage message, tryUsePromo runs again without a callback. It starts
        // usePromoCode only if the selected promo still differs from the used one.
        bookingVM.getPromoUsageInfo().observe(viewLifecycleOwner, {
            QILogger.d("getPromoUsageInfo=$it")
            it?.let { promoInfo ->
                context?.let { ctx -> ctx.showFancyToast(promoInfo) }
                tryUsePromo()
            }
        })

        // Read only once. Until it arrives, userModel is null and checkIfGotPinCode lets the
        // booking through.
        userVM.getUser().observeOnce(viewLifecycleOwner, {
            userModel = it
            rootBinding.isAgent = it?.isAgent()
        })
    }

    /**
     * Two or more points are fitted together, a single point is centred at zoom 14, and an empty
     * list leaves the camera unchanged.
     */
    private fun frameBounds(coordinates: List<Point>) {
        if (coordinates.size > 1) {
            setCameraForCoordinates(coordinates)
        } else if (coordinates.size == 1) {
            setCameraToPoint(coordinates[0])
        }
    }

    private fun setCameraForCoordinates(coordinates: List<Point>) {
        mapBoxMap?.let { map ->
            val camera = map.cameraForCoordinates(coordinates, EdgeInsets(100.0, 100.0, 100.0, 100.0))
            map.setCamera(camera)
        }
    }

    private fun setCameraToPoint(coordinate: Point) {
        mapBoxMap?.let { map ->
            val camera = CameraOptions.Builder()
                .center(coordinate)
                .zoom(14.0)
                .padding(EdgeInsets(100.0, 100.0, 100.0, 100.0))
                .build()
            map.setCamera(camera)
        }
    }

    /**
     * Branches are checked in order and the first match wins. The method returns true only for the
     * confirm-while-RESERVED and back-while-REJECTED branches. The DEFECT_CHECKING branch and the
     * remaining cases return false.
     */
    override fun handleBookingStatus(booking: BookingModel?): Boolean {
        QILogger.d("bookingStatus=${booking?.status}, confirmedBtnClicked=$confirmedBtnClicked, backPressed=$backPressed, action=${bookingVM.action}")
        when {
            confirmedBtnClicked && booking?.status == BookingStatus.RESERVED.text -> {
                // If a selected promo still needs applying, usePromoCode starts and this callback
                // is dropped. The PIN dialog can then come from the promo observer instead.
                tryUsePromo({
                    showPinCodeDialog()
                    confirmedBtnClicked = false
                })
                return true
            }
            // Clears both dialogs and the payment-failed flag, so a rebuilt view will not reopen
            // the payment dialog.
            booking?.status == BookingStatus.DEFECT_CHECKING.text -> {
                hidePinCodeDialog()
                hidePaymentFailedDialog()
                paymentFailed = false
                return false
            }
            backPressed && booking?.status == BookingStatus.REJECTED.text -> {
                hidePinCodeDialog()
                (activity as? MainActivity)?.popBackStack()
                bookingVM.removeBooking()
                return true
            }
            // A null booking only closes the PIN dialog and then falls through to return false.
            booking == null -> {
                hidePinCodeDialog()
            }
        }
        return false
    }

    /**
     * Example: selected id "P1" with no used promo starts usePromoCode; if the used promo id is
     * already "P1", the callback runs instead. The selected id is turned into a string before it
     * is compared.
     */
    private fun tryUsePromo(callback: (() -> Unit)? = null) {
        val selectedPromoId = bookingVM.getSelectedPromoLD().value?.id
        val usedPromoId = bookingVM.usedPromo?.id
        QILogger.d("selectedPromoId=$selectedPromoId, usedPromoId=$usedPromoId")
        if (bookingVM.getSelectedPromoLD().value != null && bookingVM.usedPromo?.id != "${bookingVM.getSelectedPromoLD().value?.id}") {
            bookingVM.usePromoCode()
        } else {
            callback?.invoke()
        }
    }

    override fun handleError(errorsModel: ErrorsModel): Boolean {
        QILogger.d("errorResponseCode=${errorsModel.errorResponseCode}, endPointUrl=${errorsModel.endPointUrl}")
        when {
            // Code 2002 shows the messages, then returns to the depot map and drops the booking
            // once the dialog is dismissed.
            errorsModel.hasErrorCode("2002") -> {
                showAlertDialog(errorsModel.getErrorMessages(), getStringRes(R.string.error), object : AlertDialog.ClickListener {
                    override fun onClick(dialog: AlertDialog) {
                        dialog.dismiss()
                        navigate(R.id.depot_map_fragment)
                        bookingVM.removeBooking()
                    }
                })
                return true
            }
            // Code 2004 empties the PIN field and the stored PIN but leaves the PIN dialog open
            // for another attempt.
            errorsModel.hasErrorCode("2004") -> {
                clearPinCodeDialog()
                showError(errorsModel.getErrorMessages())
                return true
            }
            errorsModel.hasErrorCode("2007") -> {
                showBookingExpiredDialog()
                return true
            }
            // A 404 from booking_cancel leaves the screen. A 404 from verify_pin is treated as an
            // expired booking. A 404 from any other endpoint falls through to return false.
            errorsModel.errorResponseCode == 404 -> {
                when {
                    errorsModel.isEndPointIn("booking_cancel") -> {
                        (activity as? MainActivity)?.popBackStack()
                        bookingVM.removeBooking()
                        return true
                    }
                    errorsModel.isEndPointIn("verify_pin") -> {
                        showBookingExpiredDialog()
                        return true
                    }
                }
            }
            errorsModel.errorResponseCode == 402 -> {
                when {
                    errorsModel.isEndPointIn("bookings") -> {
                        // The booking id comes from the error data. It is an empty string if the
                        // id is missing or not a String.
                        val bookingId: String = errorsModel.getData("id") as? String ?: ""
                        (activity as? MainActivity)?.showPaymentRequiredDialog(bookingId) {
                            val action = R.id.action_booking_confirmation_fragment_to_trip_details_fragment
                            (activity as? MainActivity)?.showTripDetails(bookingId, action)
                        }
                        return true
                    }
                    errorsModel.isEndPointIn("verify_pin") -> {
                        // The PIN dialog is replaced by the payment-failed dialog. paymentFailed
                        // makes the dialog reappear if the view is rebuilt.
                        hidePinCodeDialog()
                        paymentFailed = true
                        showPaymentFailedDialog()
                        return true
                    }
                }

            }
        }
        return false
    }

    private fun checkIfGotPinCode(callback: () -> Unit) {
        // Only an explicit false blocks the booking. A null user or a null flag lets the callback
        // run.
        if (userModel?.securePinPresent == false) {
            showAlertDialog(
                ContextUtil.getInstance().getString(R.string.setup_pin_code_continue),
                ContextUtil.getInstance().getString(R.string.setup_pin_code),
                object : AlertDialog.ClickListener {
                    override fun onClick(dialog: AlertDialog) {
                        dialog.dismiss()
                        navigate(R.id.action_booking_confirmation_fragment_to_setup_pin_code_fragment)
                    }
                }
            )
        } else {
            callback()
        }
    }

    fun handleBackPressed(): Boolean {
        val status = bookingVM.bookingModel?.status
        QILogger.d("status=$status")
        // Set before branching so that a later REJECTED status or a cancel result knows the user
        // wants to leave. The method returns true in both branches.
        backPressed = true
        if (status == BookingStatus.RESERVED.text) {
            showCancelBookingDialog()
        } else {
            (activity as? MainActivity)?.popBackStack()
        }
        return true
    }

    private fun showCancelBookingDialog() {
        val dlg = (activity as? MainActivity)?.createAlertDialog(
            ContextUtil.getInstance().getString(R.string.cancel_open_booking),
            ContextUtil.getInstance().getString(R.string.warning)
        )
        // "Yes" cancels with backPressed still set, so a REJECTED status or a 404 from
        // booking_cancel pops back. "No" clears the flag.
        dlg?.setButton1(ContextUtil.getInstance().getString(R.string.yes), object : AlertDialog.ClickListener {
            override fun onClick(dialog: AlertDialog) {
                dialog.dismiss()
                bookingVM.cancelBooking()
                bookingVM.resetSelectedPromo()
            }
        })
        dlg?.setButton2(ContextUtil.getInstance().getString(R.string.no), object : AlertDialog.ClickListener {
            override fun onClick(dialog: AlertDialog) {
                dialog.dismiss()
                backPressed = false
            }
        })
        // The !! throws if the fragment is no longer attached to an activity.
        dlg?.show(activity?.supportFragmentManager!!, "showCancelBookingDialog")
    }

    private fun showPinCodeDialog() {
        QILogger.d("isVisible=${pinCodeDlg?.isVisible}, pinCodeDlg=${pinCodeDlg.toString()}")
        // A visible dialog is kept as is, so repeated triggers do not stack PIN dialogs. Otherwise
        // a new dialog replaces the old reference.
        if (pinCodeDlg?.isVisible == true) {
            return
        }
        pinCodeDlg = PinCodeVerificationDialog().apply {
            callback = object : PinCodeVerificationDialog.Listener {
                override fun onValidPinCodeEntered(pinCode: String) {
                    // The PIN is stored for later retries. Its result arrives through
                    // handleBookingStatus or handleError.
                    pinCodeUsed = pinCode
                    bookingVM.verifyPin(pinCodeUsed)
                }
            }
        }
        activity?.supportFragmentManager?.let {
            pinCodeDlg?.show(it, "pinCodeDialog")
        }
    }

    /**
     * Dismiss the dialog
     */
    fun hidePinCodeDialog() {
        pinCodeDlg?.dismiss()
    }

    private fun hidePaymentFailedDialog() {
        paymentFailedDialog?.dismiss()
    }

    /**
     * clear PIN if entered
     */
    private fun clearPinCodeDialog() {
        pinCodeDlg?.clearPin()
        pinCodeUsed = ""
    }

    private fun showPaymentFailedDialog() {
        // Only built when no payment-failed dialog is visible, which avoids duplicates. Unlike the
        // PIN dialog, it is shown through fragmentManager rather than the activity's manager.
        if (paymentFailedDialog?.isVisible != true) {
            paymentFailedDialog = PaymentFailedDialog().apply {
                callback = object : PaymentFailedDialog.PaymentFailedDlgActionListener {
                    override fun onPayWithNewCard(dlg: PaymentFailedDialog) {
                        dlg.dismiss()
                        openPaymentOption()
                    }

                    override fun onRetry(dlg: PaymentFailedDialog) {
                        // The log masks the PIN with one asterisk per digit, so "1234" logs as
                        // "****".
                        QILogger.d("pinCodeUsed=${"*".repeat(pinCodeUsed.length)}")
                        bookingVM.verifyPin(pinCodeUsed)
                    }

                    override fun onClose(dlg: PaymentFailedDialog) {
                    }

                }
            }
            paymentFailedDialog?.failedCardNumber = userVM.getPaymentCardModel()?.formattedLastFour
            // hasCard is false when no payment card model exists, and the last four digits are
            // then null too.
            paymentFailedDialog?.hasCard = userVM.getPaymentCardModel() != null
            paymentFailedDialog?.message = getString(R.string.credit_card_holding_failed)
            fragmentManager?.let {
                paymentFailedDialog?.show(it, "paymentFailedDialog")
            }
        }
    }

    /**
     * Books the vehicle if no booking exists yet, otherwise continues with the reserved booking
     */
    fun confirmBooking() {
        QILogger.d("bookingStatus=${bookingVM.bookingModel?.status}, confirmedBtnClicked=$confirmedBtnClicked")
        // Set before any request so the status callbacks treat the outcome as part of the confirm
        // flow. With no booking yet, bookVehicle is called with the company id, which may be null.
        confirmedBtnClicked = true
        if (bookingVM.bookingModel == null) {
            bookingVM.bookVehicle(userModel?.currentCompanyId)
        } else {
            rootBinding.promoCodeModel?.let {
                if (!it.isPromoValid) {
                    context?.let { ctx ->
                        ctx.showFancyToast(getString(R.string.cannot_apply_promo), type = 3)
                    }
                    confirmedBtnClicked = false
                    return
                }
            }
            // Any status other than RESERVED leaves confirmedBtnClicked set, so a later RESERVED
            // status still leads to the PIN step.
            if (bookingVM.bookingModel?.status == BookingStatus.RESERVED.text) {
                handleBookingStatus(bookingVM.bookingModel)
            }
        }
    }

    /**
     * Show booking expired dialog
     */
    private fun showBookingExpiredDialog() {
        // The booking's expiry minutes text is put into the message. Dismissing it returns to the
        // depot map and drops the booking, as for error 2002.
        showAlertDialog(
            String.format(getStringRes(R.string.booking_released), bookingVM.bookingModel?.expiryTimeMinStr),
            getStringRes(R.string.error),
            object : AlertDialog.ClickListener {
                override fun onClick(dialog: AlertDialog) {
                    dialog.dismiss()
                    navigate(R.id.depot_map_fragment)
                    bookingVM.removeBooking()
                }
            }
        )
    }

    private fun enableLocationComponent() {
        (activity as? MainActivity)?.let {
            // Without permission the helper is asked to request it. The answer returns through
            // onPermissionResult because handleLocationUpdate registers this fragment as the
            // listener.
            if (PermissionsManager.areLocationPermissionsGranted(it)) {
                rootBinding.mapView.location.updateSettings {
                    enabled = true
                }
            } else {
                it.locationHelper?.requestLocationPermission(true)
            }
        }
    }

    override fun onPermissionResult(granted: Boolean) {
        // Granting permission retries enabling the location puck, and denial shows a long toast.
        if (granted) {
            enableLocationComponent()
        } else {
            Toast.makeText(activity, ContextUtil.getInstance().getString(R.string.location_permission), Toast.LENGTH_LONG).show()
        }
    }

    private fun openPaymentOption() {
        navigate(R.id.action_booking_confirmation_fragment_to_payment_option_fragment)
    }
}

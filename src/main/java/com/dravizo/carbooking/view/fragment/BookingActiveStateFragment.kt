/*
 * Runs the screen for a booking in progress: it shows the booking in a bottom sheet, connects to
 * the car through SlickViewModel, and takes the user through defect checking, accepting the car,
 * locking, engine control, ending or cancelling the trip, and the rating and payment dialogs.
 * Booking data from BookingViewModel reaches handleBookingStatus, which picks the dialog or car
 * command for each status string. Connection and lock states arrive as LiveData from slickVM: a
 * connect re-fetches the booking, and an unlock opens defect checking and switches the engine on
 * or off depending on the booking status. Car command and session errors go through
 * handleSlickError, which turns permission, location and Bluetooth problems into system requests
 * whose results call connectToVehicle again. Flags and dialog fields keep each dialog from opening
 * twice.
 */
package com.dravizo.carbooking.view.fragment

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravizo.carbooking.BuildConfig
import com.dravizo.carbooking.R
import com.dravizo.carbooking.application.MyApplication
import com.dravizo.carbooking.databinding.FragmentBookingActiveStateBinding
import com.dravizo.carbooking.model.BookingDetailCallback
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.model.BookingStatus
import com.dravizo.carbooking.model.SelectParkingSlotModel
import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.utils.LocationHelperV2
import com.dravizo.carbooking.utils.PermissionsHelper
import com.dravizo.carbooking.utils.animateVisibility
import com.dravizo.carbooking.utils.getSpannedText
import com.dravizo.carbooking.utils.observeOnce
import com.dravizo.carbooking.utils.observeWithPredicate
import com.dravizo.carbooking.utils.vibrate
import com.dravizo.carbooking.view.activity.MainActivity
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.view.base.ErrorsModel
import com.dravizo.carbooking.view.base.LoaderManager
import com.dravizo.carbooking.view.callbacks.ActiveBookingButtonStatus
import com.dravizo.carbooking.view.callbacks.BookingActiveStateCallbacks
import com.dravizo.carbooking.view.callbacks.PromoCodeDetailsCallback
import com.dravizo.carbooking.view.dialog.AlertDialog
import com.dravizo.carbooking.view.dialog.BookingConfirmationDialog
import com.dravizo.carbooking.view.dialog.DefectCheckingDialog
import com.dravizo.carbooking.view.dialog.DefectConfirmationDialog
import com.dravizo.carbooking.view.dialog.EndTripCheckListDialog
import com.dravizo.carbooking.view.dialog.PaymentFailedDialog
import com.dravizo.carbooking.view.dialog.PaymentSuccessDialog
import com.dravizo.carbooking.view.dialog.SelectParkingSlotDialog
import com.dravizo.carbooking.view.dialog.TripRateDialog
import com.dravizo.carbooking.viewmodel.BookingViewModel
import com.dravizo.carbooking.viewmodel.SlickViewModel
import com.dravizo.carbooking.viewmodel.UserViewModel
import com.dravizo.carbooking.viewmodel.VehicleConnectionStatus
import com.dravizo.carbooking.viewmodel.VehicleLockStatus
import com.dravizo.logger.QILogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sg.melsalia.sdk.extra.EngineState
import sg.melsalia.sdk.model.ErrorCode
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.model.SlickVehicle
import java.util.Locale

class BookingActiveStateFragment : BaseFragment(), BookingActiveStateCallbacks, PromoCodeDetailsCallback,
    BookingDetailCallback, ActiveBookingButtonStatus, LocationHelperV2.PermissionRequestListener {

    /**
     * Assigned in onCreateView, so any binding access before that throws. Its variables
     * (bookingModel, vehicleConnStatus, vehicleLockStatus, buttonStatus) drive what the layout
     * shows.
     */
    private lateinit var rootBinding: FragmentBookingActiveStateBinding
    /**
     * Child fragment that shows booking details. The instance is kept across view re-creation and
     * placed again by inflateDetailsView.
     */
    private var detailsFragment: BookingDetailsFragment? = null
    /**
     * Flipped by onShowDetailsClicked and passed to the details fragment in inflateDetailsView, so
     * a re-created view keeps the expanded or collapsed details state.
     */
    private var detailsShowing: Boolean = false

    /**
     * The dialog references below let isVisible checks stop a second copy from opening, and let
     * the close methods dismiss the current instance.
     */
    private var paymentSuccessDialog: PaymentSuccessDialog? = null
    private var paymentFailedDialog: PaymentFailedDialog? = null
    private var defectCheckingDialog: DefectCheckingDialog? = null
    private var defectConfirmationDialog: DefectConfirmationDialog? = null
    /**
     * Read from the activity on each use: at construction the fragment has no activity yet.
     */
    private val appBar: AppBarLayout? get() = (activity as? MainActivity)?.getAppBar()

    /**
     * Holds the expired-booking dialog so showBookingExpiredDialog does nothing while one is
     * already visible.
     */
    private var bookingExpiryDialog: AlertDialog? = null

    private var paymentFailed = false

    /**
     * Set the first time a DEFECTIVE status is handled, so later status updates do not reopen the
     * defect confirmation. It is reset in onViewCreated.
     */
    private var defectReportShownOnInit = false

    /**
     * Holds the automatic-time warning, so checkIfAutoTimeIsUsed can dismiss it once both settings
     * are on, or skip showing a duplicate.
     */
    private var autoTimeDialog: AlertDialog? = null
    /**
     * Created at the end of onViewCreated. handleBluetoothPermissions reads its isRequesting flag
     * to avoid starting a second permission request while one is open.
     */
    private var permissionsHelper: PermissionsHelper? = null

    // true if we already shown booking confirmation dialog once otherwise new booking status will cause another popup
    private var bookingConfirmationShown = false
    /**
     * Set only after the rating dialog is actually shown, so repeated COMPLETED updates do not
     * open it again.
     */
    private var rateDlgShown = false

    /**
     * Latest location from the activity's location helper. It is passed to endTrip and stays null
     * until the first update arrives.
     */
    private var lastLocation: Location? = null

    /**
     * All three view models come from the activity's ViewModelProvider, so they are shared with
     * other fragments of the same activity. Each is assigned in onViewCreated.
     */
    lateinit var bookingVM: BookingViewModel
    private lateinit var userVM: UserViewModel
    lateinit var slickVM: SlickViewModel

    /**
     * Same behavior instance that initBottomSheet fetches. It is used to read and set the
     * collapsed or expanded state.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * Null until userVM first emits. It decides the parking slot shown, the agent flags in the
     * defect dialogs, and whether the accept button appears.
     */
    private var userModel: UserModel? = null

    /**
     * Inflates without attaching to the container, as the fragment framework adds the returned
     * root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootBinding = FragmentBookingActiveStateBinding.inflate(inflater, container, false)
        return rootBinding.root
    }
    /**
     * When true, handleEndingTrip skips the parking slot dialog and goes straight to lock and
     * engine checks. It is cleared on view creation and when the car is accepted.
     */
    var checkListSubmitted = false
    /**
     * Order matters here: injection runs before the ViewModelProvider calls that use
     * viewModelFactory, and the view models must exist before the observers and openSession below
     * are set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment instance can outlive its view, so these flags are cleared for each new view
        // rather than relying on field initializers.
        checkListSubmitted = false
        defectReportShownOnInit = false

        MyApplication.component.inject(this)

        bottomSheetBehavior = BottomSheetBehavior.from(rootBinding.designBottomSheet)
        // Not hideable, so the sheet can only be collapsed or expanded and cannot be swiped off
        // screen.
        bottomSheetBehavior.isHideable = false

        userVM = ViewModelProvider(requireActivity(), viewModelFactory).get(UserViewModel::class.java)
        bookingVM = ViewModelProvider(requireActivity(), viewModelFactory).get(BookingViewModel::class.java)
        slickVM = ViewModelProvider(requireActivity(), viewModelFactory).get(SlickViewModel::class.java)

        // The layout calls back into this fragment for its actions and for the showXButton
        // methods. Reassigning buttonStatus later makes the binding evaluate those methods again.
        rootBinding.bookingActivityStateCallBack = this
        rootBinding.buttonStatus = this

        // initBottomSheet applies collapsed styling at once, so the sheet starts narrow and curved
        // before any state change.
        initBottomSheet()
        inflateDetailsView()

        rootBinding.moreInfoBtn.setOnClickListener {

        }
        // Manual refresh re-fetches the current booking by id.
        rootBinding.reloadImageBtn.setOnClickListener { refreshBooking() }

        // Collapses the expanded sheet.
        rootBinding.downArrowBtn.setOnClickListener {
            expandBottomSheet(false)
        }


        // Forwards the selected promo code to the details child fragment. If the child does not
        // exist, the value is dropped.
        bookingVM.getSelectedPromoLD().observe(viewLifecycleOwner) { promoCode ->
            detailsFragment?.setPromoCode(promoCode)
        }

        // Each user emission is stored and the buttons are re-evaluated, because the agent role
        // changes which buttons show. Exceptions are printed and not rethrown, so the observer
        // stays registered.
        userVM.getUser().observe(viewLifecycleOwner) {
            try {
                userModel = it
                updateButtonVisibility()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Forwards card info to the details child for display.
        userVM.getCardInfo().observe(viewLifecycleOwner) { cardModel ->
            detailsFragment?.setPaymentCard(cardModel)
        }

        // Every status is pushed to the binding first. Only CONNECTING, CONNECTED and DISCONNECTED
        // trigger extra work; other statuses only update the binding.
        slickVM.vehicleConnectionStatusLD.observe(viewLifecycleOwner) { status ->
            QILogger.d("vehicleConnectionStatus=$status")
            rootBinding.vehicleConnStatus = status

            when (status) {
                VehicleConnectionStatus.CONNECTING -> startRotateAnimation()

                VehicleConnectionStatus.CONNECTED -> {
                    stopRotateAnimation()
                    // Re-fetches the booking on every connect so that lock and status bindings
                    // match the server, then enables the lock buttons.
                    lifecycleScope.launch { refreshBooking(); resetVehicleStatusAfterDelay() }
                }

                // Setting UNKNOWN reaches the lock observer's else branch, so a disconnect never
                // sends an engine command.
                VehicleConnectionStatus.DISCONNECTED -> slickVM.setVehicleLockStatus(VehicleLockStatus.UNKNOWN)

                else -> {}
            }
        }

        // Ties engine state to lock state. LOCKED disables the engine unless the trip has STARTED.
        // UNLOCKED opens defect checking (outside STARTED and DEFECTIVE) and then enables the
        // engine only for STARTED. For example, status DEFECT_CHECKING plus UNLOCKED opens the
        // defect dialog and disables the engine.
        slickVM.vehicleLockStatusLD.observe(viewLifecycleOwner) { status ->
            rootBinding.vehicleLockStatus = status

            val bookingStatus = bookingVM.bookingModel?.status
            QILogger.d("vehicleLockStatus=$status, bookingStatus=$bookingStatus")

            when (status) {
                VehicleLockStatus.LOCKED -> {
                    if (bookingVM.bookingModel?.status != BookingStatus.STARTED.text) {
                        disableEngine()
                    }
                }

                VehicleLockStatus.UNLOCKED -> {
                    showDefectCheckingScreen()

                    if (bookingVM.bookingModel?.status == BookingStatus.STARTED.text)
                        enableEngine()
                    else
                        disableEngine()
                }

                else -> {}
            }
        }

        (activity as? MainActivity)?.locationHelper?.apply {
            // Makes this fragment receive permission results through onPermissionResult, marks
            // location as required, clears the cached position, and keeps lastLocation updated for
            // endTrip.
            permissionRequestListener = this@BookingActiveStateFragment
            locationRequired = true
            resetCurrentLocation()
            locationUpdate.observe(viewLifecycleOwner) { location ->
                lastLocation = location
            }
        }


        // A car session is opened on every view creation. Its errors go to the handler that wraps
        // this fragment.
        slickVM.openSession(OnViewCreatedErrorHandler(this))

        // Created last, so a Bluetooth permission dialog confirmed before this point skips the
        // request through the null-safe call.
        permissionsHelper = PermissionsHelper()
    }

    /**
     * Uses the current booking's id as a string. The result comes back through the view model, not
     * as a return value.
     */
    fun refreshBooking() {
        bookingVM.getUpdatedBooking(bookingId = bookingVM.bookingModel?.id.toString())
    }


    /**
     * Called for each booking update. It always updates title, buttons, binding and details first,
     * then returns true only for DEFECT_CHECKING, STARTED, COMPLETED, DEFECTIVE and REJECTED. Any
     * other status, or a null model, returns false.
     */
    override fun handleBookingStatus(bookingModel: BookingModel?): Boolean {

        val bookingStatus = bookingModel?.status
        val action = bookingVM.action
        QILogger.d("bookingStatus=$bookingStatus, action=$action, paymentFailed=$paymentFailed, defectReportShownOnInit=$defectReportShownOnInit")

        (activity as? MainActivity)?.updateTitle(bookingModel?.getBookingIdStr() ?: "")

        updateButtonVisibility()
        rootBinding.bookingModel = bookingModel
        detailsFragment?.setBooking(bookingModel)

        // With defects not yet reported, the reservation confirmation is shown (at most once).
        // Otherwise the defect confirmation opens only once defect data has been submitted, and is
        // marked critical when any defect is.
        if (bookingModel?.status == BookingStatus.DEFECT_CHECKING.text) {
            val defects = bookingModel.defects
            QILogger.d("defects size=${defects.size}, defectDataLD=${bookingVM.defectDataLD.value}")
            if (bookingModel.hasNotReportedDefects())
                showBookingConfirmationDialog()
            else {
                if (bookingVM.defectDataLD.value != null)
                    showDefectConfirmationDialog(bookingModel.hasCriticalDefect())
            }
            return true
        } else if (bookingModel?.status == BookingStatus.STARTED.text) {
            // Only a STARTED status that follows acceptCar enables the engine. The action is
            // cleared first, so later STARTED refreshes do not enable it again or close dialogs.
            if (bookingVM.action == BookingViewModel.BookingAction.ACCEPT_CAR) {
                bookingVM.action = null
                enableEngine()
                checkListSubmitted = false
                closeDefectConfirmationDialog()
                closeDefectCheckingDialog()
            }
            return true

        } else if (bookingModel?.status == BookingStatus.COMPLETED.text) {
            // Every COMPLETED update disconnects and revokes the key. The rating dialog and the
            // delayed payment-failed dismissal happen only while rateDlgShown is false.
            disconnectFromVehicle()
            deleteKeys()

            if (!rateDlgShown) {
                showRateDialog()
                hidePaymentFailedDialog()
            }
            return true
        } else if (bookingModel?.status == BookingStatus.DEFECTIVE.text) {
            // The confirmation for a defective car is forced critical and shown once per view.
            if (!defectReportShownOnInit) {
                defectReportShownOnInit = true
                showDefectConfirmationDialog(true)
            }
            return true
        } else if (bookingModel?.status == BookingStatus.REJECTED.text) {
            // A rejected booking ends the flow: disconnect, revoke key, reset activity flow,
            // remove booking.
            finalizeBookingFlow()
            return true
        }
        return false
    }

    /**
     * Returns true when this screen handled the error itself. A response carrying error code
     * "2007" opens the expired-booking dialog. A 404 from the booking_cancel endpoint ends the
     * flow; a 404 from any other endpoint returns false.
     */
    override fun handleError(errorsModel: ErrorsModel): Boolean {
        QILogger.d("errorResponseCode=${errorsModel.errorResponseCode}, endPointUrl=${errorsModel.endPointUrl}")
        if (errorsModel.hasErrorCode("2007")) {
            showBookingExpiredDialog()
            return true
        }
        if (errorsModel.errorResponseCode != 404 || !errorsModel.isEndPointIn("booking_cancel"))
            return false
        finalizeBookingFlow()
        return true
    }

    /**
     * The settings screens' result code is ignored; only whether the GPS provider is now on
     * decides whether to reconnect. The app-settings launcher below works the same way.
     */
    private val activityResultLocationSettings = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (isLocationEnabled())
            connectToVehicle()
    }

    private val activityResultAppSettings = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (isLocationEnabled())
            connectToVehicle()
    }

    /**
     * Receives the result of the system dialog shown for RESOLUTION_REQUIRED in
     * requestEnableLocation.
     */
    private val activityResultEnableLocation = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        handleActivityResult(result)
    }

    /**
     * Reconnects on RESULT_OK. The GPS fallback applies only when locationCheck is true, and both
     * callers in this class use the default false.
     */
    private fun handleActivityResult(result: ActivityResult, locationCheck: Boolean = false) {
        val isLocationEnabled = (locationCheck && isLocationEnabled())
        if (result.resultCode == Activity.RESULT_OK || isLocationEnabled)
            connectToVehicle()
    }


    /**
     * Launched by requestEnableBluetooth with the system enable-Bluetooth intent. RESULT_OK means
     * Bluetooth was turned on, so the car connection is retried.
     */
    internal val activityResultBle = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleActivityResult(result)
    }

    /**
     * Collapses the sheet, then unlocks only with an active connection. The unlock reaches the
     * lock observer, which opens the defect checking dialog.
     */
    override fun checkDefects() {
        expandBottomSheet(false)
        if (isConnectedToVehicle(getStringRes(R.string.connect_to_check_defect)))
            unlockVehicle()
    }
    override fun payNow() {}
    /**
     * Paying is not offered from this screen, so the layout hides the pay button and payNow does
     * nothing.
     */
    override fun showPayNowButton() = false

    override fun acceptCar() {
        acceptCar(null)
    }

    /**
     * The action is set before the request, so the STARTED status that follows is recognized in
     * handleBookingStatus as coming from this acceptance.
     */
    internal fun acceptCar(completion: (() -> Unit)?) {
        bookingVM.action = BookingViewModel.BookingAction.ACCEPT_CAR
        bookingVM.acceptCar(completion)
    }
    /**
     * Asks for confirmation only while the accept or check-defect button would show. In every
     * other state it cancels at once. Both paths end in checkLockEngineStatus(true), which cancels
     * without any car command.
     */
    override fun cancelBooking() {
        QILogger.d("status=${bookingVM.bookingModel?.status}")

        if (showAcceptButton() || showCheckDefectButton()) {
            showAlertDialog(
                message = getStringRes(R.string.do_you_want_to_cancel_booking),
                title = getStringRes(R.string.confirmation),
                positiveListener = object : AlertDialog.ClickListener {
                    override fun onClick(alertDialog: AlertDialog) {
                        alertDialog.dismiss()
                        handleCancelBooking()
                    }
                },
                positiveBtnTitle = getStringRes(R.string.cancel_booking).uppercase(),
                negativeBtnTitle = getStringRes(R.string.no_continue).uppercase(),
                negativeListener = CancelBookingClickListener()
            )
        } else {
            handleCancelBooking()
        }
    }

    private fun handleCancelBooking() {
        checkLockEngineStatus(true)
    }

    override fun endTrip() {
        handleEndingTrip()
    }

    /**
     * Requires an active connection. Before the checklist is submitted it starts with parking slot
     * selection; after submission it goes to the lock and engine step.
     */
    private fun handleEndingTrip(isCancelling: Boolean = false) {
        QILogger.d("isCancelling=$isCancelling, checkListSubmitted=$checkListSubmitted, connectionStatus=${slickVM.vehicleConnectionStatus}")
        if (isConnectedToVehicle(getStringRes(R.string.connect_car_end_trip))) {
            if (checkListSubmitted) {
                checkLockEngineStatus(isCancelling)
            } else {
                showParkingLotSelectionDialog(isCancelling)
            }
        }
    }

    /**
     * Non-normal users, or a null user, get a fresh model with the default string. The listener
     * keeps isCancelling and a reference to this fragment for the next step.
     */
    private fun showParkingLotSelectionDialog(isCancelling: Boolean = false) {

        QILogger.d("isCancelling=$isCancelling")

        var model = SelectParkingSlotModel()
        model.parkingSlot = getStringRes(R.string.default_str)

        // Only normal users get the view model's parking slot. Others see the default string.
        if (userModel?.isNormalUser() == true) {
            model = bookingVM.getParkingSlot()
        }

        val selectParkingSlotDialog = SelectParkingSlotDialog()
        selectParkingSlotDialog.callback = SelectParkingSlotListener(isCancelling, this)
        selectParkingSlotDialog.parkingSlot = model

        selectParkingSlotDialog.show(requireActivity().supportFragmentManager, "selectParkingSlot")
    }

    /**
     * Refuses to connect for a completed or expired booking. Errors go through handleSlickError,
     * and an error it does not handle also shows the can't-connect dialog.
     */
    override fun connectToVehicle() {
        QILogger.d("status=${bookingVM.bookingModel?.status}")

        if (bookingVM.bookingModel?.status == BookingStatus.COMPLETED.text) {
            showError(getStringRes(R.string.booking_completed_cannot_connect))
            return
        }
        if (checkForBookingExpiration()) return
        slickVM.connectToVehicle(getSlickVehicle()) { slickError ->
            handleSlickError(slickError).also { handled -> if (!handled) showCantConnectErrorDialog() }
        }
    }

    override fun disconnectFromVehicle() {
        slickVM.disconnectFromVehicle()
    }


    private fun showCantConnectErrorDialog() {
        (activity as? MainActivity)?.showErrorDialog(getStringRes(R.string.cant_connect_to_car))
    }

    private fun showProgress(show: Boolean = true) {
        (activity as? LoaderManager)?.showProgress(show)
    }

    /**
     * Used after a lock or unlock command fails. It re-fetches the booking and compares the
     * server's lockStatus with targetStatus.value. A match sets the local status (which reaches
     * the lock observer); a mismatch shows the failure dialog for that target. A null lockStatus
     * does nothing.
     */
    private fun checkLockStatusFromServer(targetStatus: VehicleLockStatus, callback: (() -> Unit)? = null) {
        bookingVM.getUpdatedBooking(bookingId = bookingVM.bookingModel?.id.toString(), callback = {
            bookingVM.bookingModel?.lockStatus?.let { lockStatus ->
                QILogger.d("targetStatus=$targetStatus, lockStatus=$lockStatus, callback=$callback")
                if (lockStatus == targetStatus.value) {
                    slickVM.setVehicleLockStatus(targetStatus)
                } else {
                    if (targetStatus == VehicleLockStatus.UNLOCKED) {
                        showCarCommandsFailedDialog(getStringRes(R.string.car_unlock_failed))
                    } else if (targetStatus == VehicleLockStatus.LOCKED) {
                        showCarCommandsFailedDialog(getStringRes(R.string.car_lock_failed))
                    }
                }
            }
        })
    }

    /**
     * Stops for an expired booking. A success vibrates. An error handleSlickError does not handle
     * falls back to checking the server's lock state for UNLOCKED.
     */
    override fun unlockVehicle() {
        val bookingStatus = rootBinding.bookingModel?.status
        QILogger.d("bookingStatus=$bookingStatus")

        if (checkForBookingExpiration()) return
        slickVM.unlockDoors(rootBinding.bookingModel, bookingVM.currentBookingLD, successHandler = {
            context?.vibrate()
        }, slickErrorHandler = { slickError ->
            if (!handleSlickError(slickError))
                checkLockStatusFromServer(VehicleLockStatus.UNLOCKED)
        })
    }

    /**
     * The public entry checks expiry. The private overload used when ending a trip goes straight
     * to the connection check.
     */
    override fun lockVehicle() {
        if (checkForBookingExpiration()) return
        lockVehicle(null)
    }

    /**
     * The callback runs only on success, after the vibration, which is how checkLockEngineStatus
     * chains engine disabling after locking.
     */
    private fun lockVehicle(callback: (() -> Unit)?) {
        QILogger.d("Locking vehicle...")
        if (isConnectedToVehicle(getStringRes(R.string.connect_to_lock))) {
            slickVM.lockDoors(rootBinding.bookingModel, bookingVM.currentBookingLD, successHandler = {
                context?.vibrate()
                callback?.invoke()
            }, slickErrorHandler = { slickError ->
                if (!handleSlickError(slickError))
                    checkLockStatusFromServer(VehicleLockStatus.LOCKED)
            })
        }
    }

    /**
     * Needs LOCKS_ENABLED. Success goes to EnableEngineResultHandler. An unhandled error shows the
     * enable-engine failure dialog.
     */
    private fun enableEngine() {
        if (isConnectedToVehicle(getStringRes(R.string.connect_to_enable_engine))) {
            slickVM.enableEngine(rootBinding.bookingModel, bookingVM.currentBookingLD, EnableEngineResultHandler, slickErrorHandler = { slickError ->
                if (!handleSlickError(slickError))
                    showCarCommandsFailedDialog(getStringRes(R.string.enable_engine_failed))
            })
        }
    }

    /**
     * The optional callback is handed to DisableEngineResultHandler. An unhandled error shows the
     * disable-engine failure dialog.
     */
    private fun disableEngine(callback: (() -> Unit)? = null) {
        QILogger.d("realConnection=${BuildConfig.REAL_CONNECTION}, callback=$callback")
        if (isConnectedToVehicle(getStringRes(R.string.connect_to_disable_engine))) {
            slickVM.disableEngine(rootBinding.bookingModel, bookingVM.currentBookingLD, DisableEngineResultHandler(callback), slickErrorHandler = { slickError ->
                if (!handleSlickError(slickError))
                    showCarCommandsFailedDialog(getStringRes(R.string.disable_engine_failed))
            })
        }
    }

    /**
     * Revokes the key for the selected vehicle. It is called on COMPLETED and from
     * finalizeBookingFlow.
     */
    private fun deleteKeys() {
        QILogger.d("Revoking key...")
        slickVM.revokeKey(getSlickVehicle())
    }

    /**
     * Only LOCKS_ENABLED counts as connected, so a plain CONNECTED status also fails. On failure
     * it shows alertMessage, and OK collapses the sheet.
     */
    private fun isConnectedToVehicle(alertMessage: String): Boolean {
        QILogger.d("vehicleConnectionStatus=${slickVM.vehicleConnectionStatus}")

        if (slickVM.vehicleConnectionStatus != VehicleConnectionStatus.LOCKS_ENABLED) {
            showAlertDialog(
                message = alertMessage,
                positiveListener = object : AlertDialog.ClickListener {
                    override fun onClick(alertDialog: AlertDialog) {
                        alertDialog.dismiss()
                        expandBottomSheet(false)
                    }
                },
                title = getStringRes(R.string.information),
                positiveBtnTitle = getStringRes(R.string.ok)
            )
            return false
        }
        return true
    }

    /**
     * Shown at most once per fragment instance. A missing expiry falls back to "0", which selects
     * the message without an expiry. For example, expiryTimeMinStr "15" formats
     * vehicle_reserved_expiry with "15" and the parking lot name.
     */
    private fun showBookingConfirmationDialog() {
        QILogger.d("bookingConfirmationShown=$bookingConfirmationShown")
        if (bookingConfirmationShown)
            return
        bookingConfirmationShown = true

        val expiryTime = bookingVM.bookingModel?.expiryTimeMinStr ?: "0"
        val parkingLot = bookingVM.bookingModel?.carModel?.parkingLotName ?: ""

        QILogger.d("expiryTime=$expiryTime, parkingLot=$parkingLot")

        val message = if (expiryTime == "0") getSpannedText(
            String.format(
                getStringRes(R.string.vehicle_reserved), parkingLot
            )
        )
        else getSpannedText(
            String.format(
                getStringRes(R.string.vehicle_reserved_expiry), expiryTime, parkingLot
            )
        )

        val confirmationDlg = BookingConfirmationDialog()
        confirmationDlg.message = message
        // Its only action expands the sheet so the trip details are visible.
        confirmationDlg.callback = object : BookingConfirmationDialog.Listener {
            override fun onViewTripDetails() {
                expandBottomSheet()
            }
        }
        activity?.let { confirmationDlg.show(it.supportFragmentManager, "bookingConfirmation") }
    }

    /**
     * The observer fires only when CheckListNotEmpty holds. A non-null list opens the end-trip
     * checklist with the cancelling flag. resetCheckList runs after every delivery, even a null
     * one, so the same list does not reopen the dialog.
     */
    internal fun showCheckListDialog(isCancelling: Boolean = false) {
        bookingVM.getCheckList().observeWithPredicate(
            owner = viewLifecycleOwner, observer = { items ->

                items?.let {
                    val endTripCheckListDlg = EndTripCheckListDialog()

                    endTripCheckListDlg.items = it
                    endTripCheckListDlg.isCancelling = isCancelling
                    endTripCheckListDlg.callback = CheckListSubmittedAction(this, isCancelling)

                    activity?.let { dlg -> endTripCheckListDlg.show(dlg.supportFragmentManager, "showEndTripCheckList") }
                }

                bookingVM.resetCheckList()
            },

            errorCallback = {},
            predicate = CheckListNotEmpty
        )
    }

    /**
     * Cancelling skips the car commands. Ending a trip locks first, then disables the engine from
     * the lock success callback, with the next step in CheckLockEngineStatusAction.
     */
    internal fun checkLockEngineStatus(isCancelling: Boolean = false) {
        QILogger.d("isCancelling=$isCancelling")

        if (isCancelling) {
            continueEndTrip(isCancelling)
        } else {
            lockVehicle {

                QILogger.d("Disable engine after locking for ending trip now")

                disableEngine(CheckLockEngineStatusAction(this, isCancelling))
            }
        }
    }

    /**
     * Note the default is true, unlike the other methods. Cancelling calls cancelBooking directly.
     * Ending reads the engine state: ON asks the user to turn it off, OFF sets END_TRIP and ends
     * the trip with lastLocation (possibly null), and any other state shows an informational
     * alert.
     */
    internal fun continueEndTrip(isCancelling: Boolean = true) {
        QILogger.d("isCancelling=$isCancelling")
        if (isCancelling) {
            bookingVM.cancelBooking()
        } else {
            slickVM.getEngineStatus(getSlickVehicle(), successCallback = { engineState ->
                when (engineState) {
                    EngineState.ON -> {
                        showAlertDialog(
                            message = getString(R.string.turn_off_engine),
                            title = getString(R.string.confirmation),
                            positiveListener = ContinueEndTripDismissListener()
                        )
                    }

                    EngineState.OFF -> {
                        bookingVM.action = BookingViewModel.BookingAction.END_TRIP
                        bookingVM.endTrip(lastLocation)
                    }

                    else -> {
                        showAlertDialog(
                            message = getString(R.string.cant_get_car_engine_state),
                            title = getString(R.string.information),
                            positiveBtnTitle = getString(R.string.ok),
                            positiveListener = ContinueEndTripCancelListener()
                        )
                    }
                }
            }, slickErrorHandler = ContinueEndTripErrorHandler(this))
        }
    }

    /**
     * Offset 0 brings the app bar back and shows the action bar. A rating of 0 is not submitted.
     * The rating dialog closes 500 ms after the payment success dialog opens.
     */
    private fun showRateDialog() {
        animateAppBar(0F)

        val rateDialog = TripRateDialog()
        rateDialog.callback = object : TripRateDialog.OnSuccessListener {
            override fun onSuccess(rating: Int, comment: String, dialog: TripRateDialog) {
                if (rating > 0)
                    bookingVM.submitRating(rating, comment)

                // regardless whether rating for booking is submitted successfully we just show payment success dialog
                showPaymentSuccessDialog()

                Handler().postDelayed({
                    dialog.dismiss()
                }, 500)
            }
        }

        activity?.let {
            rateDialog.show(it.supportFragmentManager, "showRateDlg")
            rateDlgShown = true
        }
    }

    /**
     * Does nothing while a payment success dialog is visible. Both buttons end the booking flow
     * before dismissing, and "view trip details" then also opens the trip history.
     */
    private fun showPaymentSuccessDialog() {
        if (paymentSuccessDialog?.isVisible == true) {
            return
        }
        paymentSuccessDialog = PaymentSuccessDialog()
        paymentSuccessDialog?.userModel = userModel
        paymentSuccessDialog?.callback = object : PaymentSuccessDialog.OnSuccessListener {
            override fun onViewTripDetails(paymentSuccessDialog: PaymentSuccessDialog) {
                finalizeBookingFlow()
                paymentSuccessDialog.dismiss()
                (activity as? MainActivity)?.showTripHistory()
            }

            override fun onClose(paymentSuccessDialog: PaymentSuccessDialog) {
                finalizeBookingFlow()
                paymentSuccessDialog.dismiss()
            }
        }
        paymentSuccessDialog?.bookingVM = bookingVM
        activity?.supportFragmentManager?.let { paymentSuccessDialog?.show(it, "showPaymentSuccessDialog") }
    }

    /**
     * Needs a visible-dialog check, an activity fragment manager and a MainActivity, and returns
     * silently otherwise. OK closes any defect checking dialog and ends the booking flow.
     */
    private fun showBookingExpiredDialog() {
        QILogger.d("bookingExpiryDialog?.isVisible=${bookingExpiryDialog?.isVisible}")
        if (bookingExpiryDialog?.isVisible == true) return

        val fm = activity?.supportFragmentManager ?: return
        val msg = String.format(getStringRes(R.string.booking_released), bookingVM.bookingModel?.expiryTimeMinStr)

        val dialog = (activity as? MainActivity)?.createAlertDialog(msg, getStringRes(R.string.error)) ?: return
        bookingExpiryDialog = dialog
        dialog.setButton1(getStringRes(R.string.ok), object : AlertDialog.ClickListener {
            override fun onClick(alertDialog: AlertDialog) {
                alertDialog.dismiss()
                closeDefectCheckingDialog()
                finalizeBookingFlow()
            }
        })
        dialog.show(fm, "bookingExpiredDlg")
    }

    private fun hidePaymentFailedDialog() {
        // Runs in lifecycleScope, so the 500 ms wait is cancelled if the fragment is destroyed
        // first.
        lifecycleScope.launch {
            delay(500)
            paymentFailedDialog?.dismiss()
        }
    }

    /**
     * The positive button runs the callback through PermissionDialogClickListener. Cancel sets
     * DISCONNECTED, which also stops the spinner path and resets the lock status through the
     * observers.
     */
    private fun showPermissionDialog(message: String, title: String, callback: () -> Unit) {

        showAlertDialog(message, title, PermissionDialogClickListener(callback), negativeBtnTitle = getStringRes(R.string.cancel).uppercase(Locale.getDefault()), negativeListener = object : AlertDialog.ClickListener {
            override fun onClick(alertDialog: AlertDialog) {
                alertDialog.dismiss()
                slickVM.setVehicleConnectionStatus(VehicleConnectionStatus.DISCONNECTED)
            }
        })
    }

    /**
     * Posts to the UI thread so it can be called from any thread.
     */
    private fun showErrorInToast(message: String) {
        activity?.runOnUiThread {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns true when the error got its own response, and false for any other code after a
     * generic error is shown, so callers add their fallback (server lock check, failure dialog or
     * can't-connect dialog). INVALID_SESSION reopens the session once: a second INVALID_SESSION
     * forces logout, other errors are handled here recursively.
     */
    internal fun handleSlickError(slickError: SlickError): Boolean {
        val handled: Boolean

        when (slickError.errorCode) {
            ErrorCode.LOCATION_PERMISSION_REQUIRED -> {
                showPermissionDialog(
                    slickError.errorCode.description,
                    getStringRes(R.string.permission_required)
                ) {
                    (activity as? MainActivity)?.locationHelper?.requestLocationPermission(true)
                }
                handled = true
            }

            ErrorCode.LOCATION_DISABLED -> {
                requestEnableLocation()
                handled = true
            }

            ErrorCode.BLUETOOTH_DISABLED -> {
                requestEnableBluetooth()
                handled = true
            }

            ErrorCode.INTERNET_ACCESS_REQUIRED -> {
                showError(slickError.errorCode.description)
                handled = true
            }

            ErrorCode.BLUETOOTH_PERMISSION_REQUIRED -> {
                handleBluetoothPermissions(getString(R.string.permission_required), slickError.errorCode.description)
                handled = true
            }

            ErrorCode.KEY_EXPIRED, ErrorCode.KEY_REVOKED, ErrorCode.INVALID_KEY -> {
                showError(getStringRes(R.string.key_expired_revoked), getStringRes(R.string.key_error))
                handled = true
            }

            ErrorCode.OPERATION_IN_PROGRESS -> {
                showErrorInToast(getStringRes(R.string.operation_in_progress))
                handled = true
            }

            ErrorCode.INVALID_AUTH_TOKEN, ErrorCode.UNAUTHORISED -> {
                (activity as? MainActivity)?.forceLogout()
                handled = true
            }

            ErrorCode.INVALID_SESSION -> {
                showErrorInToast(getStringRes(R.string.refreshing_key_session))

                slickVM.openSession { sessionError ->
                    if (sessionError.errorCode == ErrorCode.INVALID_SESSION) {
                        (activity as? MainActivity)?.forceLogout()
                    } else {
                        handleSlickError(sessionError)
                    }
                }
                handled = true
            }

            ErrorCode.NOT_CONNECTED_TO_VEHICLE -> {
                showErrorInToast(getStringRes(R.string.not_connected_to_vehicle))
                // Resets the shown connection so the user reconnects, which also resets the lock
                // status.
                slickVM.setVehicleConnectionStatus(VehicleConnectionStatus.DISCONNECTED)
                handled = true
            }

            else -> {
                showError(slickError.errorCode.description)
                handled = false
            }
        }

        QILogger.e("slickError=$slickError, handled=$handled")
        return handled
    }

    /**
     * Skips when one is already visible. ACCEPT accepts the car and closes this dialog on
     * completion. REJECT closes both defect dialogs. Any other action does nothing.
     */
    private fun showDefectConfirmationDialog(critical: Boolean = false) {
        QILogger.d("defectConfirmationDialog=$defectConfirmationDialog")

        if (defectConfirmationDialog?.isVisible == true) return
        defectConfirmationDialog = DefectConfirmationDialog()

        defectConfirmationDialog?.setCallback { action ->
            when (action) {
                DefectConfirmationDialog.Action.ACCEPT -> {
                    acceptCar(CloseDefectConfirmationAction(this))
                }

                DefectConfirmationDialog.Action.REJECT -> {
                    closeDefectConfirmationDialog()
                    closeDefectCheckingDialog()
                }

                else -> {}
            }
        }
        defectConfirmationDialog?.setAgent(userModel?.isAgent() ?: false)
        defectConfirmationDialog?.setCritical(critical)
        activity?.supportFragmentManager?.let { defectConfirmationDialog?.show(it, "defect confirmation dialog") }
    }

    /**
     * Clearing the field lets the next show create a fresh dialog.
     */
    internal fun closeDefectConfirmationDialog() {
        defectConfirmationDialog?.dismiss()
        defectConfirmationDialog = null
    }

    /**
     * The observer fires only when DefectZonesNotEmpty holds. The zones are reset before the
     * dialog is built, so the same list does not open a second dialog. The field is replaced with
     * each new dialog.
     */
    internal fun showDefectCheckingDialog() {
        bookingVM.getDefectZones().observeWithPredicate(
            owner = viewLifecycleOwner, observer = { defectZoneList ->

                defectZoneList?.let {
                    bookingVM.resetDefectZones()
                    defectCheckingDialog = DefectCheckingDialog()

                    defectCheckingDialog?.bookingVM = bookingVM

                    defectCheckingDialog?.defectZoneList = it
                    defectCheckingDialog?.isAgent = userModel?.isAgent() ?: false
                    defectCheckingDialog?.callback = DefectCheckingAction(this)

                    activity?.let { act -> defectCheckingDialog?.show(act.supportFragmentManager, "defectCheckingDlg") }
                }
            },

            errorCallback = {},
            predicate = DefectZonesNotEmpty
        )
    }

    /**
     * Called after acceptance, rejection and expiry. It does nothing when no dialog is held.
     */
    internal fun closeDefectCheckingDialog() {
        QILogger.d("Close defect checking dialog...")
        defectCheckingDialog?.dismiss()
        defectCheckingDialog = null
    }

    /**
     * OK goes to CarCommandsFailedDismissListener. "Request for help" restores the app bar and
     * opens the help screen.
     */
    private fun showCarCommandsFailedDialog(message: String) {
        showAlertDialog(
            message = message,
            title = getStringRes(R.string.error),
            positiveListener = CarCommandsFailedDismissListener(),
            positiveBtnTitle = getStringRes(R.string.ok),
            negativeBtnTitle = getStringRes(R.string.request_for_help),
            negativeListener = object : AlertDialog.ClickListener {
                override fun onClick(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                    animateAppBar(0F)
                    navigate(R.id.action_active_booking_fragment_to_navigation_help)
                }
            }
        )
    }

    /**
     * Moves the activity's app bar with zero duration. A shown app bar goes to translationY
     * slideOffset; a hidden one stays above the screen by its bottom edge. The update listener
     * then applies the action bar thresholds. Without an app bar only the thresholds are applied.
     */
    internal fun animateAppBar(slideOffset: Float) {
        val appBar = appBar
        if (appBar != null) {
            appBar.animate()?.apply {
                translationY(-appBar.bottom.toFloat()).apply {
                    if (!appBar.isShown) {
                        translationY(-appBar.bottom.toFloat())
                        setInterpolator(AccelerateInterpolator())
                    } else {
                        translationY(slideOffset)
                        setInterpolator(DecelerateInterpolator())
                    }
                    setDuration(0)

                    setUpdateListener {
                        updateActionBarVisibility(slideOffset)
                    }
                }
            }?.start()
        } else {
            updateActionBarVisibility(slideOffset)
        }
    }

    /**
     * Hides the action bar from 0.9 upward and shows it at 0.1 or below. Between the two it keeps
     * its state. For example, 0.95 hides it and 0.05 shows it.
     */
    private fun updateActionBarVisibility(slideOffset: Float) {
        if (slideOffset >= 0.9f) {
            (activity as? MainActivity)?.hideActionBar()
        } else if (slideOffset <= 0.1f) {
            (activity as? MainActivity)?.showActionBar()
        }
    }

    /**
     * Runs on every start: title, sheet styling for the current state, the automatic-time check,
     * and one fresh server fetch whose single result goes to handleBookingStatus.
     */
    override fun onStart() {
        super.onStart()

        (activity as? MainActivity)?.setToolbarTitle(bookingVM.bookingModel?.getBookingIdStr() ?: "")

        handleBottomSheetState(bottomSheetBehavior.state)
        checkIfAutoTimeIsUsed()

        bookingVM.getBooking(fromCache = false).observeOnce(viewLifecycleOwner, Observer { bookingModel ->
            handleBookingStatus(bookingModel)
        })
    }

    /**
     * Reuses the existing child instance if there is one, sets its owner, callbacks, state and
     * booking, then replaces the container content with it. The commit is asynchronous.
     */
    private fun inflateDetailsView() {
        QILogger.d("detailsFragment=$detailsFragment, detailsShowing=$detailsShowing")
        if (detailsFragment == null) {
            detailsFragment = BookingDetailsFragment()
        }
        detailsFragment?.setOwner(BookingDetailsOwner.ACTIVE_BOOKING)
        detailsFragment?.setPromoCodeCallback(this)
        detailsFragment?.setBookingDetailsCallback(this)
        detailsFragment?.setDetailsShowingState(detailsShowing)
        detailsFragment?.setBooking(bookingVM.bookingModel)

        detailsFragment?.let {
            childFragmentManager.beginTransaction().replace(R.id.detailsFragmentContainer, it).commit()
        }
    }

    override fun onClickPromoCode() {
        navigate(R.id.action_active_booking_fragment_to_promo_list_fragment)
    }

    override fun onClickRemovePromoCode() {
        bookingVM.removeUsedPromoCode()
    }

    /**
     * Changes only the local flag. The child gets it on the next inflateDetailsView.
     */
    override fun onShowDetailsClicked() {
        detailsShowing = !detailsShowing
    }

    override fun showPaymentDetails() {
    }

    /**
     * One turn around the view's centre every 600 ms, repeating until stopRotateAnimation clears
     * it on CONNECTED.
     */
    private fun startRotateAnimation() {
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, .5f,
            Animation.RELATIVE_TO_SELF, .5f
        ).apply {
            duration = 600
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
        }
        rootBinding.slickConnectorImg.startAnimation(rotateAnimation)
    }

    private fun stopRotateAnimation() {
        rootBinding.slickConnectorImg.clearAnimation()

    }

    /**
     * Collapses when false. The layout request applies any width change from
     * handleBottomSheetState.
     */
    private fun expandBottomSheet(shouldExpand: Boolean = true) {
        if (shouldExpand)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        else
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        rootBinding.designBottomSheet.requestLayout()
    }

    /**
     * from returns the behavior stored in the sheet's layout params, so this is the same instance
     * as bottomSheetBehavior. While dragging, the width follows the slide offset and the app bar
     * is moved; collapsed styling is then applied once.
     */
    private fun initBottomSheet() {
        val behavior = BottomSheetBehavior.from(rootBinding.designBottomSheet)

        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                handleBottomSheetState(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                animateAppBar(slideOffset)

                bottomSheet.layoutParams.width = calcWidthOfBottomSheet(bottomSheet, slideOffset)
                bottomSheet.requestLayout()
            }
        })
        handleBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * Only EXPANDED and COLLAPSED are handled. Dragging and settling keep the width set by
     * onSlide. Expanded shows the arrow and reload buttons at full width; collapsed shows the
     * extend image at 90% width.
     */
    private fun handleBottomSheetState(state: Int) {

        when (state) {
            BottomSheetBehavior.STATE_EXPANDED -> {

                animateVisibility(rootBinding.downArrowBtn, View.VISIBLE)
                animateVisibility(rootBinding.reloadImageBtn, View.VISIBLE)
                animateVisibility(rootBinding.extendImg, View.GONE)

                rootBinding.constraintLayout.setBackgroundResource(R.drawable.bottom_sheet_status_bg)
                rootBinding.designBottomSheet.apply {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    requestLayout()
                }
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                animateVisibility(rootBinding.downArrowBtn, View.GONE)
                animateVisibility(rootBinding.reloadImageBtn, View.GONE)
                animateVisibility(rootBinding.extendImg, View.VISIBLE)

                rootBinding.constraintLayout.setBackgroundResource(R.drawable.bottom_sheet_status_bg_curved)
                rootBinding.designBottomSheet.apply {
                    layoutParams.width = calcWidthOfBottomSheet(rootBinding.designBottomSheet, 0f)
                    requestLayout()
                }
            }
        }
    }

    /**
     * Defect checking opens after an unlock only before the trip starts and when the car is not
     * marked defective.
     */
    private fun showDefectCheckingScreen() {
        val bookingStatus = bookingVM.bookingModel?.status
        QILogger.d("bookingStatus=$bookingStatus")

        if (bookingStatus != BookingStatus.STARTED.text && bookingStatus != BookingStatus.DEFECTIVE.text) {
            showDefectCheckingDialog()
        }
    }

    /**
     * Width falls back from the parent's measured width to parentView's, then to the display
     * width. The result is 90% at offset 0 and 100% at offset 1. For example, 1080 px at offset
     * 0.5 gives 1080 × 0.95 = 1026.
     */
    private fun calcWidthOfBottomSheet(bottomSheet: View?, stateOffset: Float): Int {
        var width = (bottomSheet?.parent as? ViewGroup)?.measuredWidth ?: 0
        if (width <= 0) {
            width = rootBinding.parentView.measuredWidth
        }
        if (width <= 0) {
            width = resources.displayMetrics?.widthPixels ?: ViewGroup.LayoutParams.MATCH_PARENT
        }
        return (width.times(0.9 + (stateOffset / 10))).toInt()
    }

    /**
     * Shared end of the flow for rejection, a cancel 404, expiry and payment success. The car is
     * disconnected and the key revoked before the activity and view model drop the booking.
     */
    private fun finalizeBookingFlow() {
        QILogger.d("Cleaning up booking...")
        disconnectFromVehicle()
        deleteKeys()

        (activity as? MainActivity)?.resetBookingFlow()
        bookingVM.removeBooking()
    }

    /**
     * Null when no vehicle is selected or it has no slickVehicle.
     */
    private fun getSlickVehicle(): SlickVehicle? {
        return bookingVM.getSelectedVehicle()?.slickVehicle
    }

    /**
     * Requires both automatic time and automatic time zone to read 1. A missing setting reads as 0
     * and counts as off. When both are on, any open warning is dismissed, so returning from
     * settings clears it in onStart. "Try again" runs the check again.
     */
    fun checkIfAutoTimeIsUsed() {
        val autoTimeVal = Settings.Global.getInt(activity?.contentResolver, Settings.Global.AUTO_TIME, 0)
        val autoTimeZoneVal = Settings.Global.getInt(activity?.contentResolver, Settings.Global.AUTO_TIME_ZONE, 0)
        QILogger.d("autoTimeVal=$autoTimeVal, autoTimeZoneVal=$autoTimeZoneVal")

        if (autoTimeVal == 1 && autoTimeZoneVal == 1) {
            autoTimeDialog?.dismiss()
        } else {
            if (autoTimeDialog?.isVisible == true) return

            val fm = activity?.supportFragmentManager ?: return
            val dialog = (activity as? MainActivity)?.createAlertDialog(
                getStringRes(R.string.not_automatic_date_time),
                getStringRes(R.string.warning)
            ) ?: return
            autoTimeDialog = dialog
            dialog.setButton1(getStringRes(R.string.open_date_time_settings), object : AlertDialog.ClickListener {
                override fun onClick(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                    startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                }
            })
            dialog.setButton2(getStringRes(R.string.try_again), object : AlertDialog.ClickListener {
                override fun onClick(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                    checkIfAutoTimeIsUsed()
                }
            })
            dialog.show(fm, "autoTimeDlg")
        }
    }

    /**
     * A null booking counts as not expired. When expired, the dialog is shown and callers stop.
     */
    private fun checkForBookingExpiration(): Boolean {
        val isExpired = bookingVM.bookingModel?.isExpired ?: false
        QILogger.d("isExpired=$isExpired")
        if (isExpired) {
            showBookingExpiredDialog()
        }
        return isExpired
    }

    /**
     * Same object, but reassigning it makes the binding call the showXButton methods again.
     */
    private fun updateButtonVisibility() {
        rootBinding.buttonStatus = this
    }

    /**
     * True only in DEFECT_CHECKING while some defects are still unreported.
     */
    override fun showCheckDefectButton(): Boolean {
        if (bookingVM.bookingModel?.status == BookingStatus.DEFECT_CHECKING.text)
            if (bookingVM.bookingModel?.hasNotReportedDefects() == true)
                return true
        return false
    }

    /**
     * Only agents see it, and only for a DEFECTIVE booking.
     */
    override fun showAcceptButton() = (userModel?.isAgent() ?: false) && bookingVM.bookingModel?.status == BookingStatus.DEFECTIVE.text

    /**
     * && binds tighter than ||. So the button shows in DEFECT_CHECKING before any unlock, or in
     * DEFECTIVE regardless of unlock. For example, DEFECT_CHECKING with unlockedAt set gives
     * false.
     */
    override fun showCancelButton(): Boolean {
        return bookingVM.bookingModel?.let {
            it.status == BookingStatus.DEFECT_CHECKING.text && it.unlockedAt == null || it.status == BookingStatus.DEFECTIVE.text
        } ?: false
    }

    override fun showEndButton() = bookingVM.bookingModel?.status == BookingStatus.STARTED.text

    override fun showMap() {}

    /**
     * Result of the location helper's permission request. Full grant reconnects. Otherwise a
     * dialog opens the app settings, and returning reconnects only if GPS is on.
     */
    override fun onPermissionResult(isAllGranted: Boolean) {
        if (isAllGranted) {
            connectToVehicle()
        } else {
            showPermissionDialog(
                message = getStringRes(R.string.error_ble_location_permission_required_settings),
                title = getStringRes(R.string.permission_required),
            ) {
                openSettings(activityResultAppSettings)
            }
        }
    }

    /**
     * Opens this app's details screen in system settings through the given launcher. A null
     * launcher does nothing.
     */
    private fun openSettings(activityResultLauncher: ActivityResultLauncher<Intent>?) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", getContext()?.packageName, null)
        intent.setData(uri)
        activityResultLauncher?.launch(intent)
    }

    /**
     * From API 28 the location helper asks to enable location. Success reconnects.
     * RESOLUTION_REQUIRED launches the system resolution dialog. SETTINGS_CHANGE_UNAVAILABLE opens
     * the location settings screen. Other codes do nothing. Below API 28 it reconnects directly.
     */
    private fun requestEnableLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            (activity as? MainActivity)?.locationHelper?.requestEnableLocation(
                successCallback = {
                    connectToVehicle()
                }, failureCallback = { exception ->
                    when (exception.statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            QILogger.i("LocationService location settings are not satisfied. Show the user a dialog to upgrade location settings ")
                            try {
                                val intentSenderRequest = IntentSenderRequest.Builder(exception.resolution).build()
                                activityResultEnableLocation.launch(intentSenderRequest)
                            } catch (sendEx: IntentSender.SendIntentException) {
                                // Ignore the error.
                            } catch (e: ClassCastException) {
                                // Ignore.
                            }
                        }

                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            QILogger.i("LocationService Location settings are inadequate, and cannot be fixed here. Dialog not created.")
                            requestLocationSettings()
                        }
                    }
                }
            )
        }
        else {
            connectToVehicle()
        }
    }

    /**
     * The result handler reconnects only if the GPS provider is on after return.
     */
    private fun requestLocationSettings() {
        activityResultLocationSettings.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun requestEnableBluetooth() {
        val activity = (activity as? MainActivity)
        // On Android 12 and later, without BLUETOOTH_CONNECT the enable request is not launched.
        // The permission is asked first, then this method runs again after it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && activity != null && ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            handleBluetoothPermissions(
                getString(R.string.permission_required),
                getString(R.string.ble_permission_required),
                true
            )
        } else
            activityResultBle.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }

    /**
     * Shows the dialog first. On confirm, API 31 and above request BLUETOOTH_SCAN and
     * BLUETOOTH_CONNECT unless a request is already in flight. enableBluetooth tells the result
     * handler whether to continue to enabling Bluetooth. Below API 31 the confirm does nothing
     * more.
     */
    private fun handleBluetoothPermissions(title: String, message: String, enableBluetooth: Boolean = false) {

        showPermissionDialog(message, title) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                QILogger.d("isRequesting=${permissionsHelper?.isRequesting}")
                if (permissionsHelper != null && permissionsHelper!!.isRequesting) {
                    return@showPermissionDialog
                }
                permissionsHelper?.requestPermissions(
                    requireActivity(),
                    listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
                    BluetoothPermissionResultHandler(enableBluetooth, this@BookingActiveStateFragment)
                )
            }
        }
    }

    /**
     * Checks only the GPS provider, so a device with only network location reads as disabled. No
     * context also gives false.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager = getContext()?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

}

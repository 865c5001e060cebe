/*
 * Runs the active trip end to end. Each test creates a user and a booking through the API, logs
 * the app in on that booking, taps through the trip screens, and checks three sides together: the
 * UI, the booking as booking_details returns it, and the VirtualVehicle for the booked car. setUp
 * grants Bluetooth permissions, turns the adapter and automatic time on, places the device and
 * turns billing to paid. tearDown accepts and ends any booking and leaves the car locked and
 * immobilised. The helper until advances the main looper's clock while it polls, so the app's
 * delayed work runs; booking and token, set by bookedUser, feed car(), details() and tearDown.
 */
package com.dravizo.carbooking

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.TestCamera
import com.solraria.kaas.ble.VirtualVehicle
import com.xendit.Models.Card
import com.xendit.Models.Token
import com.xendit.Models.XenditError
import com.xendit.StandInBilling
import com.xendit.TokenCallback
import com.xendit.Xendit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The active trip: connect, unlock, lock, engine, defect check and accept, end trip, cancel, rate and receipt. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class TripJobsTest {

    /**
     * Both are set in bookedUser. tearDown checks booking's isInitialized, so a test that fails
     * before booking skips the server clean-up.
     */
    private lateinit var token: String
    private lateinit var booking: JSONObject

    @Before
    fun setUp() {
        AppDriver.startServers()
        // Sets the device location that the app reads for these tests.
        AppDriver.placeDevice(-6.2250, 106.8090)
        val app = RuntimeEnvironment.getApplication()
        // Grants the Bluetooth permissions and enables the adapter, so connecting works unless a
        // test takes one of them back.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        // Turns on automatic time and time zone for every test in this class.
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME_ZONE, 1)
        paid(true)
    }

    /**
     * Ends this test's booking server-side (accept, then end trip), so its car is free for the next
     * test, and leaves the car locked and immobilised, as the app's end of a trip does.
     */
    @After
    fun tearDown() {
        if (::booking.isInitialized) {
            // Accept comes before end_trip; both run even when the test already ended the trip,
            // and their results are not checked.
            AppDriver.api("PUT", "bookings/${booking.getString("id")}", "{}", token)
            AppDriver.api("POST", "bookings/${booking.getString("id")}/end_trip", "{}", token)
            // Sets the private fields directly, so no key or connection is needed to reset the
            // car.
            listOf("doorsLocked", "immobilized").forEach { VirtualVehicle::class.java.getDeclaredField(it).run { isAccessible = true; setBoolean(car(), true) } }
        }
        // Billing is switched back off, so it answers paid only during these tests.
        paid(false)
    }

    /** Billing answers paid only while a test switches it so (no setter in main code). */
    private fun paid(on: Boolean) =
        StandInBilling::class.java.getDeclaredField("paid").run { isAccessible = true; setBoolean(null, on) }

    /**
     * Server-side set-up from another client: a new user with a PIN and a card from a Xendit
     * token, who booked a free car and passed the PIN (card held, booking in defect check).
     */
    private fun bookedUser(): String {
        val email = "trip${System.nanoTime()}@mail.example"
        // Registration needs the password twice and a phone number; the login response gives the
        // auth token under meta.
        AppDriver.api("POST", "users", """{"email":"$email","password":"secret1","confirm_password":"secret1","phone_number":"081234567890"}""")
        val login = AppDriver.api("POST", "user_sessions", """{"email":"$email","password":"secret1"}""")
        token = login.getJSONObject("meta").getString("auth_token")
        // Sets the PIN 1234 that verify_pin checks further down.
        AppDriver.api("PUT", "users/" + login.getJSONObject("data").getString("id"), """{"pin":"1234","pin_confirmation":"1234"}""", token)
        var cardToken = ""
        // cardToken is read right after this call, so the callback must have run by then; if
        // onError runs instead, cardToken stays empty.
        Xendit(RuntimeEnvironment.getApplication(), "", null).createMultipleUseToken(Card("4111111111111111", "12", "2030", "123", null), object : TokenCallback() {
            override fun onSuccess(t: Token) { cardToken = t.id }
            override fun onError(e: XenditError) {}
        })
        AppDriver.api("POST", "cards/attach_card", """{"token":"$cardToken","expiry":"12/30"}""", token)
        // Tries the vehicles in order and keeps the first booking whose response has a data
        // object. For example, if 101 cannot be booked, 102 is used. firstNotNullOf throws when
        // none of the three can be booked.
        val id = listOf("101", "102", "103").firstNotNullOf { v ->
            AppDriver.api("POST", "bookings", """{"vehicle_id":$v}""", token).optJSONObject("data")?.getString("id")
        }
        // verify_pin returns the booking, which must now be in defect_checking.
        booking = AppDriver.api("POST", "users/verify_pin", """{"booking_id":"$id","pin_code":"1234"}""", token).getJSONObject("data")
        assertEquals("defect_checking", booking.getJSONObject("attributes").getString("status"))
        return email
    }

    /** The app from its launcher, logged in through its login screen: MainActivity. */
    private fun openApp(email: String): Activity {
        val main = AppDriver.logInThroughApp(email)
        // Documents not uploaded yet: the app opens document verification; the user closes it.
        assertTrue(AppDriver.closeDocumentVerification(main))
        return main
    }

    /** Runs the main looper, its clock moving (the app's delays), until [done] holds. */
    private fun until(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
        // The timeout is wall-clock time. Each pass advances the looper's clock by 100 ms and then
        // sleeps 20 ms of real time, so work off the main thread can also progress.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // counts.
        return done()
    }

    /** A new booked user; the app from its launcher on the active booking (accepted server-side when [started]). */
    private fun openTrip(started: Boolean = false): Activity {
        val email = bookedUser()
        // Accepting before the app opens means the app finds a started trip and shows no booking
        // confirmation.
        if (started) AppDriver.api("PUT", "bookings/${booking.getString("id")}", "{}", token)
        val main = openApp(email)
        // The screen opens the key session behind a loader; the user waits for it to close.
        assertTrue(until {
            // Keeps only this activity's dialogs that hold a progress bar. Requiring a non-empty
            // list proves the loader was shown, not merely that it is absent.
            val loader = ShadowDialog.getShownDialogs().filter { of(it, main) && it.findViewById<View>(R.id.progressBar) != null }
            loader.isNotEmpty() && loader.none { it.isShowing } && shown(main, R.id.slickConnectorImg)
        })
        if (!started) {
            // An unstarted booking opens a confirmation dialog over the trip screen, and the test
            // dismisses it.
            assertTrue(until { dialog(main, "bookingConfirmation")?.isVisible == true })
            dialog(main, "bookingConfirmation")!!.dismiss()
        }
        return main
    }

    /**
     * A dialog's context may wrap the activity, so this follows baseContext through each
     * ContextWrapper until it reaches main or runs out.
     */
    private fun of(dialog: android.app.Dialog, main: Activity) =
        generateSequence(dialog.context) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === main }

    private fun connect(main: Activity) {
        click(main, R.id.slickConnectorImg)
        assertTrue(until { shown(main, R.id.carUnlockBtn) })
    }

    private fun click(main: Activity, id: Int, tag: String? = null) {
        // With a tag, the view is searched only inside that dialog fragment's view; requireView
        // throws if that view does not exist.
        val root = if (tag == null) main.window.decorView else dialog(main, tag)!!.requireView()
        root.findViewById<View>(id).performClick()
        // Runs the work already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun dialog(activity: Activity, tag: String) =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    private fun visible(activity: Activity, tag: String) = until { dialog(activity, tag)?.isVisible == true }

    /**
     * When there is no alert, the safe-call chain gives null, and toString turns it into the text
     * "null".
     */
    private fun alertText(main: Activity) = dialog(main, "alertDlg")?.view?.findViewById<TextView>(R.id.messageTxt)?.text.toString()

    private fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id)?.isShown == true

    /**
     * The car's name is "VH-" plus the booking's vehicleId; the !! fails the test when no such
     * VirtualVehicle exists.
     */
    private fun car() = VirtualVehicle.find("VH-" + booking.getJSONObject("attributes").getInt("vehicleId"))!!

    /** The booking as the backend stand-in holds it. */
    private fun details() = AppDriver.api("POST", "bookings/${booking.getString("id")}/booking_details", "{}", token).getJSONObject("data")

    private fun server() = details().getJSONObject("attributes")

    @Test
    fun connectUnlockAndLockDuringDefectCheck() {
        val main = openTrip()
        connect(main)
        // The column above the sheet scrolls: Cancel trip keeps the height Disconnect has.
        val cancel = main.findViewById<View>(R.id.btnCancelTrip)
        assertEquals(main.findViewById<View>(R.id.button16).height, cancel.height)
        (cancel.parent.parent as android.widget.ScrollView).scrollTo(0, cancel.bottom)
        AppDriver.screenshot(main, "trip-connected")
        click(main, R.id.carUnlockBtn)
        // Unlock must hold on both sides: the car's doors and the server's lockStatus of 1. After
        // locking, the server's lockStatus is 0.
        assertTrue(until { !car().isDoorsLocked && server().getInt("lockStatus") == 1 })
        // Unlocking during the defect check opens the defect dialog, but the engine stays
        // immobilised with engineStatus 0.
        assertTrue(visible(main, "defectCheckingDlg"))
        assertTrue(car().isImmobilized)
        assertEquals(0, server().getInt("engineStatus"))
        // Back closes the defect dialog, so the lock button underneath can be clicked.
        dialog(main, "defectCheckingDlg")!!.dialog!!.onBackPressed()
        click(main, R.id.carLockBtn)
        assertTrue(until { car().isDoorsLocked && server().getInt("lockStatus") == 0 })
        AppDriver.screenshot(main, "trip-locked")
    }

    @Test
    fun noDefectsAcceptsTheCarAndStartsTheEngine() {
        val main = openTrip()
        connect(main)
        click(main, R.id.btnCheckDefects)
        assertTrue(visible(main, "defectCheckingDlg"))
        // Accepting with no defects must start the booking, free the engine, and replace the
        // defect dialog with the end-trip button.
        click(main, R.id.defectAcceptBtn, "defectCheckingDlg")
        assertTrue(until { server().getString("status") == "started" })
        assertTrue(until { !car().isImmobilized && server().getInt("engineStatus") == 1 })
        assertTrue(until { shown(main, R.id.btnEndTrip) && dialog(main, "defectCheckingDlg") == null })
        AppDriver.screenshot(main, "trip-started")
    }

    @Test
    fun reportedDefectIsSentThenTheCarIsAccepted() {
        // The camera permission lets the photo step open the camera screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = openTrip()
        connect(main)
        click(main, R.id.btnCheckDefects)
        assertTrue(visible(main, "defectCheckingDlg"))
        val car = dialog(main, "defectCheckingDlg")!!.requireView().findViewById<View>(R.id.mainCarImage)
        val now = android.os.SystemClock.uptimeMillis()
        // A single ACTION_DOWN at the horizontal centre and one eighth of the height: for an image
        // 800 px tall, y is 100. This marks a defect at that spot and opens the addition dialog.
        car.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, car.width / 2f, car.height / 8f, 0))
        assertTrue(visible(main, "defect addition dialog"))
        AppDriver.tap(dialog(main, "defect addition dialog")!!.requireView().findViewById(R.id.defectTypeText))
        assertTrue(visible(main, "defect type list"))
        // Picks the first defect type, then confirms it with the list's done button.
        dialog(main, "defect type list")!!.requireView().findViewById<RecyclerView>(R.id.defectTypeList).getChildAt(0).performClick()
        click(main, R.id.doneBtn, "defect type list")
        val addition = dialog(main, "defect addition dialog")!!.requireView()
        addition.findViewById<TextView>(R.id.inputDescription).text = "Scratch on the bumper"
        val photos = addition.findViewById<RecyclerView>(R.id.defectImageList)
        // The first cell of the photo list opens the camera. After one photo the list has two
        // items, the photo plus that cell.
        photos.getChildAt(0).findViewById<View>(R.id.itemAdditionImageView).performClick()
        takePhoto(main)
        assertTrue(until { photos.adapter!!.itemCount == 2 && addition.findViewById<View>(R.id.defectSaveButton).isEnabled })
        AppDriver.screenshot(main, "defect-add", addition)
        click(main, R.id.defectSaveButton, "defect addition dialog")
        AppDriver.screenshot(main, "defect-check", dialog(main, "defectCheckingDlg")!!.view)
        click(main, R.id.defectAcceptBtn, "defectCheckingDlg")
        assertTrue(visible(main, "defect confirmation dialog"))
        // The reported defect must already be on the server before the final acceptance.
        assertEquals(1, details().getJSONObject("relationships").getJSONObject("defects").getJSONArray("data").length())
        click(main, R.id.defectAcceptBtn, "defect confirmation dialog")
        assertTrue(until { server().getString("status") == "started" && dialog(main, "defect confirmation dialog") == null })
    }

    /** The camera screen the app opened: the camera hardware delivers a picture, the user saves it. */
    private fun takePhoto(main: Activity) {
        // The camera activity starts a preview activity. Each result is passed back in order, the
        // preview's to the camera and then the camera's to main, and each activity must be
        // finishing first.
        assertTrue(until { AppDriver.nextStarted(main) != null })
        val camera = AppDriver.follow(main)!!.get()
        // The view ids are looked up by name at run time through getIdentifier.
        val view = camera.findViewById<CameraView>(camera.resources.getIdentifier("camera", "id", camera.packageName))
        TestCamera.takePicture(view)
        assertTrue(until { AppDriver.nextStarted(camera) != null })
        val preview = AppDriver.follow(camera)!!.get()
        preview.findViewById<View>(preview.resources.getIdentifier("btnSave", "id", preview.packageName)).performClick()
        assertTrue(until { preview.isFinishing })
        AppDriver.returnResult(camera, preview)
        assertTrue(until { camera.isFinishing })
        AppDriver.returnResult(main, camera)
    }

    @Test
    fun endTripLocksStopsEngineEndsThenRateAndReceipt() {
        val main = openTrip(started = true)
        // The app started on a running trip: its price so far is the server's, in rupiah.
        assertTrue(until { main.findViewById<TextView>(R.id.textView34)?.text?.matches(Regex("Rp [1-9].*")) == true })
        connect(main)
        click(main, R.id.carUnlockBtn)
        // Unlocking a started trip must also free the car's immobiliser.
        assertTrue(until { !car().isImmobilized })
        click(main, R.id.btnEndTrip)
        assertTrue(visible(main, "selectParkingSlot"))
        // Choosing a parking slot leads on to the defect check, which has to be accepted before
        // the checklist opens.
        click(main, R.id.plateType, "selectParkingSlot")
        assertTrue(visible(main, "defectCheckingDlg"))
        click(main, R.id.defectAcceptBtn, "defectCheckingDlg")
        assertTrue(visible(main, "showEndTripCheckList"))
        val list = dialog(main, "showEndTripCheckList")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Ticks every item; getChildAt only reaches views that are laid out, so every item must be
        // on screen.
        for (i in 0 until list.adapter!!.itemCount) list.getChildAt(i).performClick()
        click(main, R.id.submitBtn, "showEndTripCheckList")
        assertTrue(until { server().getString("status") == "completed" })
        // A completed trip must leave the car locked and immobilised.
        assertTrue(car().isDoorsLocked && car().isImmobilized)
        assertTrue(visible(main, "showRateDlg"))
        // A finger on the middle of the fourth star drawn; a star is the bar's natural width over its stars.
        val bar = dialog(main, "showRateDlg")!!.requireView().findViewById<android.widget.RatingBar>(R.id.ratingBar)
        // Measuring with zero specs, which is UNSPECIFIED, gives the bar its natural width.
        bar.measure(0, 0)
        // 3.5 star widths from the left padding is the middle of the fourth star. With 5 stars
        // over 250 px, x is the padding plus 175, which should give the rating 4 checked below.
        AppDriver.tap(bar, bar.paddingLeft + 3.5f * bar.measuredWidth / bar.numStars)
        AppDriver.screenshot(main, "trip-rate", bar)
        click(main, R.id.ratingSubmitBtn, "showRateDlg")
        assertTrue(visible(main, "showPaymentSuccessDialog"))
        // The rating must reach the server as the value 4.
        assertTrue(until { AppDriver.api("GET", "bookings/${booking.getString("id")}/ratings", null, token).optJSONObject("data")?.getJSONObject("attributes")?.getInt("value") == 4 })
        val receipt = dialog(main, "showPaymentSuccessDialog")!!.requireView()
        assertEquals("Settled", receipt.findViewById<TextView>(R.id.invoiceStatusTxt).text.toString())
        // The details scroll to their Total; the receipt's button, below them, opens the trip history.
        AppDriver.scrollTo(receipt.findViewById(R.id.totalAmountTxt))
        AppDriver.screenshot(main, "trip-receipt", receipt)
        // The receipt's button must lead to the trip history list.
        AppDriver.tap(receipt.findViewById(R.id.button))
        assertTrue(until { shown(main, R.id.tripHistoryRecycler) })
    }

    @Test
    fun cancelBookingAfterConfirming() {
        val main = openTrip()
        // Cancelling needs no connection to the car; the alert's first button confirms the cancel.
        click(main, R.id.btnCancelTrip)
        assertTrue(visible(main, "alertDlg"))
        assertEquals(main.getString(R.string.do_you_want_to_cancel_booking), alertText(main))
        click(main, R.id.btn1, "alertDlg")
        // A cancelled booking ends as rejected on the server, and the app returns to the map.
        assertTrue(until { server().getString("status") == "rejected" })
        assertTrue(until { main.findViewById<View>(R.id.mapView) != null })
    }

    @Test
    fun carRefusingARevokedKeyShowsTheKeyError() {
        val main = openTrip()
        connect(main)
        // The car revokes every key the KAAS stand-in issued for it (the ids it holds).
        val issued = Class.forName("standin.kaas.KaasStandIn").getDeclaredField("keys").run { isAccessible = true; get(null) as Map<*, *> }
        val keys = issued.keys.map { it.toString() }.filter { car().accepts(it) }
        // The door state is kept so the test can show that the refused command changed nothing on
        // the car or the server.
        val locked = car().isDoorsLocked
        keys.forEach { car().revokeKey(it) }
        click(main, R.id.carUnlockBtn)
        assertTrue(until { alertText(main) == main.getString(R.string.key_expired_revoked) })
        assertEquals(locked, car().isDoorsLocked)
        assertEquals(0, server().getInt("lockStatus"))
        // The keys are accepted again, so the car works for the rest of the run.
        keys.forEach { car().acceptKey(it) }
    }

    @Test
    fun bluetoothPermissionAndAdapterAreAskedForThenItConnects() {
        val app = RuntimeEnvironment.getApplication()
        // With permissions denied and the adapter off, connecting must first show an alert that
        // explains the request.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(false)
        val main = openTrip()
        click(main, R.id.slickConnectorImg)
        assertTrue(until { dialog(main, "alertDlg")?.isVisible == true })
        click(main, R.id.btn1, "alertDlg")
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // IntArray(2) holds two zeros, and 0 is PERMISSION_GRANTED, so both permissions are
        // reported as granted.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2))
        var request: android.content.Intent? = null
        assertTrue(until { shadowOf(main).nextStartedActivityForResult?.also { request = it.intent } != null })
        // Once the permissions are granted, the app asks for the adapter to be enabled, and
        // turning it on then lets the connection finish.
        assertEquals(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE, request!!.action)
        shadowOf(adapter).setEnabled(true)
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null)
        assertTrue(until { shown(main, R.id.carUnlockBtn) })
    }

    @Test
    fun locationOffOpensItsSettingsAndBackFromThemDoesNotReopenThem() {
        val locationManager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager::class.java))
        // try/finally turns location back on even when an assertion fails, so later tests get
        // location again.
        locationManager.setLocationEnabled(false)
        try {
            val main = openTrip(started = true)
            // Drains every intent started so far and keeps the last one that opens the location
            // settings; the !! fails the test if there was none.
            val opened = generateSequence { shadowOf(main).nextStartedActivity }.lastOrNull { it.action == Settings.ACTION_LOCATION_SOURCE_SETTINGS }
            shadowOf(main).receiveResult(opened!!, Activity.RESULT_CANCELED, null)
            // Coming back with RESULT_CANCELED must not open the location settings again.
            assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.action == Settings.ACTION_LOCATION_SOURCE_SETTINGS })
        } finally {
            locationManager.setLocationEnabled(true)
        }
    }
}

/*
 * Drives MainActivity under Robolectric against servers started by AppDriver, through the depot
 * map and car list, the filter drawer, the documents check, booking confirmation with promotion,
 * PIN and card hold, bookings that change on the server, promotions and vouchers, and payment
 * cards. State on the server is prepared through AppDriver.api calls made with the session token
 * that user() stores. Billing results depend on a static field that paid flips by reflection: card
 * tokens, holds and card saves succeed only while it is true. Each wait goes through until, and
 * each screen is found by the nav controller's destination or by a dialog's tag.
 */
package com.dravizo.carbooking

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravizo.carbooking.view.adapter.FilterAdapter
import com.dravizo.carbooking.viewmodel.BookingViewModel
import com.dravizo.carbooking.utils.PreferenceHelper
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.xendit.StandInBilling
import com.xendit.TokenCallback
import com.xendit.Xendit
import com.xendit.Models.Card
import com.xendit.Models.Token
import com.xendit.Models.XenditError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Depot map, filter, car list and details, confirm a booking, promotions, payment cards. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class BookingJobsTest {
    /**
     * Session token of the latest user() call; current(), booking() and the server set-up in tests
     * use it, so user() must run first.
     */
    private lateinit var token: String
    /**
     * One entry per user() call, so tearDown can cancel the open booking of every user the test
     * logged in.
     */
    private val sessions = ArrayList<Pair<String, String>>()

    @Before
    fun setUp() {
        // The servers must be up before user() logs in, and the device is placed before any
        // activity asks for a location, so every test starts from the same position.
        AppDriver.startServers()
        AppDriver.placeDevice(-6.2250, 106.8090)
    }

    /** Frees the cars: each user's open booking is cancelled (the servers outlive a test). */
    @After
    fun tearDown() {
        // The billing field is static and outlives the test, so it is switched off first: a test
        // that failed while it was on would otherwise leave the next test paid.
        paid(false)
        sessions.forEach { (id, t) ->
            AppDriver.api("GET", "users/$id/get_current_booking", null, t).optJSONObject("data")?.let {
                AppDriver.api("POST", "bookings/${it.getString("id")}/booking_cancel", "{}", t)
            }
        }
    }

    /** Billing answers paid only while a test switches it so (no setter in main code). */
    private fun paid(on: Boolean) =
        StandInBilling::class.java.getDeclaredField("paid").run { isAccessible = true; setBoolean(null, on) }

    /**
     * Server-side set-up: a user logged in as the app stores it. A new one, or with [approved] the
     * seed user whose documents the back office approved, given a PIN and a card from a Xendit token.
     */
    private fun user(approved: Boolean = true) {
        // New users get an address made unique with System.nanoTime(), so no earlier run's account
        // is reused; approved users all share the seed account.
        token = AppDriver.logIn(if (approved) "approved@mail.example" else "book${System.nanoTime()}@mail.example")
        // The user id is read back from the preferences, so this relies on logIn storing it as the
        // app does.
        val id = PreferenceHelper.getInstance().getString("userId")
        sessions.add(id to token)
        // Users without approval stop here, with no PIN and no card.
        if (!approved) return
        // This PIN is the one the booking tests later type as "1234".
        AppDriver.api("PUT", "users/$id", """{"pin":"1234","pin_confirmation":"1234"}""", token)
        // Token creation succeeds only while billing answers paid, so it is switched on just for
        // the call and off again after it.
        paid(true)
        // Read right after createMultipleUseToken returns, so this relies on the callback having
        // run by then; on error it stays empty.
        var cardToken = ""
        Xendit(RuntimeEnvironment.getApplication(), "", null).createMultipleUseToken(Card("4111111111111111", "12", "2030", "123", null), object : TokenCallback() {
            override fun onSuccess(t: Token) { cardToken = t.id }
            override fun onError(e: XenditError) {}
        })
        paid(false)
        // The card's expiry month and year given as four digits, matching "12" and "2030" above.
        AppDriver.api("POST", "cards/attach_card", """{"token":"$cardToken","expiry":"1230"}""", token)
    }

    /** The dialog shown under [tag] by the activity or any of its fragments. */
    private fun dialog(main: Activity, tag: String): DialogFragment? {
        // Depth first: the tag is looked up in this manager, then in each fragment's child manager
        // in order, and the first match wins; a fragment under the tag that is not a
        // DialogFragment counts as no match.
        fun find(fm: FragmentManager): DialogFragment? =
            fm.findFragmentByTag(tag) as? DialogFragment ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
        // The cast throws if the activity is not a FragmentActivity.
        return find((main as FragmentActivity).supportFragmentManager)
    }

    /**
     * Null while there is no alert dialog, its view is not created yet, or it has no message view.
     */
    private fun alertText(main: Activity) =
        dialog(main, "alertDlg")?.view?.findViewById<TextView>(R.id.messageTxt)?.text?.toString()

    /**
     * Null when the nav controller has no current destination.
     */
    private fun destination(main: Activity) = Navigation.findNavController(main, R.id.navHostFragment).currentDestination?.id

    /**
     * Waits for the map style to hold source "SOURCE_ID" with at least one feature.
     */
    private fun depots(main: Activity): List<Feature> {
        var depots = listOf<Feature>()
        until {
            main.findViewById<MapView>(R.id.mapView)?.getMapboxMap()?.getStyle()?.sources?.get("SOURCE_ID")
                ?.featureCollection?.features()?.also { depots = it }?.isNotEmpty() == true
        }
        // The result of until is not checked here, so after a timeout this can be the empty list
        // or the last list seen.
        return depots
    }

    /**
     * Polls done every 100 ms and returns whether it became true; callers wrap it in assertTrue.
     */
    private fun until(done: () -> Boolean) = AppDriver.waitFor(stepMs = 100, done = done)

    /**
     * MainActivity from the launcher for a user with approved documents, once its check for a
     * current booking has answered: with none, the app then shows the depot map over any screen.
     */
    private fun openMain(): Activity {
        // Opened without the extra wait, so the observer below is added after launch.
        val main = AppDriver.openMain()
        var checked = false
        // checked turns true on the first value the LiveData gives this observer, which also
        // covers a value set before it was added.
        ViewModelProvider(main as FragmentActivity)[BookingViewModel::class.java].currentBookingLD.observe(main) { checked = true }
        assertTrue(until { checked })
        return main
    }

    private fun cars(depot: Feature) = depot.getNumberProperty("available_cars").toInt()

    /**
     * Matches by title prefix and throws NoSuchElementException when no depot matches.
     */
    private fun depot(main: Activity, name: String) = depots(main).first { it.getStringProperty("title").startsWith(name) }

    /** Taps the depot's marker on the map, then its info window; the car list. */
    private fun openCarList(main: Activity): RecyclerView {
        val map = main.findViewById<MapView>(R.id.mapView)
        // The first depot with at least one car, so the list below has rows.
        val depot = depots(main).first { cars(it) > 0 }
        AppDriver.tapMap(map, depot.geometry() as Point)
        assertTrue(until { map.viewAnnotationManager.annotationViews.isNotEmpty() })
        // Takes the first annotation view as the info window, so this relies on a single
        // annotation being shown after the tap.
        val info = map.viewAnnotationManager.annotationViews[0]
        // A depot whose available_cars is 3 must read "3 cars available".
        assertEquals("${cars(depot)} cars available", info.findViewById<TextView>(R.id.infowindow_description).text.toString())
        info.findViewById<View>(R.id.infoWindow).performClick()
        // Ready when the adapter holds exactly the depot's car count and at least one row is laid
        // out, so getChildAt(0) works for callers.
        assertTrue(until { main.findViewById<RecyclerView>(R.id.carList)?.run { adapter?.itemCount == cars(depot) && childCount > 0 } == true })
        return main.findViewById(R.id.carList)
    }

    /** From the map to the car details of the first car at the depot, then "Book now". */
    private fun openBookingConfirmation(main: Activity) {
        // Row 0 is the first car laid out in the list.
        openCarList(main).getChildAt(0).performClick()
        assertTrue(until { destination(main) == R.id.car_details_fragment })
        main.findViewById<View>(R.id.bookNowButton).performClick()
        assertTrue(until { destination(main) == R.id.booking_confirmation_fragment })
    }

    private fun typePin(main: Activity, pin: String) {
        // The pad's view is created after the dialog is shown, so it is awaited before keys are
        // looked up.
        assertTrue(until { dialog(main, "pinCodeDialog")?.view != null })
        val pad = dialog(main, "pinCodeDialog")!!.requireView()
        // Each character taps the key whose text is that digit: "1234" taps 1, 2, 3, 4; !! fails
        // the test when no key shows the digit.
        pin.forEach { AppDriver.findText(pad, it.toString())!!.performClick() }
    }

    /**
     * The current booking on the server for the user in the preferences, or null when "data" is
     * missing or not an object.
     */
    private fun current() = AppDriver.api("GET", "users/${PreferenceHelper.getInstance().getString("userId")}/get_current_booking", null, token)
        .optJSONObject("data")

    /**
     * The booking's attributes, or null when there is no current booking.
     */
    private fun booking() = current()?.getJSONObject("attributes")

    @Test
    fun tapOnDepotShowsItsCarsAndOpensTheCarList() {
        // An unapproved user is enough to see the map and list, so no PIN or card is set up.
        user(approved = false)
        val main = AppDriver.openMain()
        // Waits for the depot features before the screenshot so the markers are on the map.
        depots(main)
        AppDriver.screenshot(main, "depot_map")
        openCarList(main)
        AppDriver.screenshot(main, "car_list")
    }

    @Test
    fun filterFromTheRightDrawerNarrowsTheDepotsAndShowsTheDot() {
        user(approved = false)
        val main = AppDriver.openMain()
        depots(main)
        // The filter menu item opens the drawer on the end side.
        shadowOf(main).clickMenuItem(R.id.action_filter)
        // The drawer slides in as frames are drawn
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888))
        assertTrue(until { main.window.decorView.draw(frame); main.findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(GravityCompat.END) })
        val options = main.findViewById<RecyclerView>(R.id.vehicleTypeList)
        assertTrue(until { options.childCount > 0 })
        // Selects the SUV option.
        AppDriver.tap(AppDriver.findText(options, "SUV")!!)
        // The mark stays on the row when it is bound again
        val adapter = options.adapter as FilterAdapter
        // The row index is found by item name; !! fails if a position has no item.
        adapter.notifyItemChanged((0 until adapter.itemCount).first { adapter.getItemAtPos(it)!!.name == "SUV" })
        // Waits for the layout pass so findText returns the rebound row.
        assertTrue(until { !options.isLayoutRequested })
        val suv = AppDriver.findText(options, "SUV") as TextView
        // A selected option shows in the accent colour and with its check box visible.
        assertEquals(main.getColor(R.color.colorAccent), suv.currentTextColor)
        assertTrue((suv.parent as View).findViewById<View>(R.id.itemCheckBox).isShown)
        AppDriver.screenshot(main, "filter")
        main.findViewById<View>(R.id.applyBtn).performClick()
        // Checked at once, with no wait, after apply.
        assertTrue(main.findViewById<View>(R.id.filterDot).isShown)
        // The server's count of vehicles for depot 1 with vehicle_type 2, which the map must show
        // for the depot titled "Sudirman Hub" while "Kemang Point" drops to zero.
        val suvs = AppDriver.api("GET", "depots/1/vehicles?vehicle_type=2", null, token).getJSONArray("data").length()
        assertTrue(until { cars(depot(main, "Kemang Point")) == 0 && cars(depot(main, "Sudirman Hub")) == suvs })
        shadowOf(main).clickMenuItem(R.id.action_filter)
        // Reset from the reopened drawer hides the dot again.
        main.findViewById<View>(R.id.resetBtn).performClick()
        assertFalse(main.findViewById<View>(R.id.filterDot).isShown)
    }

    @Test
    fun carWithoutApprovedDocumentsAsksForThem() {
        // Without approved documents, picking a car shows the documents alert instead of the
        // details.
        user(approved = false)
        val main = AppDriver.openMain()
        openCarList(main).getChildAt(0).performClick()
        assertTrue(until { alertText(main) == main.getString(R.string.documents_not_uploaded) })
        dialog(main, "alertDlg")!!.requireView().findViewById<View>(R.id.btn1).performClick()
        // The alert's first button must start DocumentVerificationActivity, checked by the class
        // name's suffix.
        assertTrue(until { AppDriver.nextStarted(main)?.component?.className?.endsWith("DocumentVerificationActivity") == true })
    }

    @Test
    fun bookingWithPromoPinAndCardHoldReachesTheActiveBooking() {
        user()
        val main = openMain()
        openCarList(main).getChildAt(0).performClick()
        assertTrue(until { destination(main) == R.id.car_details_fragment })
        // The first-hour price as the details screen formats it.
        assertEquals("First hour Rp 75.000,00", main.findViewById<TextView>(R.id.basePriceTxt).text.toString())
        AppDriver.screenshot(main, "car_details")
        main.findViewById<View>(R.id.bookNowButton).performClick()
        assertTrue(until { destination(main) == R.id.booking_confirmation_fragment })
        main.findViewById<View>(R.id.promoBlock).performClick()
        // Waits for the promotion list to show at least one row before the first row's use button
        // is tapped.
        assertTrue(until { destination(main) == R.id.promo_list_fragment && main.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 0 })
        main.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.useBtn).performClick()
        assertTrue(until { destination(main) == R.id.booking_confirmation_fragment })
        // Back on the confirmation, the chosen promotion's code is shown.
        assertTrue(main.findViewById<View>(R.id.tvPromoCode).isShown)
        AppDriver.screenshot(main, "booking_confirmation")
        main.findViewById<View>(R.id.confirmButton).performClick()
        // Five taps on a four-digit pad; the fifth does not change the code.
        typePin(main, "00001")
        // A tap past four digits leaves the code that was sent
        val pad = DataBindingUtil.getBinding<ViewDataBinding>(dialog(main, "pinCodeDialog")!!.requireView())!!
        // Runs pending bindings so the shown code is the bound value and not one still waiting to
        // be applied.
        pad.executePendingBindings()
        assertEquals("0000", pad.root.findViewById<TextView>(R.id.textView15).text.toString())
        // "0000" is not the user's PIN, so the server refuses it.
        assertTrue(until { alertText(main) == "The PIN is wrong" })
        // The booking is already reserved on the server, with the promotion, before any PIN is
        // accepted.
        assertEquals("reserved", booking()!!.getString("status"))
        assertEquals("WELCOME20", booking()!!.getString("promotionCode"))
        // The pad is left, the promo removed (on the server too) and the booking confirmed again
        dialog(main, "alertDlg")!!.dismiss()
        dialog(main, "pinCodeDialog")!!.dismiss()
        main.findViewById<View>(R.id.btnRemove).performClick()
        // Waits until the code is hidden on screen and the server's booking has no promotion code.
        assertTrue(until { !main.findViewById<View>(R.id.tvPromoCode).isShown && booking()!!.isNull("promotionCode") })
        main.findViewById<View>(R.id.confirmButton).performClick()
        // The right PIN with billing still unpaid, so the card hold fails.
        typePin(main, "1234")
        assertTrue(until { dialog(main, "paymentFailedDialog")?.view != null })
        AppDriver.screenshot(main, "card_hold_failed")
        // Switched on before the retry so the second hold succeeds; tearDown switches it off
        // again.
        paid(true)
        dialog(main, "paymentFailedDialog")!!.requireView().findViewById<View>(R.id.button12).performClick()
        assertTrue(until { destination(main) == R.id.active_booking_fragment && dialog(main, "bookingConfirmation")?.view != null })
        AppDriver.screenshot(main, "booking_reserved", dialog(main, "bookingConfirmation")!!.view)
        // After a successful hold the server moves the booking to "defect_checking".
        assertEquals("defect_checking", booking()!!.getString("status"))
    }

    @Test
    fun unpaidTripAsksForPaymentAndShowsItsDetails() {
        user()
        // Server-side: a trip held while billing was paid, ended while it answers unpaid
        paid(true)
        // Tries vehicles 101, 102 and 103 in order and keeps the first booking id; firstNotNullOf
        // throws if none can be booked.
        val id = listOf("101", "102", "103").firstNotNullOf { v ->
            AppDriver.api("POST", "bookings", """{"vehicle_id":$v}""", token).optJSONObject("data")?.getString("id")
        }
        // PIN check and booking update run while billing is paid, so the trip starts with a held
        // card.
        AppDriver.api("POST", "users/verify_pin", """{"booking_id":"$id","pin_code":"1234"}""", token)
        AppDriver.api("PUT", "bookings/$id", "{}", token)
        paid(false)
        AppDriver.api("POST", "bookings/$id/end_trip", "{}", token)
        // The payment in finally settles the trip even when an assertion fails, so the user is
        // left with nothing unpaid.
        try {
            val main = AppDriver.openMain()
            // At launch the app finds the unpaid trip and asks for payment.
            assertTrue(until { alertText(main) == main.getString(R.string.pay_unsettled_amount) })
            dialog(main, "alertDlg")!!.requireView().findViewById<View>(R.id.btn1).performClick()
            // The alert's first button leads to the trip's details.
            assertTrue(until { destination(main) == R.id.trip_details_fragment })
        } finally {
            paid(true)
            AppDriver.api("POST", "bookings/$id/make_payment", "{}", token)
        }
    }

    @Test
    fun carBookedMeanwhileLeadsBackToTheMap() {
        user()
        val main = openMain()
        openBookingConfirmation(main)
        // The car chosen on this screen, read from the activity-scoped view model.
        val car = ViewModelProvider(main as FragmentActivity)[BookingViewModel::class.java].getSelectedVehicle()!!.id
        val other = "other${System.nanoTime()}@mail.example".also { AppDriver.account(it) }
        // A second account logs in directly on the server, separate from the app's session.
        val otherToken = AppDriver.api("POST", "user_sessions", """{"email":"$other","password":"secret1"}""").getJSONObject("meta").getString("auth_token")
        // That account books the same car before the app confirms.
        AppDriver.api("POST", "bookings", """{"vehicle_id":$car}""", otherToken)
        main.findViewById<View>(R.id.confirmButton).performClick()
        assertTrue(until { alertText(main) == "This car has already been booked" })
        dialog(main, "alertDlg")!!.requireView().findViewById<View>(R.id.btn1).performClick()
        // Closing the alert returns to the depot map.
        assertTrue(until { destination(main) == R.id.depot_map_fragment })
    }

    @Test
    fun reservedBookingIsCancelledOnUpOrReportedReleased() {
        user()
        val main = openMain()
        openBookingConfirmation(main)
        // Confirming shows the PIN pad; the booking is then checked on the server once it is
        // cancelled.
        main.findViewById<View>(R.id.confirmButton).performClick()
        assertTrue(until { dialog(main, "pinCodeDialog")?.view != null })
        dialog(main, "pinCodeDialog")!!.dismiss()
        // The Up button on a reserved booking asks whether to cancel it.
        shadowOf(main).clickMenuItem(android.R.id.home)
        assertTrue(until { dialog(main, "showCancelBookingDialog")?.view != null })
        dialog(main, "showCancelBookingDialog")!!.requireView().findViewById<View>(R.id.btn1).performClick()
        // Both must hold: no current booking on the server and the depot map on screen.
        assertTrue(until { booking() == null && destination(main) == R.id.depot_map_fragment })
        // Released on the server (another device) while the PIN is asked
        openBookingConfirmation(main)
        main.findViewById<View>(R.id.confirmButton).performClick()
        assertTrue(until { dialog(main, "pinCodeDialog")?.view != null })
        // The booking id comes from the server while the pad is open, and the cancel goes through
        // the API, not the app.
        AppDriver.api("POST", "bookings/${current()!!.getString("id")}/booking_cancel", "{}", token)
        typePin(main, "1234")
        // Only the start is compared, as the message continues after it.
        assertTrue(until { alertText(main)?.startsWith("Your booking was released") == true })
        dialog(main, "alertDlg")!!.requireView().findViewById<View>(R.id.btn1).performClick()
        assertTrue(until { destination(main) == R.id.depot_map_fragment })
    }

    @Test
    fun promotionsListAndVoucherEntry() {
        user()
        val main = openMain()
        // Waits for the map before using the drawer.
        depots(main)
        main.findViewById<View>(R.id.navPromotions).performClick()
        // Neither the voucher nor the expired promotion is listed
        assertTrue(until { main.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 2 })
        AppDriver.screenshot(main, "promotions")
        val voucher = main.findViewById<TextView>(R.id.voucherText)
        // An old voucher code is refused and the error text is shown.
        voucher.text = "OLD2020"
        main.findViewById<View>(R.id.applyBtn).performClick()
        assertTrue(until { main.findViewById<View>(R.id.voucherErrorText).isShown })
        voucher.text = "FRIEND10"
        main.findViewById<View>(R.id.applyBtn).performClick()
        // A valid voucher returns to the depot map.
        assertTrue(until { destination(main) == R.id.depot_map_fragment })
        // The booking confirmation shows the voucher's discount in its currency.
        openBookingConfirmation(main)
        // A discount of 10.000 in rupiah reads "Rp 10.000" followed by the "off" string.
        assertTrue(until { main.findViewById<TextView>(R.id.tvPromoDiscount)?.text?.toString() == "Rp 10.000 ${main.getString(R.string.off)}" })
        AppDriver.scrollTo(main.findViewById(R.id.tvPromoDiscount))
        AppDriver.screenshot(main, "booking-voucher")
    }

    @Test
    fun paymentCardIsRemovedAndAddedOnlyWhenBillingAccepts() {
        user()
        val main = openMain()
        depots(main)
        main.findViewById<View>(R.id.navSettings).performClick()
        // Waits for the settings screen's entry before clicking it; clickText returns whether it
        // found and clicked the text.
        assertTrue(until { AppDriver.findText(main.findViewById<View>(R.id.navHostFragment), main.getString(R.string.change_card_details)) != null })
        assertTrue(AppDriver.clickText(main.findViewById(R.id.navHostFragment), main.getString(R.string.change_card_details)))
        // The card attached in user() ends in 1111.
        assertTrue(until { main.findViewById<TextView>(R.id.lastFourTxt)?.text?.contains("1111") == true })
        AppDriver.screenshot(main, "payment_cards")
        main.findViewById<View>(R.id.textView84).performClick()
        assertTrue(until { dialog(main, "alertDlg")?.view != null })
        // Confirms the removal in the alert; the list then empties.
        dialog(main, "alertDlg")!!.requireView().findViewById<View>(R.id.btn1).performClick()
        assertTrue(until { main.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 0 })
        // Opens the form for a new card.
        main.findViewById<View>(R.id.button17).performClick()
        assertTrue(until { main.findViewById<View>(R.id.cardSaveBtn) != null })
        mapOf(R.id.inputHolderFirstName to "Ayu", R.id.inputHolderLastName to "Lestari",
            R.id.inputHolderEmail to "ayu@mail.example", R.id.inputHolderPhoneNumber to "+6281234567890",
            R.id.inputHolderExpiryDate to "12/2030", R.id.inputHolderCardCvc to "123").forEach { (id, text) -> main.findViewById<TextView>(id).text = text }
        // The number is typed key by key; the field puts spaces into it as it goes.
        AppDriver.type(main.findViewById(R.id.inputHolderCardNumber), "5555555555554444")
        // Sixteen digits come out as four groups of four.
        assertEquals("5555 5555 5555 4444", main.findViewById<TextView>(R.id.inputHolderCardNumber).text.toString())
        main.findViewById<View>(R.id.cardSaveBtn).performClick()
        // Billing is still unpaid, so the first save is declined.
        assertTrue(until { alertText(main) == "The card was declined" })
        dialog(main, "alertDlg")!!.dismiss()
        paid(true)
        // The same form is saved again, now with billing paid.
        main.findViewById<View>(R.id.cardSaveBtn).performClick()
        assertTrue(until { alertText(main) == main.getString(R.string.credit_card_added_success) })
        dialog(main, "alertDlg")!!.requireView().findViewById<View>(R.id.btn1).performClick()
        // The new card ends in 4444 and replaces the removed one.
        assertTrue(until { main.findViewById<TextView>(R.id.lastFourTxt)?.text?.contains("4444") == true })
        // The card list shows the brand of the card the token was made from.
        assertTrue(until { main.findViewById<android.widget.ImageView>(R.id.imageView18)?.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.ic_card_mastercard })
        AppDriver.screenshot(main, "payment-card-mastercard")
    }
}

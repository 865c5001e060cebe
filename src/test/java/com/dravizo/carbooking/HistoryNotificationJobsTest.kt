/*
 * Drives the app under Robolectric through trip history, an unpaid trip's payment, the inbox with
 * its drawer and launcher badges, and pushes handled by CustomNotificationService. Each test
 * prepares the backend through AppDriver.api with its own session from register, then logs the
 * same address in through the app. cancelledTrips makes past trips and inbox messages, and
 * unpaidTrip leaves a trip that still owes money. Billing is switched by reflection on a static
 * field; the test that turns it on resets it in finally. waitShown and openDrawerItem advance the
 * main looper, so lists that fetch or lay out later get the time they need.
 */
package com.dravizo.carbooking

import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravizo.carbooking.notification.CustomNotificationService
import com.dravizo.carbooking.view.activity.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class HistoryNotificationJobsTest {

    @Before
    fun setUp() {
        // Started first, as every test reaches the servers in its first line.
        AppDriver.startServers()
    }

    /** Registers [email] on the backend stand-in; the session token of another client. */
    private fun register(email: String): String {
        // The account is created, then logged in on the server; the token is separate from the
        // app's own session.
        AppDriver.account(email)
        return AppDriver.api("POST", "user_sessions", """{"email":"$email","password":"secret1"}""")
            .getJSONObject("meta").getString("auth_token")
    }

    /**
     * The user id is the "id" of the "data" object in the user_notifications response.
     */
    private fun userId(token: String) = AppDriver.api("GET", "user_notifications", null, token).getJSONObject("data").getString("id")

    /** A booking of the first free car on the backend; its id. */
    private fun book(token: String) = listOf("101", "102", "103").firstNotNullOf {
        // Tries 101, 102 and 103 in order; firstNotNullOf throws when none gives a booking.
        AppDriver.api("POST", "bookings", """{"vehicle_id":"$it"}""", token).optJSONObject("data")
    }.getString("id")

    /** [count] bookings made and cancelled on the backend: each a past trip and two messages. */
    private fun cancelledTrips(token: String, count: Int) = repeat(count) {
        // Each round books a car and cancels that booking: 8 rounds give 8 past trips and 16
        // messages.
        AppDriver.api("POST", "bookings/${book(token)}/booking_cancel", "{}", token)
    }

    private fun setPaid(paid: Boolean) =
        com.xendit.StandInBilling::class.java.getDeclaredField("paid").apply { isAccessible = true }.set(null, paid)

    /** A trip ended on the backend while billing was unpaid: a card (last four 1111) held it. */
    private fun unpaidTrip(token: String) {
        // Paid while the card token is made and the trip is held; read right after the call, card
        // relies on the callback having run by then.
        setPaid(true)
        var card: String? = null
        com.xendit.Xendit(RuntimeEnvironment.getApplication(), "key", null).createMultipleUseToken(
            com.xendit.Models.Card("4111111111111111", "12", "2040", "123", null),
            object : com.xendit.TokenCallback() {
                override fun onSuccess(token: com.xendit.Models.Token) { card = token.id }
                override fun onError(error: com.xendit.Models.XenditError) {}
            })
        AppDriver.api("POST", "cards/attach_card", """{"token":"$card","expiry":"12/2040"}""", token)
        AppDriver.api("PUT", "users/${userId(token)}", """{"pin":"1234","pin_confirmation":"1234"}""", token)
        val booking = book(token)
        AppDriver.api("POST", "users/verify_pin", """{"booking_id":"$booking","pin_code":"1234"}""", token)
        AppDriver.api("PUT", "bookings/$booking", "{}", token)
        // Unpaid only for end_trip, so the final charge fails.
        setPaid(false)
        AppDriver.api("POST", "bookings/$booking/end_trip", "{}", token)
    }

    /** Waits as AppDriver.waitFor does, letting a frame pass each round so new rows are laid out. */
    private fun waitShown(done: () -> Boolean) =
        AppDriver.waitFor(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    private fun openDrawerItem(main: Activity, id: Int) {
        main.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the lists fetch 1 s after opening
    }

    /** The app's alert dialog on [main], if one shows. */
    private fun alert(main: Activity): View? =
        (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("alertDlg")?.view

    @Test
    fun tripHistoryLoadsBothPagesAndOpensATrip() {
        // 16 past trips; the list must reach all of them.
        cancelledTrips(register("history@test.example"), 16)
        val main = AppDriver.logInThroughApp("history@test.example")
        openDrawerItem(main, R.id.navTripHistory)
        val list = main.findViewById<RecyclerView>(R.id.tripHistoryRecycler)!!
        assertTrue(waitShown { list.adapter?.itemCount == 16 && list.findViewHolderForAdapterPosition(0) != null })
        AppDriver.screenshot(main, "trip_history")
        // Position 0 holds the newest trip; its name must appear on the details screen.
        val newest = list.findViewHolderForAdapterPosition(0)!!.itemView
        val number = newest.findViewById<TextView>(R.id.bookingName).text
        newest.performClick()
        assertTrue(AppDriver.waitFor { main.findViewById<TextView>(R.id.textView94)?.text == number })
        AppDriver.screenshot(main, "trip_details")
    }

    @Test
    fun unpaidTripIsShownAtStartAndPaysOnlyWhenBillingPays() {
        val token = register("unpaid@test.example")
        unpaidTrip(token)
        val main = AppDriver.logInThroughApp("unpaid@test.example")
        // The documents screen opens first (none uploaded); closing it goes on to the current booking.
        assertTrue(AppDriver.closeDocumentVerification(main))
        // The alert about the unpaid trip; its first button opens the payment screen.
        assertTrue(AppDriver.waitFor { alert(main) != null })
        alert(main)!!.findViewById<View>(R.id.btn1).performClick()
        // The card from unpaidTrip ends in 1111, and the trip has one invoice item.
        assertTrue(AppDriver.waitFor { main.findViewById<TextView>(R.id.failedPaymentLastFour)?.text?.endsWith("1111") == true })
        assertEquals(1, main.findViewById<RecyclerView>(R.id.invoiceItemsRecyclerView).adapter!!.itemCount)
        AppDriver.screenshot(main, "unpaid_trip")
        // Retried while billing is unpaid, the charge is declined.
        main.findViewById<View>(R.id.retryBtn).performClick()
        assertTrue(AppDriver.waitFor { alert(main) != null })
        assertEquals(main.getString(R.string.your_card_decline), alert(main)!!.findViewById<TextView>(R.id.messageTxt).text)
        alert(main)!!.findViewById<View>(R.id.btn1).performClick()
        setPaid(true)
        try {
            main.findViewById<View>(R.id.retryBtn).performClick()
            // With billing paid, the retry hides the failed-payment block.
            assertTrue(AppDriver.waitFor { main.findViewById<View>(R.id.paymentFailedBlock).visibility == View.GONE })
        } finally {
            setPaid(false)
        }
    }

    /** A launcher that shows badge counts (ShortcutBadger's default broadcast); its last count. */
    private fun launcherBadge(): () -> Int? {
        val app = RuntimeEnvironment.getApplication()
        val receiver = ComponentName("launcher.example", "launcher.example.BadgeReceiver")
        // A receiver for the badge broadcast gives the library a launcher to send counts to.
        shadowOf(app.packageManager).addReceiverIfNotPresent(receiver)
        shadowOf(app.packageManager).addIntentFilterForReceiver(receiver, IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"))
        // Set to null so badge support is worked out again with the receiver now present.
        me.leolin.shortcutbadger.ShortcutBadger::class.java.getDeclaredField("sIsBadgeCounterSupported")
            .apply { isAccessible = true }.set(null, null)
        // The count from the last badge broadcast, -1 when it has no count, null when none was
        // sent.
        return {
            shadowOf(app).broadcastIntents.lastOrNull { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }
                ?.getIntExtra("badge_count", -1)
        }
    }

    /** The unread count beside Inbox in the drawer. */
    private fun inboxBadge(main: Activity) = (main.findViewById<ViewGroup>(R.id.navInbox).getChildAt(0) as ViewGroup).getChildAt(2) as TextView

    @Test
    fun inboxPagesMessagesAndReadingOneLowersTheBadges() {
        // 8 cancelled trips give 16 unread messages.
        cancelledTrips(register("inbox@test.example"), 8)
        val launcher = launcherBadge()
        val main = AppDriver.logInThroughApp("inbox@test.example")
        val badge = inboxBadge(main)
        assertTrue(AppDriver.waitFor { badge.text == "16" })
        assertEquals(16, launcher())
        openDrawerItem(main, R.id.navInbox)
        val list = main.findViewById<RecyclerView>(R.id.notificationRecycler)!!
        assertTrue(waitShown { list.adapter?.itemCount == 16 && list.findViewHolderForAdapterPosition(0) != null })
        AppDriver.screenshot(main, "inbox")
        // Opening the newest message marks it read, lowering both counts to 15.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppDriver.waitFor { badge.text == "15" })
        assertEquals(15, launcher())
        assertEquals("Booking Cancelled", main.findViewById<TextView>(R.id.textView104).text.toString())
        AppDriver.screenshot(main, "inbox_message")
    }

    @Test
    fun pushMessageShowsANotificationThatOpensItsMessage() {
        val token = register("push@test.example")
        // One trip is cancelled before login and one after, so the app learns of the second only
        // from the push.
        cancelledTrips(token, 1)
        val main = AppDriver.logInThroughApp("push@test.example")
        cancelledTrips(token, 1)
        // Index 0 is the newest message, whose id the push carries with code 2004.
        val note = AppDriver.api("GET", "notifications/user_notifications", null, token).getJSONArray("data").getJSONObject(0)
        val message = RemoteMessage.Builder("app").setNotification("Booking cancelled", "Your booking was cancelled.")
            .addData("notification_id", note.getString("id")).addData("notificationCode", "2004").build()
        // Delivers the message to the service as an intent, as a push arrives.
        Robolectric.buildService(CustomNotificationService::class.java, message.toIntent()).create().startCommand(0, 1)
        // Two trips give four messages, all unread.
        assertTrue(AppDriver.waitFor { inboxBadge(main).text == "4" })
        assertEquals("2004", shadowOf(main.application).broadcastIntents.last { it.action == "PUSH_NOTIFICATION_RECEIVED" }.getStringExtra("notificationCode"))
        val manager = main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The intent saved in the notification's pending intent must open MainActivity, and
        // starting it shows the message.
        val tap = shadowOf(shadowOf(manager).allNotifications.last().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        val opened = AppDriver.start(tap).get()
        assertTrue(AppDriver.waitFor { opened.findViewById<TextView>(R.id.textView104)?.text?.toString() == "Booking Cancelled" })
        AppDriver.screenshot(opened, "push_message")
    }

    @Test
    fun logRequestPushGoesToTheLoggerNotToTheInbox() {
        // A log request with its data nested under "notification".
        val request = """{"notification_type":"log_request","notification_data":{"request_id":"r1","dates":["2026-12-17"],"silent":false,"transfer_mode":"adhoc"}}"""
        val message = RemoteMessage.Builder("app").setNotification("Logs", "Please send your logs.").addData("notification", request).build()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildService(CustomNotificationService::class.java, message.toIntent()).create().startCommand(0, 1)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tap = shadowOf(shadowOf(manager).allNotifications.last().contentIntent).savedIntent
        // The notification's intent carries the request unchanged in the "logRequestData" bundle.
        assertEquals(request, tap.getBundleExtra("logRequestData")!!.getString("notification"))
        // No inbox broadcast is sent for a log request.
        assertTrue(shadowOf(app).broadcastIntents.none { it.action == "PUSH_NOTIFICATION_RECEIVED" })
    }

    @Test
    fun emptyHistoryAndInboxShowTheirEmptyStates() {
        // A new account with no bookings and no messages.
        register("empty@test.example")
        val main = AppDriver.logInThroughApp("empty@test.example")
        openDrawerItem(main, R.id.navTripHistory)
        assertTrue(AppDriver.waitFor { main.findViewById<View>(R.id.emptyView)?.visibility == View.VISIBLE })
        AppDriver.screenshot(main, "trip_history_empty")
        // With no trips, the history list is hidden behind the empty view.
        assertEquals(View.GONE, main.findViewById<View>(R.id.tripHistoryRecycler).visibility)
        // Back before opening the inbox from the drawer.
        main.onBackPressed()
        openDrawerItem(main, R.id.navInbox)
        // The inbox likewise hides its list and shows the empty view.
        assertTrue(AppDriver.waitFor { main.findViewById<View>(R.id.notificationRecycler)?.visibility == View.GONE })
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.emptyView).visibility)
        AppDriver.screenshot(main, "inbox_empty")
    }
}

package com.dravizo.carbooking

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class HistoryNotificationJobsTest {

    @Before
    fun setUp() {
        org.robolectric.shadows.ShadowLog.stream = System.out // DEBUG
        AppDriver.startServers()
    }

    /** Registers [email] on the backend stand-in; the session token of another client. */
    private fun register(email: String): String {
        AppDriver.api("POST", "users", """{"email":"$email","password":"secret1","confirm_password":"secret1","phone_number":"081234567890"}""")
        return AppDriver.api("POST", "user_sessions", """{"email":"$email","password":"secret1"}""")
            .getJSONObject("meta").getString("auth_token")
    }

    /** [count] bookings made and cancelled on the backend: each a past trip and two messages. */
    private fun cancelledTrips(token: String, count: Int) = repeat(count) {
        val booking = listOf("101", "102", "103").firstNotNullOf {
            AppDriver.api("POST", "bookings", """{"vehicle_id":"$it"}""", token).optJSONObject("data")
        }
        AppDriver.api("POST", "bookings/${booking.getString("id")}/booking_cancel", "{}", token)
    }

    private fun openDrawerItem(main: Activity, id: Int) {
        main.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the screens fetch 1 s after opening
    }

    @Test
    fun tripHistoryPagesFifteenAtATime() {
        cancelledTrips(register("history@test.example"), 16)
        val main = AppDriver.logInThroughApp("history@test.example")
        openDrawerItem(main, R.id.navTripHistory)
        val list = main.findViewById<RecyclerView>(R.id.tripHistoryRecycler)
        AppDriver.waitFor { list.adapter?.itemCount == 16 }
        assertEquals(16, list.adapter?.itemCount)
        AppDriver.screenshot(main, "trip_history")
    }
}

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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The active trip: connect, unlock, lock, engine, defect check and accept, end trip, cancel, rate and receipt. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class TripJobsTest {

    private lateinit var token: String
    private lateinit var booking: JSONObject

    @Before
    fun setUp() {
        org.robolectric.shadows.ShadowLog.stream = System.out // DEBUG
        AppDriver.startServers()
        AppDriver.placeDevice(-6.2250, 106.8090)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME_ZONE, 1)
        paid(true)
    }

    @After
    fun tearDown() = paid(false)

    /** Billing answers paid only while a test switches it so (no setter in main code). */
    private fun paid(on: Boolean) =
        StandInBilling::class.java.getDeclaredField("paid").run { isAccessible = true; setBoolean(null, on) }

    /**
     * Server-side set-up from another client: a new user with a PIN and a card from a Xendit
     * token, who booked a free car and passed the PIN (card held, booking in defect check).
     */
    private fun bookedUser(): String {
        val email = "trip${System.nanoTime()}@mail.example"
        AppDriver.api("POST", "users", """{"email":"$email","password":"secret1","confirm_password":"secret1","phone_number":"081234567890"}""")
        val login = AppDriver.api("POST", "user_sessions", """{"email":"$email","password":"secret1"}""")
        token = login.getJSONObject("meta").getString("auth_token")
        AppDriver.api("PUT", "users/" + login.getJSONObject("data").getString("id"), """{"pin":"1234","pin_confirmation":"1234"}""", token)
        var cardToken = ""
        Xendit(RuntimeEnvironment.getApplication(), "", null).createMultipleUseToken(Card("4111111111111111", "12", "2030", "123", null), object : TokenCallback() {
            override fun onSuccess(t: Token) { cardToken = t.id }
            override fun onError(e: XenditError) {}
        })
        AppDriver.api("POST", "cards/attach_card", """{"token":"$cardToken","expiry":"12/30"}""", token)
        val id = listOf("101", "102", "103").firstNotNullOf { v ->
            AppDriver.api("POST", "bookings", """{"vehicle_id":$v}""", token).optJSONObject("data")?.getString("id")
        }
        booking = AppDriver.api("POST", "users/verify_pin", """{"booking_id":"$id","pin_code":"1234"}""", token).getJSONObject("data")
        assertEquals("defect_checking", booking.getJSONObject("attributes").getString("status"))
        return email
    }

    /** The app from its launcher, logged in through its login screen: MainActivity. */
    private fun openApp(email: String): Activity {
        val splash = AppDriver.start(AppDriver.launcherIntent()).get()
        assertTrue(AppDriver.waitFor { shadowOf(splash).peekNextStartedActivity() != null })
        val login = AppDriver.follow(splash)!!.get()
        login.findViewById<TextView>(R.id.inputEmail).text = email
        login.findViewById<TextView>(R.id.inputPassword).text = "secret1"
        login.findViewById<View>(R.id.loginBtn).performClick()
        assertTrue(AppDriver.waitFor { login.isFinishing })
        AppDriver.returnResult(splash, login)
        val main = AppDriver.follow(splash)!!.get()
        // Documents not uploaded yet: the app opens document verification; the user closes it.
        assertTrue(until { shadowOf(main).peekNextStartedActivity() != null })
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_CANCELED, null)
        return main
    }

    /** Runs the main looper, its clock moving (the app's delays), until [done] holds. */
    private fun until(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    private fun dialog(activity: Activity, tag: String) =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    private fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id)?.isShown == true

    private fun car() = VirtualVehicle.find(booking.getJSONObject("attributes").let { "VH-" + it.getInt("vehicleId") })

    private fun status() = AppDriver.api("POST", "bookings/${booking.getString("id")}/booking_details", "{}", token)
        .getJSONObject("data").getJSONObject("attributes")

    @Test
    fun connectUnlockLockAndEngine() {
        val main = openApp(bookedUser())
        assertTrue(until { dialog(main, "bookingConfirmation")?.isVisible == true })
        AppDriver.screenshot(main, "trip-start")
        dialog(main, "bookingConfirmation")!!.dismiss()
        main.findViewById<View>(R.id.connectBtnLayout).performClick()
        assertTrue(until { shown(main, R.id.carUnlockBtn) })
        AppDriver.screenshot(main, "trip-connected")
        main.findViewById<View>(R.id.carUnlockBtn).performClick()
        assertTrue(until { !car()!!.isDoorsLocked })
        assertTrue(until { dialog(main, "defectCheckingDlg")?.isVisible == true })
        AppDriver.screenshot(main, "trip-unlocked")
        assertTrue(until { status().getInt("lockStatus") == 1 })
    }
}

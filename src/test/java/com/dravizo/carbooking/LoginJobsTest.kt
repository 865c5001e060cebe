package com.dravizo.carbooking

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dravizo.carbooking.utils.PreferenceHelper
import com.dravizo.carbooking.view.activity.MainActivity
import com.dravizo.carbooking.view.dialog.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Log in, forgot password and log out, each from the launcher. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class LoginJobsTest {

    private lateinit var splash: Activity

    /** The launcher runs until it shows login. */
    private fun openLogin(): Activity {
        AppDriver.startServers()
        splash = AppDriver.start(AppDriver.launcherIntent()).get()
        assertTrue(AppDriver.waitFor { shadowOf(splash).peekNextStartedActivity() != null })
        return AppDriver.follow(splash)!!.get()
    }

    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<TextView>(id).text = text
    }

    private fun alert(activity: Activity): AlertDialog? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("alertDlg") as? AlertDialog

    private fun logIn(login: Activity, email: String, password: String) {
        type(login, R.id.inputEmail, email)
        type(login, R.id.inputPassword, password)
        login.findViewById<TextView>(R.id.loginBtn).performClick()
    }

    @Test
    fun logInStoresUserAndTokensAndOpensMain() {
        val email = newUser("secret1")
        val login = openLogin()
        logIn(login, email, "secret1")
        assertTrue(AppDriver.waitFor { login.isFinishing })
        println("DBG1 " + login.getSharedPreferences("sg.melsalia.sdk.token_preferences", 0).all)
        println("DBG2 " + AppDriver.api("POST", "user_sessions", """{"email":"$email","password":"secret1"}""").getJSONObject("meta"))
        println("DBG3 " + PreferenceHelper.getInstance().getString("accessToken"))
        AppDriver.returnResult(splash, login)
        val main = AppDriver.follow(splash)!!.get()
        assertTrue(main is MainActivity)
        assertNotEquals("", PreferenceHelper.getInstance().getString("userId"))
        assertNotEquals("", PreferenceHelper.getInstance().getString("accessToken"))
        val sdkToken = main.getSharedPreferences("sg.melsalia.sdk.token_preferences", 0).getString("token_info", "")!!
        assertTrue(sdkToken, Regex("\"accessToken\":\"[0-9a-f-]{36}\"").containsMatchIn(sdkToken))
        AppDriver.screenshot(main, "login-main")
    }

    @Test
    fun wrongPasswordShowsTheServersError() {
        val email = newUser("secret1")
        val login = openLogin()
        logIn(login, email, "secret2")
        assertTrue(AppDriver.waitFor { alert(login)?.view != null })
        assertEquals("Invalid email or password", alert(login)!!.view!!.findViewById<TextView>(R.id.messageTxt).text)
        assertFalse(login.isFinishing)
    }

    @Test
    fun formRefusesEmptyPasswordAndInvalidEmail() {
        val login = openLogin()
        type(login, R.id.inputEmail, "someone@mail.example")
        assertFalse(login.findViewById<TextView>(R.id.loginBtn).isEnabled)
        logIn(login, "someone@mail", "secret1")
        assertTrue(AppDriver.waitFor { alert(login)?.view != null })
        assertEquals(login.getString(R.string.email_invalid), alert(login)!!.view!!.findViewById<TextView>(R.id.messageTxt).text)
    }

    companion object {
        /** A user registered on the backend stand-in (test set-up). */
        fun newUser(password: String): String =
            "u${System.nanoTime()}@mail.example".also { AppDriver.startServers(); AppDriver.account(it, password) }
    }
}

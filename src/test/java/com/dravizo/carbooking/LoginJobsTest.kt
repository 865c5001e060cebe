/*
 * Drives the login screen, reached through the launcher, and checks what successful, refused and
 * malformed logins leave behind: stored preferences, the SDK's token and the alert's message. Each
 * test starts the servers, starts the launcher, waits for it to start its next activity and
 * follows that activity to the login screen. Helpers type into fields and click buttons, and
 * assertions find dialogs in the fragment manager by tag. Accounts come from newUser, which
 * registers a unique email before the launcher opens. Forgot password and logout follow the same
 * pattern, from the login screen's dialog and from the drawer.
 */
package com.dravizo.carbooking

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dravizo.carbooking.utils.PreferenceHelper
import com.dravizo.carbooking.view.activity.MainActivity
import com.dravizo.carbooking.view.base.ErrorsModel
import com.dravizo.carbooking.view.dialog.AlertDialog
import com.dravizo.carbooking.view.dialog.ForgetPasswordDialog
import com.github.jasminb.jsonapi.models.errors.Error
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sg.melsalia.sdk.SlickSDK
import sg.melsalia.sdk.keyprovider.repository.usecase.SessionUseCase
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Log in, forgot password and log out, each from the launcher. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class LoginJobsTest {

    /**
     * Set by loginController. The success test later returns the login result to this activity and
     * follows it again to reach the main screen.
     */
    private lateinit var splash: Activity

    /** The launcher runs until it shows login. */
    private fun openLogin(): Activity = loginController().get()

    /**
     * Returns the controller rather than the activity so the recreation test can call recreate on
     * it. The assertion fails the test when waitFor gives false because the launcher started
     * nothing.
     */
    private fun loginController(): ActivityController<Activity> {
        AppDriver.startServers()
        splash = AppDriver.start(AppDriver.launcherIntent()).get()
        assertTrue(AppDriver.waitFor { shadowOf(splash).peekNextStartedActivity() != null })
        return AppDriver.follow(splash)!!
    }

    /**
     * Sets the whole text in one step, unlike AppDriver.type, which the other files use to type
     * key by key.
     */
    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<TextView>(id).text = text
    }

    /**
     * Returns null both when no fragment has the "alertDlg" tag and when the fragment is not an
     * AlertDialog, so callers can poll it inside waitFor.
     */
    private fun alert(activity: Activity): AlertDialog? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("alertDlg") as? AlertDialog

    /**
     * Fills both fields before clicking, so the button sees both values when it is tapped.
     */
    private fun logIn(login: Activity, email: String, password: String) {
        type(login, R.id.inputEmail, email)
        type(login, R.id.inputPassword, password)
        login.findViewById<TextView>(R.id.loginBtn).performClick()
    }

    /**
     * After a correct login the login screen finishes. Its result is handed to the launcher, which
     * then opens MainActivity. The preferences must hold a user id and an access token but no
     * password, and the SDK must hold a new token.
     */
    @Test
    fun logInStoresUserAndTokensAndOpensMain() {
        val email = newUser("secret1")
        val login = openLogin()
        // Read before logging in, so the later inequality shows that the login replaced the SDK's
        // token.
        val before = sdkAccessToken()
        logIn(login, email, "secret1")
        assertTrue(AppDriver.waitFor { login.isFinishing })
        // The launcher moves on only after it receives the login screen's result, so the result is
        // delivered by hand before following the launcher again.
        AppDriver.returnResult(splash, login)
        val main = AppDriver.follow(splash)!!.get()
        assertTrue(main is MainActivity)
        assertNotEquals("", PreferenceHelper.getInstance().getString("userId"))
        assertNotEquals("", PreferenceHelper.getInstance().getString("accessToken"))
        assertEquals("", PreferenceHelper.getInstance().getString("password"))
        // The SDK keeps the tokens of the login answer (its own store, reached as SlickSDK reads it).
        val sdkToken = sdkAccessToken()
        assertNotEquals(before, sdkToken)
        // Thirty-six lowercase hex digits and hyphens, the length of a UUID written as text.
        assertTrue(sdkToken.matches(Regex("[0-9a-f-]{36}")))
        AppDriver.screenshot(main, "login-main")
    }

    /**
     * The account exists but the password differs, so the message shown is the server's answer and
     * the login screen stays open.
     */
    @Test
    fun wrongPasswordShowsTheServersError() {
        val email = newUser("secret1")
        val login = openLogin()
        logIn(login, email, "secret2")
        assertTrue(AppDriver.waitFor { alert(login)?.view != null })
        AppDriver.screenshot(login, "login-form")
        assertEquals("Invalid email or password", alert(login)!!.view!!.findViewById<TextView>(R.id.messageTxt).text)
        assertFalse(login.isFinishing)
    }

    /**
     * With only an email typed, the button stays disabled. A full submit with "someone@mail" then
     * shows the app's own email_invalid string, not a server message.
     */
    @Test
    fun formRefusesEmptyPasswordAndInvalidEmail() {
        val login = openLogin()
        type(login, R.id.inputEmail, "someone@mail.example")
        assertFalse(login.findViewById<TextView>(R.id.loginBtn).isEnabled)
        logIn(login, "someone@mail", "secret1")
        assertTrue(AppDriver.waitFor { alert(login)?.view != null })
        assertEquals(login.getString(R.string.email_invalid), alert(login)!!.view!!.findViewById<TextView>(R.id.messageTxt).text)
    }

    @Test
    fun lockedRejectedAndSuspendedAccountsGetTheServersRefusal() {
        val login = openLogin()
        // The account status is carried in the email's local part, and the server answers each
        // status with its own message.
        for ((status, message) in listOf("locked" to "Your account is locked", "rejected" to "Your account is rejected",
                "suspended" to "Your account is suspended")) {
            logIn(login, "$status@mail.example", "secret1")
            assertTrue(AppDriver.waitFor { alert(login)?.view != null })
            assertEquals(message, alert(login)!!.requireView().findViewById<TextView>(R.id.messageTxt).text)
            // Each alert is dismissed and waited away before the next round. Otherwise the old
            // dialog, found by the same tag, would satisfy the next wait.
            alert(login)!!.requireView().findViewById<View>(R.id.btn1).performClick()
            assertTrue(AppDriver.waitFor { alert(login) == null })
        }
        assertFalse(login.isFinishing)
        // The userId preference stays empty, so no refused login stored a user.
        assertEquals("", PreferenceHelper.getInstance().getString("userId"))
    }

    /**
     * An unknown address gets the server's refusal in an alert. Dismissing the alert leaves the
     * forgot-password dialog open, so the same view is filled again with the known email, which
     * leads to the resetPasswordLinkSuccess dialog. Closing that dialog must leave no
     * DialogFragment at all.
     */
    @Test
    fun forgotPasswordSendsTheLinkForAKnownEmailOnly() {
        val email = newUser("secret1")
        val login = openLogin() as FragmentActivity
        login.findViewById<View>(R.id.forgetPasswordAnchor).performClick()
        AppDriver.waitFor { login.supportFragmentManager.findFragmentByTag("forget password dialog")?.view != null }
        val dialog = login.supportFragmentManager.findFragmentByTag("forget password dialog")!!.requireView()
        dialog.findViewById<TextView>(R.id.forgetPasswordEmailInput).text = "nobody@mail.example"
        dialog.findViewById<View>(R.id.forgotPasswordSubmitBtn).performClick()
        assertTrue(AppDriver.waitFor { alert(login)?.view != null })
        assertEquals("No account is registered with this email", alert(login)!!.requireView().findViewById<TextView>(R.id.messageTxt).text)
        alert(login)!!.requireView().findViewById<View>(R.id.btn1).performClick()
        // The dialog view captured before the alert is still the live one, so it is reused rather
        // than looked up again.
        dialog.findViewById<TextView>(R.id.forgetPasswordEmailInput).text = email
        dialog.findViewById<View>(R.id.forgotPasswordSubmitBtn).performClick()
        assertTrue(AppDriver.waitFor { login.supportFragmentManager.findFragmentByTag("resetPasswordLinkSuccess")?.view != null })
        val success = login.supportFragmentManager.findFragmentByTag("resetPasswordLinkSuccess")!!.requireView()
        assertEquals(login.getString(R.string.reset_passwordlink), success.findViewById<TextView>(R.id.headerTxt).text)
        AppDriver.screenshot(login, "forgot-password")
        success.findViewById<View>(R.id.registrationSuccessDlgBtn).performClick()
        assertTrue(AppDriver.waitFor { login.supportFragmentManager.fragments.none { it is DialogFragment } })
    }

    /**
     * After recreation the dialog must come back from the fragment manager exactly once. The count
     * check catches a second copy added by the new activity, and the restored dialog must still
     * submit.
     */
    @Test
    fun forgotPasswordDialogOutlivesARecreatedScreen() {
        val email = newUser("secret1")
        val controller = loginController()
        controller.get().findViewById<View>(R.id.forgetPasswordAnchor).performClick()
        assertTrue(AppDriver.waitFor { (controller.get() as FragmentActivity).supportFragmentManager.findFragmentByTag("forget password dialog")?.view != null })
        // recreate yields a new activity instance, so the fragment manager is read from it and not
        // from the old one.
        val login = controller.recreate().get() as FragmentActivity
        assertTrue(AppDriver.waitFor { login.supportFragmentManager.findFragmentByTag("forget password dialog")?.view != null })
        assertEquals(1, login.supportFragmentManager.fragments.count { it is ForgetPasswordDialog })
        val dialog = login.supportFragmentManager.findFragmentByTag("forget password dialog")!!.requireView()
        dialog.findViewById<TextView>(R.id.forgetPasswordEmailInput).text = email
        dialog.findViewById<View>(R.id.forgotPasswordSubmitBtn).performClick()
        assertTrue(AppDriver.waitFor { login.supportFragmentManager.findFragmentByTag("resetPasswordLinkSuccess")?.view != null })
    }

    /**
     * With one error that has only a title and one that has a detail, the message is just "Card
     * expired". The title-only entry adds neither text nor separator.
     */
    @Test
    fun serverErrorsWithoutDetailAreLeftOutOfTheMessage() {
        val errors = listOf(Error().apply { title = "Forbidden" }, Error().apply { detail = "Card expired" })
        assertEquals("Card expired", ErrorsModel(errors).getErrorMessages())
    }

    /**
     * Logs in through the app and confirms the drawer's logout alert. It then waits for the userId
     * preference to empty, and checks that the old token now gets status "401" in the first error
     * of a user lookup.
     */
    @Test
    fun logOutFromTheDrawerEndsTheSession() {
        val email = newUser("secret1")
        val main = AppDriver.logInThroughApp(email)
        // Read before logout, because the test later waits for logout to clear the userId
        // preference.
        val token = PreferenceHelper.getInstance().getString("accessToken")
        val userId = PreferenceHelper.getInstance().getString("userId")
        main.findViewById<View>(R.id.navLogout).performClick()
        assertTrue(AppDriver.waitFor { alert(main)?.view != null })
        assertEquals(main.getString(R.string.do_you_want_to_logout), alert(main)!!.requireView().findViewById<TextView>(R.id.messageTxt).text)
        alert(main)!!.requireView().findViewById<View>(R.id.btn1).performClick()
        assertTrue(AppDriver.waitFor { PreferenceHelper.getInstance().getString("userId") == "" })
        // The server no longer knows the session.
        assertEquals("401", AppDriver.api("GET", "users/$userId", token = token).getJSONArray("errors").getJSONObject(0).getString("status"))
    }

    /**
     * Calls the SDK object's non-public getSessionUseCase through reflection, after making it
     * accessible, to read the access token from the SDK's own session store.
     */
    private fun sdkAccessToken(): String {
        val session = SlickSDK::class.java.getDeclaredMethod("getSessionUseCase").apply { isAccessible = true }.invoke(SlickSDK)
        return (session as SessionUseCase).getToken().accessToken
    }

    /**
     * System.nanoTime keeps each email distinct within a run. The servers are started before
     * account registers the user.
     */
    companion object {
        /** A user registered on the backend stand-in (test set-up). */
        fun newUser(password: String): String =
            "u${System.nanoTime()}@mail.example".also { AppDriver.startServers(); AppDriver.account(it, password) }
    }
}

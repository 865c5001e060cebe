/*
 * Drives the app from a logged-in main screen through its settings jobs: choosing a language,
 * changing the PIN, the help page, a session the server has ended, and the update dialog for an
 * app whose versionName is set to 0.9. Most tests start the servers through AppDriver, log in a
 * user whose email is made unique with System.nanoTime, click views, and then poll with
 * AppDriver.waitFor until a text or a tagged dialog fragment appears. Dialogs are looked up by
 * fragment tag in the activity's support FragmentManager, so these tests depend on the tags the
 * app uses.
 */
package com.dravizo.carbooking

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dravizo.carbooking.view.dialog.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Settings, language, change PIN, help, and the session and update dialogs, each from the launcher. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class SettingsJobsTest {

    private val jvmLocale = java.util.Locale.getDefault()

    /** LocaleHelper sets the JVM's default locale, which outlives a Robolectric test. */
    @After
    fun restoreLocale() = java.util.Locale.setDefault(jvmLocale)

    /**
     * The nanoTime suffix gives each call a new user, so no test sees another test's language, PIN
     * or session.
     */
    private fun loggedInMain(): Activity {
        AppDriver.startServers()
        val email = "s${System.nanoTime()}@mail.example"
        AppDriver.logIn(email)
        return AppDriver.openMain()
    }

    /**
     * True once a view with that text is found under the window's decor view and is actually
     * shown; otherwise it is whatever waitFor returns when it gives up.
     */
    private fun shows(activity: Activity, text: String) = AppDriver.waitFor {
        AppDriver.findText(activity.window.decorView, text)?.isShown == true
    }

    /**
     * Null until a fragment with that tag is added and has created its view. The cast throws for
     * an activity that is not a FragmentActivity.
     */
    private fun dialogView(activity: Activity, tag: String): View? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)?.view

    /**
     * The change-PIN entry being shown is taken as the sign that the settings screen is open.
     */
    private fun openSettings(main: Activity) {
        main.findViewById<View>(R.id.navSettings).performClick()
        assertTrue(shows(main, main.getString(R.string.change_pin_code)))
    }

    @Test
    fun languageChoiceRestartsMainInThatLanguage() {
        val main = loggedInMain()
        openSettings(main)
        // The language entry is matched in upper case, the form in which the settings list shows
        // it.
        AppDriver.clickText(main.window.decorView, main.getString(R.string.language).uppercase())
        assertTrue(shows(main, "Bahasa Indonesia"))
        // This is checked before the switch, so the later find of "Bahasa" can only come from the
        // screen after the restart.
        assertTrue(AppDriver.findText(main.window.decorView, "Bahasa") == null)
        AppDriver.clickText(main.window.decorView, "Bahasa Indonesia")
        // Picking a language starts a new activity; follow then turns that started intent into a
        // live activity.
        assertTrue(AppDriver.waitFor { AppDriver.nextStarted(main) != null })
        val restarted = AppDriver.follow(main)!!.get()
        // The restarted screen opens the language list again, titled in Indonesian.
        assertTrue(shows(restarted, "Bahasa Indonesia"))
        assertTrue(shows(restarted, "Bahasa"))
        AppDriver.screenshot(restarted, "language-id")
        // The drawer is opened without animation, so the screenshot shows it fully open.
        restarted.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawerLayout).openDrawer(androidx.core.view.GravityCompat.START, false)
        AppDriver.screenshot(restarted, "drawer-id")
        // The choice must also reach the server: the user's language attribute, read back with the
        // stored token, must be "id".
        val userId = com.dravizo.carbooking.utils.PreferenceHelper.getInstance().getString("userId")
        val token = com.dravizo.carbooking.utils.PreferenceHelper.getInstance().getString("accessToken")
        assertEquals("id", AppDriver.api("GET", "users/$userId", token = token).getJSONObject("data").getJSONObject("attributes").getString("language"))
    }

    @Test
    fun changePinSendsTheLinkOnlyForTheRightPassword() {
        val main = loggedInMain()
        openSettings(main)
        AppDriver.clickText(main.window.decorView, main.getString(R.string.change_pin_code))
        assertTrue(AppDriver.waitFor { main.findViewById<View>(R.id.inputPin)?.isShown == true })
        // A wrong value must be rejected with an alert, and nothing is sent.
        main.findViewById<TextView>(R.id.inputPin).text = "wrong1"
        main.findViewById<View>(R.id.saveBtn).performClick()
        assertTrue(AppDriver.waitFor { dialogView(main, "alertDlg") != null })
        assertEquals("Password is incorrect", dialogView(main, "alertDlg")!!.findViewById<TextView>(R.id.messageTxt).text)
        // The first button dismisses the alert, so the second save is not covered by it.
        dialogView(main, "alertDlg")!!.findViewById<View>(R.id.btn1).performClick()
        main.findViewById<TextView>(R.id.inputPin).text = "secret1"
        main.findViewById<View>(R.id.saveBtn).performClick()
        // The success dialog has its own tag, so this wait cannot be met by the earlier alert.
        assertTrue(AppDriver.waitFor { dialogView(main, "resetPinLinkSuccess") != null })
        assertEquals(main.getString(R.string.change_pinlink), dialogView(main, "resetPinLinkSuccess")!!.findViewById<TextView>(R.id.messageTxt).text)
        AppDriver.screenshot(main, "change-pin")
    }

    @Test
    fun helpShowsTheBundledPage() {
        // There is no login here: Help is opened from the main screen without a session.
        AppDriver.startServers()
        val main = AppDriver.openMain()
        main.findViewById<View>(R.id.navHelp).performClick()
        assertTrue(AppDriver.waitFor { main.findViewById<WebView>(R.id.webView) != null })
        // Robolectric's WebView shadow records the loaded URL instead of rendering it; the English
        // help page must come from the app's assets.
        assertEquals("file:///android_asset/htmls/help-en.html", shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // The asset must also exist and have content, so the URL points at a real page.
        assertTrue(main.assets.open("htmls/help-en.html").use { it.available() > 0 })
    }

    @Test
    fun aSessionTheServerEndedShowsTheAccessError() {
        val main = loggedInMain()
        val prefs = com.dravizo.carbooking.utils.PreferenceHelper.getInstance()
        // The session is deleted with the user's own token, so the app still holds a token that
        // the server no longer accepts.
        AppDriver.api("DELETE", "user_sessions/${prefs.getString("userId")}", token = prefs.getString("accessToken"))
        openSettingsExpectingAccessError(main)
    }

    /**
     * Opening settings must fail with the access-error alert, clear the stored userId, and lead to
     * the login screen once the alert is confirmed.
     */
    private fun openSettingsExpectingAccessError(main: Activity) {
        main.findViewById<View>(R.id.navSettings).performClick()
        assertTrue(AppDriver.waitFor { (dialogView(main, "alertDlg")?.findViewById<TextView>(R.id.titleTxt)?.text) == main.getString(R.string.access_error) })
        assertEquals("", com.dravizo.carbooking.utils.PreferenceHelper.getInstance().getString("userId"))
        dialogView(main, "alertDlg")!!.findViewById<View>(R.id.btn1).performClick()
        // other screens this fresh user's MainActivity opened (document verification) may come first
        assertTrue(AppDriver.waitFor {
            // nextStartedActivity removes one intent per call and returns null when the queue is
            // empty, which ends the sequence.
            generateSequence { shadowOf(main).nextStartedActivity }.any { it.component?.className?.endsWith("LoginRegistrationActivity") == true }
        })
    }

    @Test
    fun anOlderAppShowsTheUpdateDialogBeforeLogin() {
        AppDriver.startServers()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // This lowers the versionName in the package info that the package manager returns, so the
        // app sees itself as an older version.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9"
        val splash = AppDriver.start(AppDriver.launcherIntent()).get()
        assertTrue(AppDriver.waitFor { dialogView(splash, "updateAppDlg") != null })
        AppDriver.screenshot(splash, "update-dialog")
        // The update dialog must stop the start: no activity, the login screen included, is
        // started behind it.
        assertTrue(shadowOf(splash).peekNextStartedActivity() == null)
    }
}

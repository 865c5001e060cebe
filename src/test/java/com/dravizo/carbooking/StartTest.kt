/*
 * Runs one full start of the app. The launcher intent must open SplashScreenActivity, which starts
 * the login screen while no session is stored. Logging in through the app reaches MainActivity,
 * and a second launch then goes straight to MainActivity with the session kept from that login.
 */
package com.dravizo.carbooking

import com.dravizo.carbooking.view.activity.LoginRegistrationActivity
import com.dravizo.carbooking.view.activity.MainActivity
import com.dravizo.carbooking.view.activity.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's start, as the README's start command runs it: each screen reached is saved as a
 * picture under target/screens.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartTest {

    @Test
    fun launcherShowsLoginThenMainAndAStoredSessionGoesStraightToMain() {
        AppDriver.startServers()
        val intent = AppDriver.launcherIntent()
        assertEquals(SplashScreenActivity::class.java.name, intent.component!!.className)
        val splash = AppDriver.start(intent).get()
        var next: android.content.Intent? = null
        // peek leaves the intent in the queue, so AppDriver.follow can still start it on the next
        // step.
        assertTrue(AppDriver.waitFor { shadowOf(splash).peekNextStartedActivity()?.also { next = it } != null })
        assertEquals(LoginRegistrationActivity::class.java.name, next!!.component!!.className)
        AppDriver.screenshot(AppDriver.follow(splash)!!.get(), "1-login")

        val main = AppDriver.logInThroughApp("approved@mail.example")
        assertTrue(main is MainActivity)
        // The condition is never true, so this waits out the whole timeout; it is a pause that
        // lets the main screen settle before the screenshot.
        AppDriver.waitFor(3_000, 100) { false }
        AppDriver.screenshot(main, "2-main")

        // There is no logout before this launch, so the stored session must route the splash to
        // MainActivity.
        val again = AppDriver.start(AppDriver.launcherIntent()).get()
        assertTrue(AppDriver.waitFor { AppDriver.nextStarted(again) != null })
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted(again)!!.component!!.className)
    }
}

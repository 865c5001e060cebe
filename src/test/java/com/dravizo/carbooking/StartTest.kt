package com.dravizo.carbooking

import com.dravizo.carbooking.view.activity.LoginRegistrationActivity
import com.dravizo.carbooking.view.activity.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartTest {

    @Test
    fun launcherShowsLoginWhenNobodyIsLoggedIn() {
        AppDriver.startServers()
        val intent = AppDriver.launcherIntent()
        assertEquals(SplashScreenActivity::class.java.name, intent.component!!.className)
        val splash = AppDriver.start(intent).get()
        var next: android.content.Intent? = null
        assertTrue(AppDriver.waitFor { shadowOf(splash).peekNextStartedActivity()?.also { next = it } != null })
        assertEquals(LoginRegistrationActivity::class.java.name, next!!.component!!.className)
        val login = AppDriver.follow(splash)!!.get()
        AppDriver.screenshot(login, "login")
    }
}

package com.dravizo.carbooking

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.dravizo.carbooking.view.fragment.RegistrationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Register, profile (change password) and delete account, each from the launcher. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ProfileJobsTest {

    private fun dialogView(activity: Activity, tag: String): View? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)?.view

    private fun loginStatus(email: String, password: String) =
        AppDriver.api("POST", "user_sessions", """{"email":"$email","password":"$password"}""").has("errors")

    private fun form(login: Activity): View {
        login.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return (login as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<RegistrationFragment>().first().requireView()
    }

    private fun register(login: Activity, email: String, password: String, confirm: String) {
        val form = form(login)
        form.findViewById<TextView>(R.id.inputEmail).text = email
        form.findViewById<TextView>(R.id.inputPassword).text = password
        form.findViewById<TextView>(R.id.inputConfPassword).text = confirm
        form.findViewById<CompoundButton>(R.id.checkTerms).isChecked = true
        form.findViewById<View>(R.id.registrationBtn).performClick()
    }

    @Test
    fun registerCreatesTheAccountAndReturnsToLogin() {
        AppDriver.startServers()
        val splash = AppDriver.start(AppDriver.launcherIntent()).get()
        assertTrue(AppDriver.waitFor { shadowOf(splash).peekNextStartedActivity() != null })
        val login = AppDriver.follow(splash)!!.get()
        val email = "r${System.nanoTime()}@mail.example"
        // The phone field opens with its "08" prefix; the user types the rest.
        val phone = form(login).findViewById<android.widget.EditText>(R.id.inputPhoneNumber)
        assertEquals("08", phone.text.toString())
        AppDriver.screenshot(login, "register-phone")
        AppDriver.type(phone, "1234567890")
        assertEquals("081234567890", phone.text.toString())
        register(login, email, "secret1", "secret2")
        assertTrue(AppDriver.waitFor { dialogView(login, "alertDlg") != null })
        AppDriver.screenshot(login, "register-form")
        assertEquals(login.getString(R.string.confirm_message_dose_not_matched), dialogView(login, "alertDlg")!!.findViewById<TextView>(R.id.messageTxt).text)
        dialogView(login, "alertDlg")!!.findViewById<View>(R.id.btn1).performClick()
        register(login, email, "secret1", "secret1")
        assertTrue(AppDriver.waitFor { dialogView(login, "registrationSuccess") != null })
        AppDriver.screenshot(login, "register-success")
        dialogView(login, "registrationSuccess")!!.findViewById<View>(R.id.registrationSuccessDlgBtn).performClick()
        assertTrue(AppDriver.waitFor { login.findViewById<ViewPager>(R.id.viewPager).currentItem == 0 })
        assertTrue(!loginStatus(email, "secret1"))
    }

    /** Logs a new user in and opens the profile from the drawer header. */
    private fun openProfile(email: String): Activity {
        AppDriver.startServers()
        AppDriver.logIn(email)
        val main = AppDriver.openMain()
        assertTrue(AppDriver.waitFor { main.findViewById<View>(R.id.headerView).performClick(); shadowOf(main).peekNextStartedActivity() != null })
        return AppDriver.follow(main)!!.get()
    }

    @Test
    fun changePasswordFromTheProfile() {
        val email = "p${System.nanoTime()}@mail.example"
        val profile = openProfile(email)
        assertTrue(AppDriver.waitFor { profile.findViewById<View>(R.id.changePasswordAnchor) != null })
        AppDriver.screenshot(profile, "profile")
        profile.findViewById<View>(R.id.changePasswordAnchor).performClick()
        assertTrue(AppDriver.waitFor { dialogView(profile, "change password dialog") != null })
        val dialog = dialogView(profile, "change password dialog")!!
        dialog.findViewById<TextView>(R.id.currentPasswordInput).text = "secret1"
        dialog.findViewById<TextView>(R.id.newPasswordInput).text = "abc12"
        AppDriver.screenshot(profile, "change-password", dialog)
        dialog.findViewById<TextView>(R.id.newPasswordInput).text = "secret9"
        dialog.findViewById<TextView>(R.id.confPasswordInput).text = "secret9"
        dialog.findViewById<View>(R.id.passwordSubmitBtn).performClick()
        assertTrue(AppDriver.waitFor { dialogView(profile, "alertDlg") != null })
        assertEquals(profile.getString(R.string.change_password_success), dialogView(profile, "alertDlg")!!.findViewById<TextView>(R.id.messageTxt).text)
        assertTrue(!loginStatus(email, "secret9"))
    }

    @Test
    fun profilePhotoFromAPickedFileThenSaveListsTheMissingDetails() {
        val email = "f${System.nanoTime()}@mail.example"
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val profile = openProfile(email)
        assertTrue(AppDriver.waitFor { profile.findViewById<View>(R.id.editBtn)?.isShown == true })
        profile.findViewById<View>(R.id.editBtn).performClick()
        profile.findViewById<View>(R.id.changePhotoBtn).performClick()
        assertTrue(AppDriver.waitFor { dialogView(profile, "image chooser dialog") != null })
        dialogView(profile, "image chooser dialog")!!.findViewById<View>(R.id.galleryBtn).performClick()
        assertTrue(AppDriver.waitFor { AppDriver.nextStarted(profile)?.action == android.content.Intent.ACTION_PICK })
        // The gallery answers with a picture file.
        val picked = java.io.File(app.cacheDir, "picked.jpg")
        java.io.FileOutputStream(picked).use { android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(profile).receiveResult(shadowOf(profile).nextStartedActivity, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picked)))
        val info = (profile as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<com.dravizo.carbooking.view.fragment.UserInfoFragment>().first()
        val model = androidx.databinding.DataBindingUtil.findBinding<com.dravizo.carbooking.databinding.FragmentUserInfoBinding>(info.requireView())!!.inputModel!!
        assertTrue(AppDriver.waitFor { model.userProfileModel?.profileImageToUpload?.first?.length() ?: 0 > 0 })
        profile.findViewById<View>(R.id.saveBtn).performClick()
        assertTrue(AppDriver.waitFor { dialogView(profile, "alertDlg") != null })
        assertTrue(dialogView(profile, "alertDlg")!!.findViewById<TextView>(R.id.messageTxt).text.isNotBlank())
        AppDriver.screenshot(profile, "profile-photo")
    }

    @Test
    fun deleteAccountFromTheProfile() {
        val email = "d${System.nanoTime()}@mail.example"
        val profile = openProfile(email)
        assertTrue(AppDriver.waitFor { profile.findViewById<View>(R.id.deleteAccountBtn) != null })
        profile.findViewById<View>(R.id.deleteAccountBtn).performClick()
        val deletion = AppDriver.follow(profile)!!.get()
        deletion.findViewById<View>(R.id.deleteAccountBtn).performClick()
        assertTrue(AppDriver.waitFor { dialogView(deletion, "conAccDelDlg") != null })
        dialogView(deletion, "conAccDelDlg")!!.findViewById<View>(R.id.btn1).performClick()
        assertTrue(AppDriver.waitFor { dialogView(deletion, "showAccDelDlg") != null })
        AppDriver.screenshot(deletion, "account-deleted")
        assertTrue(loginStatus(email, "secret1"))
        assertEquals("", com.dravizo.carbooking.utils.PreferenceHelper.getInstance().getString("userId"))
    }
}

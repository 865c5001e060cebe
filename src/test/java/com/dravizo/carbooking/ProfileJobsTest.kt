/*
 * Drives registration, the profile screen and account deletion, and checks both the screens and
 * what the server then accepts. Registration runs on the login screen's second pager page. The
 * profile tests log in through AppDriver and can first upload a complete onboarding record
 * straight to the API, as a multipart PUT built from UserProfileModel. They then open the profile
 * from the drawer header. loginStatus posts a session request and returns true when the answer has
 * errors, so a false result means the credentials work.
 */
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

/** Register, profile (change password, photo, identifications) and delete account, each from the launcher. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ProfileJobsTest {

    private fun dialogView(activity: Activity, tag: String): View? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)?.view

    /**
     * True when the session answer has an "errors" key, i.e. the login is refused, so a check for
     * a working login negates it.
     */
    private fun loginStatus(email: String, password: String) =
        AppDriver.api("POST", "user_sessions", """{"email":"$email","password":"$password"}""").has("errors")

    private fun form(login: Activity): View {
        // Switching to page 1 and idling the main looper lets the pager attach
        // RegistrationFragment before it is looked up. first throws if no such fragment exists.
        login.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return (login as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<RegistrationFragment>().first().requireView()
    }

    /**
     * Fills email, password and confirmation and ticks the terms box before clicking. The same
     * form is reused for the retry after an alert.
     */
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
        // The field opens with "08". Typing "1234567890" appends to it, giving "081234567890".
        assertEquals("08", phone.text.toString())
        AppDriver.screenshot(login, "register-phone")
        AppDriver.type(phone, "1234567890")
        assertEquals("081234567890", phone.text.toString())
        // The first attempt uses a differing confirmation, so the not-matched alert shows before
        // the real registration.
        register(login, email, "secret1", "secret2")
        assertTrue(AppDriver.waitFor { dialogView(login, "alertDlg") != null })
        AppDriver.screenshot(login, "register-form")
        assertEquals(login.getString(R.string.confirm_message_dose_not_matched), dialogView(login, "alertDlg")!!.findViewById<TextView>(R.id.messageTxt).text)
        dialogView(login, "alertDlg")!!.findViewById<View>(R.id.btn1).performClick()
        register(login, email, "secret1", "secret1")
        assertTrue(AppDriver.waitFor { dialogView(login, "registrationSuccess") != null })
        AppDriver.screenshot(login, "register-success")
        dialogView(login, "registrationSuccess")!!.findViewById<View>(R.id.registrationSuccessDlgBtn).performClick()
        // Confirming the success dialog moves the pager back to the login page, item 0.
        assertTrue(AppDriver.waitFor { login.findViewById<ViewPager>(R.id.viewPager).currentItem == 0 })
        // The new credentials are accepted by the session endpoint, so the account exists on the
        // server.
        assertTrue(!loginStatus(email, "secret1"))
    }

    @Test
    fun registerOnARecreatedScreenClearsTheFormItShows() {
        AppDriver.startServers()
        val splash = AppDriver.start(AppDriver.launcherIntent()).get()
        assertTrue(AppDriver.waitFor { shadowOf(splash).peekNextStartedActivity() != null })
        // Recreated before any input, so the form in use belongs to the new activity.
        val login = AppDriver.follow(splash)!!.recreate().get()
        AppDriver.type(form(login).findViewById(R.id.inputPhoneNumber), "1234567890")
        register(login, "r${System.nanoTime()}@mail.example", "secret1", "secret1")
        assertTrue(AppDriver.waitFor { dialogView(login, "registrationSuccess") != null })
        // form looks the fragment up again, so the check reads the form that is shown after
        // registration, and its email must be empty.
        assertEquals("", form(login).findViewById<TextView>(R.id.inputEmail).text.toString())
    }

    /** A small JPEG picture file, [name], in the app's cache. */
    private fun picture(name: String) = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, name).also { file ->
        java.io.FileOutputStream(file).use { android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /**
     * Sends [email]'s details, numbers and pictures as onboarding's last step does: the multipart
     * request that UserProfileModel gives the app's users/{id} call.
     */
    private fun onboard(email: String, token: String) {
        // One file serves all five uploads. Each Pair holds the File and its file URI.
        val picture = picture("document.jpg")
        val sent = Pair(picture, android.net.Uri.fromFile(picture))
        val model = com.dravizo.carbooking.model.UserProfileModel(null).apply {
            // Read from preferences, so logIn must have run before onboard is called.
            id = com.dravizo.carbooking.utils.PreferenceHelper.getInstance().getString("userId")
            firstName = "Ayu"; lastName = "Lestari"; dob = "01-01-1990"; sex = "female"; workingState = "employee"
            taxNumber = "123456789012345"; address = "Jl. Merdeka 1"; zipCode = "10110"; cityId = "701"; phoneNumber = "081234567890"
            idNumber = "3171234567890001"; licenseNumber = "123456789012"; licenseExpiryDate = "31-12-2030"
            idCardFrontToUpload = sent; idCardBackToUpload = sent; licenseDoc1ToUpload = sent; licenseDoc2ToUpload = sent; licenseDoc3ToUpload = sent
        }
        // Each string parameter becomes a form field with no file name. The image parts are added
        // as the model builds them.
        val body = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM).apply {
            model.getStringParams().forEach { (key, value) -> addFormDataPart(key, null, value) }
            model.getImageParams().forEach { addPart(it) }
        }.build()
        // The server.url system property is prefixed to the API host and the users/{id} path.
        val url = System.getProperty("server.url") + "api.booking-service.example/api/v1/users/${model.id}"
        // Sends the raw token as the Authorization header. use closes the response, and the
        // assertion message is the email.
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).header("Authorization", token).put(body).build()).execute().use {
            assertTrue(email, it.isSuccessful)
        }
    }

    /** Logs a new user in (onboarded first when [onboarded]) and opens the profile from the drawer header. */
    private fun openProfile(email: String, onboarded: Boolean = false): Activity {
        AppDriver.startServers()
        val token = AppDriver.logIn(email)
        if (onboarded) onboard(email, token)
        val main = AppDriver.openMain()
        // The header is clicked again on each poll until main starts an activity, so one early
        // click that is ignored does not fail the test.
        assertTrue(AppDriver.waitFor { main.findViewById<View>(R.id.headerView).performClick(); AppDriver.nextStarted(main) != null })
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
        // "abc12" is typed only for the screenshot. It is replaced by the matching "secret9"
        // before submitting.
        dialog.findViewById<TextView>(R.id.newPasswordInput).text = "abc12"
        AppDriver.screenshot(profile, "change-password", dialog)
        dialog.findViewById<TextView>(R.id.newPasswordInput).text = "secret9"
        dialog.findViewById<TextView>(R.id.confPasswordInput).text = "secret9"
        dialog.findViewById<View>(R.id.passwordSubmitBtn).performClick()
        assertTrue(AppDriver.waitFor { dialogView(profile, "alertDlg") != null })
        assertEquals(profile.getString(R.string.change_password_success), dialogView(profile, "alertDlg")!!.findViewById<TextView>(R.id.messageTxt).text)
        // The changed password is accepted by the server.
        assertTrue(!loginStatus(email, "secret9"))
    }

    @Test
    fun profilePhotoFromAPickedFileThenSaveListsTheMissingDetails() {
        val email = "f${System.nanoTime()}@mail.example"
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Granted up front so the gallery choice starts a pick without asking for permission.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val profile = openProfile(email)
        assertTrue(AppDriver.waitFor { profile.findViewById<View>(R.id.editBtn)?.isShown == true })
        profile.findViewById<View>(R.id.editBtn).performClick()
        profile.findViewById<View>(R.id.changePhotoBtn).performClick()
        assertTrue(AppDriver.waitFor { dialogView(profile, "image chooser dialog") != null })
        dialogView(profile, "image chooser dialog")!!.findViewById<View>(R.id.galleryBtn).performClick()
        assertTrue(AppDriver.waitFor { AppDriver.nextStarted(profile)?.action == android.content.Intent.ACTION_PICK })
        // The gallery answers with a picture file.
        val picked = picture("picked.jpg")
        // Answers the pick with RESULT_OK and the picture file's URI, as the gallery would.
        shadowOf(profile).receiveResult(shadowOf(profile).nextStartedActivity, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picked)))
        val info = (profile as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<com.dravizo.carbooking.view.fragment.UserInfoFragment>().first()
        val model = androidx.databinding.DataBindingUtil.findBinding<com.dravizo.carbooking.databinding.FragmentUserInfoBinding>(info.requireView())!!.inputModel!!
        // A null file or null length counts as 0 through the elvis, so the wait ends only once a
        // non-empty picture is in the bound model.
        assertTrue(AppDriver.waitFor { model.userProfileModel?.profileImageToUpload?.first?.length() ?: 0 > 0 })
        profile.findViewById<View>(R.id.saveBtn).performClick()
        assertTrue(AppDriver.waitFor { dialogView(profile, "alertDlg") != null })
        // Only a non-blank alert is required, since saving without the other details lists what is
        // missing.
        assertTrue(dialogView(profile, "alertDlg")!!.findViewById<TextView>(R.id.messageTxt).text.isNotBlank())
        AppDriver.screenshot(profile, "profile-photo")
    }

    @Test
    fun identificationsShowWhatOnboardingSentAndSaveAChangedExpiry() {
        val email = "i${System.nanoTime()}@mail.example"
        // Onboarded first, so the identifications tab has the numbers and expiry that onboard
        // sent.
        val profile = openProfile(email, onboarded = true)
        val tabs = profile.findViewById<com.google.android.material.tabs.TabLayout>(R.id.slidingTabs)
        assertTrue(AppDriver.waitFor { profile.findViewById<View>(R.id.editBtn)?.isShown == true })
        AppDriver.tap(tabs.getTabAt(1)!!.view)
        // Both sections show, one under the other, with what onboarding sent.
        val idNumber = profile.findViewById<TextView>(R.id.inputIdCardNumber)
        val expiry = profile.findViewById<TextView>(R.id.inputExpiryDate)
        // Non-zero heights mean both sections have been laid out one under the other, not just
        // attached.
        assertTrue(AppDriver.waitFor { idNumber.isShown && idNumber.height > 0 && expiry.height > 0 })
        // Spaces are removed before comparing, so grouped display of the ID number still matches.
        assertEquals("3171234567890001", idNumber.text.toString().replace(" ", ""))
        // Onboard sent "31-12-2030", and the field shows it as "31 Dec 2030".
        assertEquals("31 Dec 2030", expiry.text.toString())
        AppDriver.screenshot(profile, "profile-identifications")
        AppDriver.tap(profile.findViewById(R.id.editBtn))
        AppDriver.tap(expiry)
        assertTrue(AppDriver.waitFor { dialogView(profile, "datePicker") != null })
        // Months are zero-based, so (2031, 5, 15) is 15 June 2031. The field shows "15 Jun 2031",
        // and the server stores a date starting "2031-06-15".
        dialogView(profile, "datePicker")!!.findViewById<android.widget.DatePicker>(R.id.datePicker).updateDate(2031, 5, 15)
        dialogView(profile, "datePicker")!!.findViewById<View>(R.id.okBtn).performClick()
        assertTrue(AppDriver.waitFor { expiry.text.toString() == "15 Jun 2031" })
        AppDriver.tap(profile.findViewById(R.id.saveBtn))
        // A changed licence asks for confirmation before it is sent.
        assertTrue(AppDriver.waitFor { dialogView(profile, "confirmDocDlg") != null })
        // btn1 confirms sending the changed licence, and only after that does successDlg appear.
        dialogView(profile, "confirmDocDlg")!!.findViewById<View>(R.id.btn1).performClick()
        assertTrue(AppDriver.waitFor { dialogView(profile, "successDlg") != null })
        val prefs = com.dravizo.carbooking.utils.PreferenceHelper.getInstance()
        val user = AppDriver.api("GET", "users/${prefs.getString("userId")}", token = prefs.getString("accessToken")).getJSONObject("data").getJSONObject("attributes")
        assertTrue(user.getString("licenseExpiryDate"), user.getString("licenseExpiryDate").startsWith("2031-06-15"))
    }

    @Test
    fun deleteAccountFromTheProfile() {
        val email = "d${System.nanoTime()}@mail.example"
        val profile = openProfile(email)
        assertTrue(AppDriver.waitFor { profile.findViewById<View>(R.id.deleteAccountBtn) != null })
        profile.findViewById<View>(R.id.deleteAccountBtn).performClick()
        // The profile's delete button starts a separate deletion activity, where the deletion is
        // confirmed.
        val deletion = AppDriver.follow(profile)!!.get()
        deletion.findViewById<View>(R.id.deleteAccountBtn).performClick()
        assertTrue(AppDriver.waitFor { dialogView(deletion, "conAccDelDlg") != null })
        dialogView(deletion, "conAccDelDlg")!!.findViewById<View>(R.id.btn1).performClick()
        assertTrue(AppDriver.waitFor { dialogView(deletion, "showAccDelDlg") != null })
        AppDriver.screenshot(deletion, "account-deleted")
        // Now true: the server refuses the old credentials, and the userId preference is cleared.
        assertTrue(loginStatus(email, "secret1"))
        assertEquals("", com.dravizo.carbooking.utils.PreferenceHelper.getInstance().getString("userId"))
    }
}

/*
 * Takes a new account through the onboarding screen that the main screen opens after the first
 * login. It checks each step's validation, its pickers and its camera round trips, then reads the
 * saved user back from the API. One test drives DocumentVerificationActivity step by step. Helpers
 * find dialogs by tag, wait for views to show and run the camera flow, which chains three
 * activities and returns their results in reverse order. The final checks compare the server's
 * record with what was entered: name and tax number, pending statuses, a stored licence document
 * and no attached card.
 */
package com.dravizo.carbooking

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dravizo.carbooking.view.activity.DocumentVerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.otaliastudios.cameraview.TestCamera
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Onboarding after the first login: PIN, personal info, ID card, licence, payment card. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class OnboardingJobTest {

    /**
     * Null until the tagged fragment exists and has a view, so callers can poll it.
     */
    private fun dialogView(activity: Activity, tag: String): View? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)?.view

    /**
     * The == true comparison also covers a null view, which findViewById returns before the layout
     * holds the id.
     */
    private fun shown(activity: Activity, id: Int) = AppDriver.waitFor { activity.findViewById<View>(id)?.isShown == true }

    /** Taps [uploader], which opens the camera; the picture is taken, previewed, saved and handed back. */
    private fun takePhoto(host: Activity, uploader: Int) {
        host.findViewById<View>(uploader).performClick()
        // The host has to start the camera activity before there is anything to follow.
        assertTrue(AppDriver.waitFor { AppDriver.nextStarted(host) != null })
        val camera = AppDriver.follow(host)!!.get()
        // The camera and save button ids are resolved by name at run time with getIdentifier, in
        // the started activity's package.
        TestCamera.takePicture(camera.findViewById(camera.resources.getIdentifier("camera", "id", camera.packageName)))
        assertTrue(AppDriver.waitFor { AppDriver.nextStarted(camera) != null })
        val preview = AppDriver.follow(camera)!!.get()
        preview.findViewById<View>(preview.resources.getIdentifier("btnSave", "id", preview.packageName)).performClick()
        assertTrue(AppDriver.waitFor { preview.isFinishing })
        // Results go back innermost first, from the preview to the camera and then from the camera
        // to the host, the reverse of the order in which the activities started.
        AppDriver.returnResult(camera, preview)
        AppDriver.returnResult(host, camera)
        // The condition never holds, so waitFor runs out its 1000 limit. This gives the host time
        // to handle the returned picture before the next tap.
        AppDriver.waitFor(1000) { false }
    }

    @Test
    fun firstLoginRunsTheOnboardingSteps() {
        AppDriver.startServers()
        // Granted before login so the camera steps open without a permission prompt.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val email = "o${System.nanoTime()}@mail.example"
        AppDriver.account(email)
        val main = AppDriver.logInThroughApp(email)
        // The permission request MainActivity starts first is passed over; the screen opens 500 ms after login.
        assertTrue(AppDriver.waitFor {
            // Each poll advances the main looper by 100 ms, so delayed posts such as the screen
            // start 500 ms after login come due.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            AppDriver.nextStarted(main) != null
        })
        val docs = AppDriver.follow(main)!!.get()
        assertTrue(docs is DocumentVerificationActivity)
        // PIN: a mismatch is refused, then the PIN is set.
        assertTrue(shown(docs, R.id.inputPinConf))
        docs.findViewById<TextView>(R.id.inputPin).text = "1234"
        // "1243" differs from "1234", so saving must show the not-match alert.
        docs.findViewById<TextView>(R.id.inputPinConf).text = "1243"
        AppDriver.screenshot(docs, "onboarding-pin")
        docs.findViewById<View>(R.id.saveBtn).performClick()
        assertTrue(AppDriver.waitFor { dialogView(docs, "alertDlg") != null })
        assertEquals(docs.getString(R.string.confirm_pin_code_not_match), dialogView(docs, "alertDlg")!!.findViewById<TextView>(R.id.messageTxt).text)
        dialogView(docs, "alertDlg")!!.findViewById<View>(R.id.btn1).performClick()
        docs.findViewById<TextView>(R.id.inputPinConf).text = "1234"
        docs.findViewById<View>(R.id.saveBtn).performClick()
        // Waits on the message text, not just on the dialog, because the mismatch alert used the
        // same "alertDlg" tag.
        assertTrue(AppDriver.waitFor { dialogView(docs, "alertDlg")?.findViewById<TextView>(R.id.messageTxt)?.text == docs.getString(R.string.pin_update_success) })
        dialogView(docs, "alertDlg")!!.findViewById<View>(R.id.btn1).performClick()
        // Personal info (step 1/3), with its pickers.
        assertTrue(shown(docs, R.id.inputFirstName))
        // The new account, pending approval, types its name and tax number key by key.
        mapOf(R.id.inputFirstName to "Ayu", R.id.inputLastName to "Lestari", R.id.inputTaxNumber to "123456789012345").forEach { (id, text) ->
            AppDriver.type(docs.findViewById(id), text)
            // Typed key by key, so the check confirms that each field kept exactly the typed text,
            // e.g. all 15 digits of the tax number with nothing inserted.
            assertEquals(text, docs.findViewById<TextView>(id).text.toString())
        }
        AppDriver.screenshot(docs, "onboarding-name")
        mapOf(R.id.inputAddress to "Jl. Merdeka 1", R.id.inputPostalCode to "10110").forEach { (id, text) -> docs.findViewById<TextView>(id).text = text }
        // For each picker: tap the field, pick the first list row when the dialog has a
        // RecyclerView, press OK, then wait for the dialog to go. The date picker has no list, so
        // the ?.let skips the row click.
        for ((input, tag) in listOf(R.id.inputWorkingState to "workingStateSelectionListDlg", R.id.inputGender to "genderSelectionListDlg",
                R.id.inputCity to "citySelectionListDlg", R.id.inputBirthday to "datePicker")) {
            // One finger tap opens the picker.
            AppDriver.tap(docs.findViewById(input))
            assertTrue(AppDriver.waitFor { dialogView(docs, tag) != null })
            dialogView(docs, tag)!!.findViewById<RecyclerView>(R.id.recyclerView)?.let { it.getChildAt(0).performClick() }
            dialogView(docs, tag)!!.findViewById<View>(R.id.okBtn).performClick()
            assertTrue(AppDriver.waitFor { dialogView(docs, tag) == null })
        }
        AppDriver.screenshot(docs, "onboarding-info")
        docs.findViewById<View>(R.id.nextButton).performClick()
        // ID card (step 2/3): number and both sides through the camera.
        assertTrue(shown(docs, R.id.inputIdCardNumber))
        docs.findViewById<TextView>(R.id.inputIdCardNumber).text = "3171234567890001"
        // Front and back are separate camera round trips, each returning to this screen before the
        // next tap.
        takePhoto(docs, R.id.uploaderFront)
        takePhoto(docs, R.id.uploaderBack)
        AppDriver.screenshot(docs, "onboarding-idcard")
        docs.findViewById<View>(R.id.nextButton).performClick()
        // Licence (step 3/3): number, expiry, front, back and selfie.
        assertTrue(shown(docs, R.id.inputLicenseNumber))
        docs.findViewById<TextView>(R.id.inputLicenseNumber).text = "123456789012"
        // The expiry picker is accepted with OK at its preset date, without changing it.
        AppDriver.tap(docs.findViewById(R.id.inputExpiryDate))
        assertTrue(AppDriver.waitFor { dialogView(docs, "datePicker") != null })
        dialogView(docs, "datePicker")!!.findViewById<View>(R.id.okBtn).performClick()
        takePhoto(docs, R.id.licenseFront)
        takePhoto(docs, R.id.licenseBack)
        takePhoto(docs, R.id.licenseSelfie)
        AppDriver.screenshot(docs, "onboarding-licence")
        docs.findViewById<View>(R.id.nextButton).performClick()
        assertTrue(AppDriver.waitFor { dialogView(docs, "successDlg") != null })
        // Passes the dialog view so the screenshot shows the dialog with the screen.
        AppDriver.screenshot(docs, "onboarding-submitted", dialogView(docs, "successDlg"))
        dialogView(docs, "successDlg")!!.findViewById<View>(R.id.documentSuccessDlgBtn).performClick()
        // Payment card: the Xendit stand-in declines the card, and the step shows its failure.
        assertTrue(shown(docs, R.id.inputHolderCardNumber))
        // All card fields are set directly. The payment service then declines this card, and the
        // step shows its message in the alert.
        mapOf(R.id.inputHolderFirstName to "Ayu", R.id.inputHolderLastName to "Lestari", R.id.inputHolderCardNumber to "4000000000001091",
            R.id.inputHolderEmail to email, R.id.inputHolderPhoneNumber to "+6281234567890", R.id.inputHolderExpiryDate to "12/2030",
            R.id.inputHolderCardCvc to "123").forEach { (id, text) -> docs.findViewById<TextView>(id).text = text }
        docs.findViewById<View>(R.id.cardSaveBtn).performClick()
        assertTrue(AppDriver.waitFor { dialogView(docs, "alertDlg") != null })
        assertEquals("The card was declined", dialogView(docs, "alertDlg")!!.findViewById<TextView>(R.id.messageTxt).text)
        AppDriver.screenshot(docs, "onboarding-card-declined")
        dialogView(docs, "alertDlg")!!.findViewById<View>(R.id.btn1).performClick()
        // Leaving the card step: the documents wait, and a card can be added later.
        docs.findViewById<View>(R.id.closeBtn).performClick()
        assertTrue(AppDriver.waitFor { dialogView(docs, "pinInfoDlg") != null })
        assertEquals(docs.getString(R.string.set_payment_info_pending_state), dialogView(docs, "pinInfoDlg")!!.findViewById<TextView>(R.id.messageTxt).text)
        val prefs = com.dravizo.carbooking.utils.PreferenceHelper.getInstance()
        // Reads the user back with the stored id and token, to check what the server saved rather
        // than what the screen shows.
        val user = AppDriver.api("GET", "users/${prefs.getString("userId")}", token = prefs.getString("accessToken")).getJSONObject("data").getJSONObject("attributes")
        assertEquals("pending_approval", user.getString("status"))
        // Joins the three fields, so one comparison covers first name, last name and tax number.
        assertEquals("Ayu Lestari 123456789012345", "${user.getString("firstName")} ${user.getString("lastName")} ${user.getString("taxNumber")}")
        assertEquals("document_pending_verification", user.getString("documentStatus"))
        assertTrue(user.getJSONObject("licenseDocument3").getString("url").isNotEmpty())
        // False because the declined card was never attached.
        assertEquals(false, user.getBoolean("cardAttached"))
    }
}

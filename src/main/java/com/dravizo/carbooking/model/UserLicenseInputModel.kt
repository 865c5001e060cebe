/*
 * Wraps a UserProfileModel's license fields for two-way data binding. Getters read through the
 * wrapped profile, and setters write back into it and then fire a property-change notification. In
 * editable mode each edit also sets gotChanges and isUpdated and re-validates the field with a
 * visible error. getErrors clears the inherited fieldErrors list and reruns four checks in a fixed
 * order, returning only the real messages. updateButtonState runs those checks silently to decide
 * whether the next button is enabled.
 */
package com.dravizo.carbooking.model

import android.net.Uri
import androidx.databinding.Bindable
import com.dravizo.carbooking.BR
import com.dravizo.carbooking.R
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.getDate
import com.dravizo.carbooking.utils.toString
import java.io.File

class UserLicenseInputModel : UserInputModel() {

    /**
     * Every license property reads from and writes to this profile. While it is null, getters
     * return empty or null values and the safe-call writes do nothing. Assigning a profile
     * notifies each bound license property so views rebind, then recomputes the next button.
     */
    var userProfileModel: UserProfileModel? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.licenseNumber)
            notifyPropertyChanged(BR.licenseExpiryDate)
            notifyPropertyChanged(BR.licenseDoc1Uri)
            notifyPropertyChanged(BR.licenseDoc1Url)
            notifyPropertyChanged(BR.licenseDoc2Uri)
            notifyPropertyChanged(BR.licenseDoc2Url)
            notifyPropertyChanged(BR.licenseDoc3Uri)
            notifyPropertyChanged(BR.licenseDoc3Url)
            updateButtonState()
        }

    /**
     * Set only when validateLicenseNumber runs with showError true, which happens through the
     * setter path. The silent checks in updateButtonState leave it untouched.
     */
    @Bindable
    var licenseNumberError: String? = null

    @get:Bindable
    var licenseNumber: String
        get() = userProfileModel?.licenseNumber ?: ""
        set(value) {
            userProfileModel?.licenseNumber = value
            notifyPropertyChanged(BR.licenseNumber)
            // Outside editable mode the value still reaches the profile, but no change flags are
            // set and no error is shown.
            if (editable) {
                gotChanges = true
                isUpdated = true
                validateLicenseNumber()
            }
        }

    /**
     * A null, empty or whitespace-only number yields the required message. The result is appended
     * to fieldErrors even when it is null, and getErrors filters out nulls afterwards.
     */
    private fun validateLicenseNumber(showError: Boolean = true) {
        val error = if (userProfileModel?.licenseNumber == null || userProfileModel!!.licenseNumber!!.trim().isEmpty()) {
            ContextUtil.getInstance().getString(R.string.license_number_required)
        } else {
            null
        }
        if (showError) {
            licenseNumberError = error
            notifyPropertyChanged(BR.licenseNumberError)
        }
        fieldErrors.add(error)
    }

    @Bindable
    var licenseExpiryDateError: String? = null

    /**
     * The profile stores the date as dd-MM-yyyy, while the UI shows and accepts dd MMM yyyy.
     */
    @get:Bindable
    var licenseExpiryDate: String
        get() {
            // When the profile has no date, or getDate gives null, the getter returns an empty
            // string.
            val date = userProfileModel?.licenseExpiryDate?.getDate("dd-MM-yyyy")
            return if (date != null) {
                date.toString("dd MMM yyyy")
            } else {
                ""
            }
        }
        set(value) {
            // Input is parsed with the display pattern and re-serialized to the storage pattern
            // before it is written, so the profile always holds dd-MM-yyyy text.
            val date = value.getDate("dd MMM yyyy")
            userProfileModel?.licenseExpiryDate = date.toString("dd-MM-yyyy")
            notifyPropertyChanged(BR.licenseExpiryDate)
            if (editable) {
                gotChanges = true
                isUpdated = true
                validateLicenseExpiryDate()
            }
        }

    private fun validateLicenseExpiryDate(showError: Boolean = true) {
        val error = if (userProfileModel?.licenseExpiryDate == null || userProfileModel!!.licenseExpiryDate!!.trim().isEmpty()) {
            ContextUtil.getInstance().getString(R.string.license_expiry_date_required)
        } else {
            null
        }
        if (showError) {
            licenseExpiryDateError = error
            notifyPropertyChanged(BR.licenseExpiryDateError)
        }
        fieldErrors.add(error)
    }

    /**
     * Private and not bindable, so this message is only collected into fieldErrors and is never
     * shown directly.
     */
    private var licenseCardFrontError: String? = null

    /**
     * The Uri is the second element of the pending upload pair, that is, the locally picked file.
     * The Url getter below returns the copy already on the server.
     */
    @Bindable
    fun getLicenseDoc1Uri(): Uri? {
        return userProfileModel?.licenseDoc1ToUpload?.second
    }

    @Bindable
    fun getLicenseDoc1Url(): String? {
        return userProfileModel?.licenseDoc1Url
    }

    /**
     * Only licenseDoc1Uri is notified, since the server URL is unchanged. The button is recomputed
     * before the change flags are set.
     */
    fun setLicenseDoc1(file: File) {
        userProfileModel?.licenseDoc1ToUpload = Pair(file, Uri.fromFile(file))
        notifyPropertyChanged(BR.licenseDoc1Uri)
        updateButtonState()
        if (editable) {
            gotChanges = true
            isUpdated = true
        }
    }

    private fun validateLicenseCardFront() {
        // Either a pending local file or a non-empty server URL satisfies the front-image
        // requirement.
        licenseCardFrontError = if (getLicenseDoc1Uri() == null && getLicenseDoc1Url().isNullOrEmpty()) {
            ContextUtil.getInstance().getString(R.string.license_front_image_required)
        } else {
            null
        }
        fieldErrors.add(licenseCardFrontError)
    }

    private var licenseSelfieError: String? = null

    @Bindable
    fun getLicenseDoc2Uri(): Uri? {
        return userProfileModel?.licenseDoc2ToUpload?.second
    }

    @Bindable
    fun getLicenseDoc2Url(): String? {
        return userProfileModel?.licenseDoc2Url
    }

    fun setLicenseDoc2(file: File) {
        userProfileModel?.licenseDoc2ToUpload = Pair(file, Uri.fromFile(file))
        notifyPropertyChanged(BR.licenseDoc2Uri)
        updateButtonState()
        if (editable) {
            gotChanges = true
            isUpdated = true
        }
    }

    /**
     * The selfie check mirrors the front-image check, using document 2's pending Uri or server
     * URL.
     */
    private fun validateLicenseSelfie() {
        licenseSelfieError = if (getLicenseDoc2Uri() == null && getLicenseDoc2Url().isNullOrEmpty()) {
            ContextUtil.getInstance().getString(R.string.license_selfie_required)
        } else {
            null
        }
        fieldErrors.add(licenseSelfieError)
    }

    @Bindable
    fun getLicenseDoc3Uri(): Uri? {
        return userProfileModel?.licenseDoc3ToUpload?.second
    }

    @Bindable
    fun getLicenseDoc3Url(): String? {
        return userProfileModel?.licenseDoc3Url
    }

    /**
     * Document 3 is not checked in getErrors, so adding or omitting it never changes
     * nextBtnEnabled.
     */
    fun setLicenseDoc3(file: File) {
        userProfileModel?.licenseDoc3ToUpload = Pair(file, Uri.fromFile(file))
        notifyPropertyChanged(BR.licenseDoc3Uri)
        updateButtonState()
        if (editable) {
            gotChanges = true
            isUpdated = true
        }
    }

    @get:Bindable
    var nextBtnEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.nextBtnEnabled)
        }

    override fun updateButtonState() {
        // Calls getErrors with showError false, so these checks never overwrite the messages on
        // screen. The button is enabled only when all four checks pass.
        nextBtnEnabled = getErrors().isEmpty()
    }

    /**
     * Each of the four checks appends exactly one entry, null or a message. Example: with a blank
     * number and no selfie, the list is [message, null, null, message], and the method returns the
     * two messages in that order.
     */
    fun getErrors(showError: Boolean = false): List<String> {
        fieldErrors.clear()
        validateLicenseNumber(showError)
        validateLicenseExpiryDate(showError)
        validateLicenseCardFront()
        validateLicenseSelfie()
        return fieldErrors.filterNotNull()
    }
}

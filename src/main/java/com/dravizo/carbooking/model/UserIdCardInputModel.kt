/*
 * Binds ID-card form fields to a UserProfileModel, which stores the id number and both card images
 * while this class relays reads, writes and notifications. Any edit made while editable sets
 * gotChanges. updateButtonState reruns getErrors, which refills the shared fieldErrors list, and
 * enables the next button only when no message remains.
 */
package com.dravizo.carbooking.model

import android.net.Uri

import androidx.databinding.Bindable

import com.dravizo.carbooking.BR
import com.dravizo.carbooking.R
import com.dravizo.carbooking.utils.ContextUtil

import java.io.File

class UserIdCardInputModel : UserInputModel() {
    @get:Bindable
    var nextBtnEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.nextBtnEnabled)
        }
    /**
     * Replacing the profile refreshes every bound id field, then recomputes the button. While it
     * is null, setters drop their values and the button stays disabled.
     */
    var userProfileModel: UserProfileModel? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.idNumber)
            notifyPropertyChanged(BR.idCardFrontUrl)
            notifyPropertyChanged(BR.idCardBackUrl)
            notifyPropertyChanged(BR.idCardFrontUri)
            notifyPropertyChanged(BR.idCardBackUri)
            updateButtonState()
        }


    @get:Bindable
    var idNumber: String
        set(name) {
            userProfileModel?.idNumber = name
            notifyPropertyChanged(BR.idNumber)
            // In read-only mode, which is set through mode, assignments neither mark changes nor
            // validate.
            if (editable) {
                gotChanges = true
                validateIdNumber()
            }
        }
        get() {
            return userProfileModel?.idNumber ?: ""
        }

    @Bindable
    var idNumberError: String? = null

    private var idFrontCardError: String? = null


    /**
     * A blank or missing id yields the required message. With showError false, the message only
     * goes into fieldErrors and the shown idNumberError is left unchanged.
     */
    private fun validateIdNumber(showError: Boolean = true) {
        val nameError =
            if (userProfileModel?.idNumber.isNullOrBlank()) {
                ContextUtil.getInstance()
                    .getString(R.string.id_card_number_required)
            } else {
                null
            }

        if (showError) {
            idNumberError = nameError
            notifyPropertyChanged(BR.idNumberError)
        }
        fieldErrors.add(nameError)
    }

    @get:Bindable
    val idCardFrontUri: Uri?
        get() = userProfileModel?.idCardFrontToUpload?.second

    @get:Bindable
    val idCardFrontUrl: String?
        get() = userProfileModel?.idCardFrontUrl


    fun setIdCardFront(file: File) {
        // Keeps the file for upload together with its Uri; only the Uri is exposed to binding.
        userProfileModel?.idCardFrontToUpload = Pair(file, Uri.fromFile(file))
        notifyPropertyChanged(BR.idCardFrontUri)
        updateButtonState()
        if (editable) {
            gotChanges = true

        }
    }

    private fun validateIdCardFront() {
        // Either a newly picked image or an existing URL satisfies this check.
        idFrontCardError = if (idCardFrontUri == null && idCardFrontUrl.isNullOrEmpty()) {
            ContextUtil.getInstance()
                .getString(R.string.id_image_required)
        } else {
            null
        }
        fieldErrors.add(idFrontCardError)
    }


    @get:Bindable
    val idCardBackUri: Uri?
        get() = userProfileModel?.idCardBackToUpload?.second

    @get:Bindable
    val idCardBackUrl: String?
        get() = userProfileModel?.idCardBackUrl

    /**
     * The back image is never validated, so it cannot disable the button.
     */
    fun setIdCardBack(file: File) {
        userProfileModel?.idCardBackToUpload = Pair(file, Uri.fromFile(file))

        notifyPropertyChanged(BR.idCardBackUri)
        updateButtonState()
        if (editable) {
            gotChanges = true

        }
    }

    override fun updateButtonState() {
        // getErrors runs with showError false here, so recomputing the button never puts id errors
        // on screen.
        nextBtnEnabled = getErrors().isEmpty()
    }

    fun getErrors(showError: Boolean = false): List<String> {
        // Clearing first matters because both validators append. Example: a valid number with no
        // front image returns exactly one message.
        fieldErrors.clear()
        validateIdNumber(showError)
        validateIdCardFront()
        return fieldErrors.filterNotNull()
    }
}

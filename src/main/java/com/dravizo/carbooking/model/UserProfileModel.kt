/*
 * Holds an editable copy of a user's profile and turns it into multipart form data for a profile
 * update request. The constructor copies each value from the given UserModel, or leaves it null if
 * there is no user. getStringParams builds the text fields and getImageParams builds the file
 * parts from the pending uploads. Both methods fill and return one shared collection, which they
 * clear first, so each call replaces what the previous call returned.
 */
package com.dravizo.carbooking.model

import android.net.Uri
import com.dravizo.carbooking.utils.applySpacing
import com.dravizo.carbooking.utils.getDate
import com.dravizo.carbooking.utils.removeAllSpaces
import com.dravizo.carbooking.utils.toString
import com.dravizo.logger.QILogger
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserProfileModel(user: UserModel?) {
    var id: String? = user?.id
    var email: String? = user?.email
    var companyName: String? = user?.currentCompanyName
    var firstName: String? = user?.firstName
    var lastName: String? = user?.lastName
    var sex: String? = user?.sex
    var workingState: String? = user?.workingState
    var taxNumber: String? = user?.taxNumber
    var address: String? = user?.getAddress()
    var cityName: String? = user?.userAddress?.cityName
    var cityId: String? = user?.userAddress?.cityId
    var countryName: String? = user?.userAddress?.countryName
    var zipCode: String? = user?.getZipCode()
    var phoneNumber: String? = user?.getPhoneNumber()
    var profileImageUrl: String? = user?.profileImage?.url
    var status: String? = user?.status
    var isMigrated: Boolean? = user?.isMigrated
    var language: String? = user?.language

    /**
     * Stored with spacing applied for display; getStringParams removes every space again before
     * sending.
     */
    var idNumber: String? = user?.idNumber?.applySpacing()
    var idCardFrontUrl: String? = user?.idCardFront?.url
    var idCardBackUrl: String? = user?.idCardBack?.url
    var licenseNumber: String? = user?.licenseNumber
    var licenseDoc1Url: String? = user?.licenseDocument1?.url
    var licenseDoc2Url: String? = user?.licenseDocument2?.url
    var licenseDoc3Url: String? = user?.licenseDocument3?.url
    /**
     * False both when there is no user and when the user is not a normal user.
     */
    var userNormal: Boolean = user?.isNormalUser() == true

    /**
     * Reused by every getStringParams call; the returned map is this same instance, so a later
     * call clears it.
     */
    private val stringParamsMap = mutableMapOf<String, RequestBody>()
    private val imageParamsList = mutableListOf<MultipartBody.Part>()

    /**
     * Any field whose value is null is left out of the map, so the server gets no key for it. For
     * example, if lastName is null, there is no "last_name" entry.
     */
    fun getStringParams(): Map<String, RequestBody> {
        stringParamsMap.clear()
        addRequestBody("first_name", firstName)
        addRequestBody("last_name", lastName)
        // Sent in the dd-MM-yyyy form produced by the dob initializer.
        addRequestBody("dob", dob)
        addRequestBody("sex", sex)
        addRequestBody("working_state", workingState)
        addRequestBody("language", language)
        addRequestBody("id_number", idNumber?.removeAllSpaces())
        addRequestBody("license_number", licenseNumber?.removeAllSpaces())
        addRequestBody("address", address)
        addRequestBody("zip_code", zipCode)
        addRequestBody("phone_number", phoneNumber)
        addRequestBody("license_expiry_date", licenseExpiryDate)
        addRequestBody("tax_number", taxNumber)
        // The server gets the city id; cityName and countryName are display-only and are not sent.
        addRequestBody("city_id", cityId)

        return stringParamsMap
    }

    /**
     * Only the File half of each pending pair is uploaded, and slots left null add no part.
     */
    fun getImageParams(): List<MultipartBody.Part> {
        imageParamsList.clear()
        addFilePart("profile_image", profileImageToUpload?.first)
        addFilePart("id_card_front", idCardFrontToUpload?.first)
        addFilePart("id_card_back", idCardBackToUpload?.first)
        addFilePart("license_document_1", licenseDoc1ToUpload?.first)
        addFilePart("license_document_2", licenseDoc2ToUpload?.first)
        addFilePart("license_document_3", licenseDoc3ToUpload?.first)
        return imageParamsList
    }

    private fun addRequestBody(key: String, value: String?) {
        // Each value is sent as a form body with the multipart form media type.
        value?.let { stringParamsMap[key] = RequestBody.create(MultipartBody.FORM, value) }
    }

    private fun addFilePart(key: String, imageFile: File?) {
        QILogger.d("key=$key, imageFile=${imageFile?.absolutePath}")
        imageFile?.let {
            // The file name becomes the part's filename, and the form key names the document slot.
            val requestFile = imageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            QILogger.d("imageFile.name=${imageFile.name}, requestFile=$requestFile")
            val part = MultipartBody.Part.createFormData(key, imageFile.name, requestFile)
            imageParamsList.add(part)
        }
    }

    //upload temp objects
    var profileImageToUpload: Pair<File, Uri>? = null
    /**
     * Set by the caller when the user picks a new document; null means that slot keeps its current
     * server file.
     */
    var idCardFrontToUpload: Pair<File, Uri>? = null
    var idCardBackToUpload:  Pair<File, Uri>? = null
    var licenseDoc1ToUpload: Pair<File, Uri>? = null
    var licenseDoc2ToUpload: Pair<File, Uri>? = null
    var licenseDoc3ToUpload: Pair<File, Uri>? = null

    /**
     * Null when the user has no dob or getDate yields null; otherwise the date is reformatted to
     * dd-MM-yyyy for editing and sending.
     */
    var dob: String? = user?.dob?.getDate()?.toString("dd-MM-yyyy")
    var licenseExpiryDate: String? = user?.licenseExpiryDate?.getDate()?.toString("dd-MM-yyyy")
}

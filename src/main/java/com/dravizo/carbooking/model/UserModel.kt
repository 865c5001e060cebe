/*
 * Maps a JSON:API "user" resource through Jackson properties, including address and company
 * relationships. It adds helpers that derive a display name and address fields, and that decide
 * from the user type whether the document verification screens should appear. The nested enums
 * hold the exact wire strings that the string fields, such as documentStatus and userType, are
 * compared against.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type
import com.dravizo.carbooking.model.base.BaseModel
import com.dravizo.logger.QILogger

@Type("user")
class UserModel : BaseModel() {
    @JsonProperty
    var email: String? = null
    @JsonProperty
    var firstName: String? = null
    @JsonProperty
    var lastName: String? = null
    @JsonProperty
    var dob: String? = null
    @JsonProperty
    var sex: String? = null
    @JsonProperty
    var idNumber: String? = null
    @JsonProperty
    var mobileDeviceId: String? = null
    @JsonProperty
    var licenseNumber: String? = null
    @JsonProperty
    var language: String? = null
    @JsonProperty
    var timezone: String? = null
    @JsonProperty
    var licenseDocument1: ServerImageModel? = null
    @JsonProperty
    var licenseDocument2: ServerImageModel? = null
    @JsonProperty
    var licenseDocument3: ServerImageModel? = null
    @JsonProperty
    var idCardFront: ServerImageModel? = null
    @JsonProperty
    var idCardBack: ServerImageModel? = null
    @JsonProperty
    var profileImage: ServerImageModel? = null
    @JsonProperty
    var currentCompanyId: Int? = null
    @JsonProperty
    var status: String? = null
    @JsonProperty
    var documentVerifiedAt: String? = null
    @JsonProperty
    var documentStatus: String? = null
    @JsonProperty
    var licenseExpiryDate: String? = null
    @JsonProperty
    var taxNumber: String? = null
    /**
     * Boolean flags default to false, so a payload that omits them reads as false.
     */
    @JsonProperty
    var cardAttached: Boolean = false
    @JsonProperty
    var workingState: String? = null
    @JsonProperty
    var securePinPresent: Boolean = false
    @JsonProperty
    var currentCompanyName: String? = null
    @JsonProperty
    var userType: String? = null
    @JsonProperty
    var isMigrated: Boolean = false

    /**
     * The address and company relationships are resolved into these objects by the JSON:API
     * converter.
     */
    @Relationship("address")
    var userAddress: UserAddress? = null

    @Relationship("company")
    var userCompany: CompanyModel? = null

    /**
     * For example, firstName "Ana" with a null lastName gives "Ana". When both names are blank,
     * email is used, and a null email becomes the text "null" through toString.
     */
    fun getDisplayName(): String {
        return if (firstName.isNullOrBlank() && lastName.isNullOrBlank()) {
            email.toString()
        } else {
            "${firstName ?: ""} ${lastName ?: ""}".trim()
        }
    }


    /**
     * These address helpers all return null when the user has no address relationship.
     */
    fun getAddress(): String? {
        return userAddress?.address1
    }

    fun getZipCode(): String? {
        return userAddress?.zipCode
    }

    fun getPhoneNumber(): String? {
        return userAddress?.phoneNumber
    }

    enum class Status(val value: String) {
        PENDING_APPROVAL("pending_approval"),
        ACTIVE("active"),
        SUSPENDED("suspended"),
        LOCKED("locked"),
        REJECTED("rejected")
    }

    enum class DocumentStatus(val value: String) {
        NO_DOCUMENT("no_document"),
        PENDING_VERIFICATION("document_pending_verification"),
        APPROVED("document_approved"),
        REJECTED("document_rejected"),
        EXPIRED("document_expired"),
        REVISE("revise_document")
    }

    enum class UserType(val value: String) {
        NORMAL("normal"),
        AGENT("agent")
    }

    enum class UserWorkingState(val value: String) {
        EMPLOYEE("employee"),
        ENTREPRENEUR("entrepreneur"),
        FREELANCE("freelance"),
        UNEMPLOYED("unemployed"),
    }

    /**
     * Only a subset of the fields is printed, and idCardFront appears under the idCardDocuments
     * label.
     */
    override fun toString(): String {
        return "UserModel(email=$email, firstName=$firstName, lastName=$lastName, dob=$dob, sex=$sex, idNumber=$idNumber, mobileDeviceId=$mobileDeviceId, licenseNumber=$licenseNumber, language=$language, timezone=$timezone, licenseDocument1=$licenseDocument1, licenseDocument2=$licenseDocument2, licenseDocument3=$licenseDocument3, idCardDocuments=$idCardFront, profileImage=$profileImage, currentCompanyId=$currentCompanyId, status=$status, documentVerifiedAt=$documentVerifiedAt, licenseExpiryDate=$licenseExpiryDate, userAddress=$userAddress, userCompany=$userCompany)"
    }

    fun getProfileImagePath(): String? {
        return profileImage?.url
    }

    fun isToShowDocumentVerificationScreens(): Boolean {
        QILogger.d("securePinPresent=$securePinPresent, documentStatus=$documentStatus, cardAttached=$cardAttached, isMigrated=$isMigrated")
        // A normal user also needs an attached card and a non-migrated account to skip the
        // screens. Every other user type, including a null type, checks only the PIN and the
        // document status. Example: with a PIN set, "document_approved" and no card, a normal user
        // gets true and an agent gets false.
        return if (isNormalUser()) {
            !securePinPresent || documentStatus == DocumentStatus.NO_DOCUMENT.value || !cardAttached || isMigrated
        } else {
            !securePinPresent || documentStatus == DocumentStatus.NO_DOCUMENT.value
        }
    }

    fun isAgent(): Boolean {
        // The comparison ignores case, and a null userType gives false, so such a user is neither
        // an agent nor a normal user.
        return userType?.equals(UserType.AGENT.value, true) ?: false
    }

    fun isNormalUser(): Boolean {
        return userType?.equals(UserType.NORMAL.value, true) ?: false
    }
}

/*
 * Validates login, registration, PIN and card input on the device, posts field errors to the error
 * LiveData from BaseViewModel, and forwards valid requests to MyRepository. Most repository calls
 * get a MutableLiveData owned here, such as userLD, paymentCardData or forgetPasswordLD, and the
 * repository fills it; screens observe these. Methods that change the user or card set `action`
 * before calling the repository, so an observer of userLD can tell which request produced an
 * update. Adding a card takes two steps: PaymentService turns the card into a token, and
 * sendCardToServer then passes that token to the repository.
 */
package com.dravizo.carbooking.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dravizo.carbooking.R
import com.dravizo.carbooking.model.CardAttachRequest
import com.dravizo.carbooking.model.CardModel
import com.dravizo.carbooking.model.CityModel
import com.dravizo.carbooking.model.CreditCardInputModel
import com.dravizo.carbooking.model.ForgetPasswordRequestModel
import com.dravizo.carbooking.model.LocationModel
import com.dravizo.carbooking.model.LoginRequestModel
import com.dravizo.carbooking.model.RegistrationRequestModel
import com.dravizo.carbooking.model.SettingsItemModel
import com.dravizo.carbooking.model.SettingsOption
import com.dravizo.carbooking.model.UpdateUserLanguageRequestModel
import com.dravizo.carbooking.model.UpdateUserPinRequestModel
import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.model.UserProfileModel
import com.dravizo.carbooking.model.VerifyPasswordRequestModel
import com.dravizo.carbooking.model.base.ErrorModel
import com.dravizo.carbooking.repository.MyRepository
import com.dravizo.carbooking.repository.service.CardInfo
import com.dravizo.carbooking.repository.service.Payment
import com.dravizo.carbooking.repository.service.PaymentService
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.CrashReportManager
import com.dravizo.carbooking.utils.LocaleHelper
import com.dravizo.carbooking.utils.PreferenceHelper
import com.dravizo.carbooking.utils.ProgressHandler
import com.dravizo.carbooking.utils.default_
import com.dravizo.carbooking.utils.removeAllSpaces
import com.dravizo.carbooking.utils.saveLastLocation
import com.dravizo.carbooking.view.base.ErrorsModel
import com.dravizo.logger.QILogger
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * progressHandler is used only to show and hide the loader while a card is being turned into a
 * token in addCard.
 */
class UserViewModel @Inject constructor(
    myRepo: MyRepository,
    private val progressHandler: ProgressHandler
) : BaseViewModel(myRepo) {

    /**
     * resetChangePasswordStatusLd puts changePasswordStatusLD back to null after this value has
     * been handled.
     */
    enum class ChangePasswordStatus {
        CHANGE_PASSWORD_SUCCESS
    }

    /**
     * Reaches forgetPasswordLD either through updateForgetPasswordStatus or through the repository
     * during forgetPassword.
     */
    enum class ForgetPasswordFlowStatus {
        INITIATED, OTP_SENT
    }


    /**
     * Tags the request behind the next userLD or paymentCardData update. Login, register, profile,
     * language, PIN and card methods set it just before calling the repository. updateUserProfile
     * can also receive a different value from its caller.
     */
    enum class Action {
        LOGIN, LOGOUT, REGISTER,
        UPDATE_USER,
        UPDATE_APPROVED_MIGRATED_USER,
        UPDATE_PIN, UPDATE_PAYMENT, REMOVE_PAYMENT,
        SHOW_ALL_SCREENS, SHOW_USER_INFO_ONLY, LANGUAGE_CHANGED, RECREATED
    }


    /**
     * setUserLogState writes this string to the crash report key "logStatus".
     */
    enum class UserLogState(val value: String) {
        LOGGED_IN("LOGGED_IN"),
        LOGGED_OUT("LOGGED_OUT")

    }

    /**
     * This class never clears it after a request finishes, so it keeps the last value set until
     * another method overwrites it.
     */
    var action: Action? = null

    //location
    val savedLocation: MutableLiveData<LocationModel> = MutableLiveData<LocationModel>().default_(null)

    //Card
    private var cardInputModel = CreditCardInputModel()


    /**
     * Starts as null through default_. logout passes it to the repository, and setUserLogState
     * writes it directly.
     */
    private val userLogStateLD: MutableLiveData<UserLogState> = MutableLiveData<UserLogState>().default_(null)


    val userLogState: LiveData<UserLogState> get() = userLogStateLD
    /**
     * Also copies the state and the current user id into crash reports, using "LOGGED_OUT" for a
     * null state and "-1" when userLD holds no user. userLD is read at call time, so a call made
     * before the user loads records "-1".
     */
    fun setUserLogState(logState: UserLogState?) {
        userLogStateLD.value = logState
        CrashReportManager.instance.setKey("logStatus", logState?.value ?: "LOGGED_OUT")
        CrashReportManager.instance.setKey("userId", userLD.value?.id ?: "-1")
        CrashReportManager.instance.setUserId(userLD.value?.id ?: "-1")
    }


    /**
     * Shared target for login, profile, language, PIN and password requests, so one observer sees
     * the user after any of them.
     */
    private val userLD = MutableLiveData<UserModel>()

    /**
     * With fromCache true, the repository's cached-user LiveData is returned and updateFromApi is
     * passed through. Otherwise a fetch into userLD starts first and userLD is then set to null,
     * so observers get null at once and any later non-null value comes from the request. userId is
     * read again from the "userId" preference on each call.
     */
    fun getUser(
        userId: String = PreferenceHelper.instance.getString("userId"),
        fromCache: Boolean = true,
        updateFromApi: Boolean = false,
        showLoader: Boolean = false
    )
            : LiveData<UserModel> {
        return if (fromCache) myRepo.getCachedUser(userId, updateFromApi, userLD)
        else {
            myRepo.getUpdatedUser(userId, userLD, showLoader)
            userLD.value = null
            userLD // this to distinguish between cashed data and requests in services
        }
    }


    fun getNotificationCount(): MutableLiveData<Int> {
        return myRepo.getNotificationCount();
    }


    fun clearUserData() {
        myRepo.clearUserData()
    }

    /**
     * The location is always saved through saveLastLocation. Only when updateCamera is true is the
     * "savedLocation" preference read back, parsed with Gson and published to savedLocation.
     */
    fun updateSaveLocation(
        location: Location?,
        cameraPosition: Double = -1.0,
        updateCamera: Boolean = true
    ) {
        saveLastLocation(location, cameraPosition)
        if (!updateCamera) return
        val json = PreferenceHelper.instance.getString("savedLocation")
        val gson = Gson()
        val obj = gson.fromJson(json, LocationModel::class.java)
        savedLocation.value = obj
    }

    /**
     * False by default. register passes it to the repository, and resetRegistrationSuccessLiveData
     * sets it back to false.
     */
    private val registrationSuccessLD = MutableLiveData<Boolean>().default_(false)

    val registrationSuccessLiveData: LiveData<Boolean> get() = registrationSuccessLD

    fun resetRegistrationSuccessLiveData() {
        registrationSuccessLD.value = false
    }

    /**
     * Collects every field error before deciding, so email and password problems are reported
     * together. For example, email "a@b" with a blank password gives two errors: invalid email and
     * empty password. If any error exists, nothing is sent and action stays unchanged.
     */
    fun login(request: LoginRequestModel) {
        val errors = ArrayList<ErrorModel>()

        errors.addAll(checkEmail(request.email))

        if(request.password.isBlank()) errors.add(ErrorModel("password", ContextUtil.instance.getString(R.string.password_empty_message)))

        if (errors.isNotEmpty()){
            getErrorLD()?.value= ErrorsModel(null, errors)
        }
        else{

            action = Action.LOGIN
            myRepo.login(request, userLD)
        }

    }

    fun logout() {
        myRepo.logout(userLogStateLD)
    }

    /**
     * The phone number must be in the local "08" form, because isPhoneValid is called without the
     * plus flag.
     */
    fun register(request: RegistrationRequestModel) {
        val errors = ArrayList<ErrorModel>()

        errors.addAll(checkEmail(request.email))

        if(!isPhoneValid(request.phoneNumber)){
            errors.add(ErrorModel("phone", ContextUtil.instance.getString(R.string.phone_not_valid)))
        }

        // When both password fields are filled but differ, only the mismatch error is added.
        // Otherwise each blank field gets its own error. For example, password "abc" with an empty
        // confirmation gives only the "confirmPassword" error.
        if(!request.password.isBlank() && !request.confirmPassword.isBlank() && request.password != request.confirmPassword){
            errors.add(ErrorModel("password_confirmPassword", ContextUtil.instance.getString(R.string.confirm_message_dose_not_matched)))
        }else{
            if(request.password.isBlank()) errors.add(ErrorModel("password", ContextUtil.instance.getString(R.string.password_empty_message)))
            if(request.confirmPassword.isBlank()) errors.add(ErrorModel("confirmPassword", ContextUtil.instance.getString(R.string.confirm_password_empty_message)))

        }

        if (errors.isNotEmpty()){
            getErrorLD()?.value= ErrorsModel(null, errors)
        }
        else{
            action= Action.REGISTER
            myRepo.register(request, registrationSuccessLD)

        }

    }

    /**
     * Returns an empty list for a valid address. Otherwise it returns exactly one error keyed
     * "email": the empty message when the address is blank, or the invalid message when it is not.
     */
    private fun checkEmail(email: String): List<ErrorModel> {
        val error = ArrayList<ErrorModel>()

        if(email.isBlank()) error.add(ErrorModel("email", ContextUtil.instance.getString(R.string.email_empty_message)))
        else{
            if(!isEmailValid(email)){
                error.add(ErrorModel("email", ContextUtil.instance.getString(R.string.email_invalid)))
            }
        }

        return error
    }

    private fun isEmailValid(email: CharSequence): Boolean {
        val pattern =
            "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"

        val pat: Pattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
        val m = pat.matcher(email)

        return m.matches()
    }

    /**
     * In the default form the number is "08", then a digit from 1 to 9, then 7 to 11 more digits,
     * so 10 to 14 digits in all. "0812345678" passes, while "0801234567" fails because its third
     * digit is 0. The plus form is "+" followed by a non-zero digit and 9 to 13 more digits.
     */
    private fun isPhoneValid(phone: CharSequence, startWithPlus: Boolean = false): Boolean {
        val pattern =
            if(!startWithPlus) "^(08)([1-9][0-9]{7,11})$"
            else "^[+]([1-9][0-9]{9,13})$"
        val pat: Pattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
        val m = pat.matcher(phone)

        return m.matches()
    }

    /**
     * updateUserProfile sends the current value, so it must be set through the writable
     * userInfoLiveData before that call.
     */
    private val currentUserInfo: MutableLiveData<UserProfileModel> = MutableLiveData()
    val userInfoLiveData: MutableLiveData<UserProfileModel>
        get() = currentUserInfo

    /**
     * currentUserInfo.value is unwrapped with !!, so calling this before a profile is set throws a
     * NullPointerException.
     */
    fun updateUserProfile(userAction: Action = Action.UPDATE_USER) {
        QILogger.d("userAction=$userAction")
        action = userAction
        myRepo.updateUserProfile(currentUserInfo.value!!, userLD)
    }

    /**
     * The result arrives through userLD like any other profile update; only the action tag marks
     * it as a language change.
     */
    fun updateUserLanguage(language: String) {
        action = Action.LANGUAGE_CHANGED
        myRepo.updateUserLanguage(UpdateUserLanguageRequestModel(language), userLD)
    }

    /**
     * Uses the same mismatch-first rule as register. For example, pin "1234" with confirmation
     * "1243" gives one mismatch error, and a null pin with confirmation "1234" gives only the pin
     * error.
     */
    fun updateUserPin(
        userId: String = PreferenceHelper.instance.getString("userId"),
        updatePinRequest: UpdateUserPinRequestModel
    ) {
        val errors = ArrayList<ErrorModel>()
        if (!updatePinRequest.pin.isNullOrBlank() && !updatePinRequest.pinConfirmation.isNullOrBlank()
            && updatePinRequest.pin != updatePinRequest.pinConfirmation) {
            errors.add(ErrorModel("updatePinRequest.pin_confirmPin", ContextUtil.instance.getString(R.string.confirm_pin_code_not_match)))
        }else{
            if(updatePinRequest.pin.isNullOrBlank()) errors.add(ErrorModel("updatePinRequest.pin", ContextUtil.instance.getString(R.string.pin_code_error)))
            if(updatePinRequest.pinConfirmation.isNullOrBlank()) errors.add(ErrorModel("confirmPin", ContextUtil.instance.getString(R.string.confirm_pin_code_error)))
        }

        if (errors.isNotEmpty()){
            getErrorLD()?.value= ErrorsModel(null, errors)
        }
        else{
            action= Action.UPDATE_PIN
            myRepo.updateUserPin(userId, updatePinRequest, userLD)
        }

    }

    /**
     * Uses the same UPDATE_PIN tag as updateUserPin, so action alone does not tell this password
     * check apart from the PIN change.
     */
    fun verifypasswordToChangePin(updatePinRequest: VerifyPasswordRequestModel) {
        action = Action.UPDATE_PIN
        myRepo.verifyPasswordToUpdatePin(updatePinRequest, userLD)
    }

    /**
     * Written through the repository by getCardInfo, removeCard and sendCardToServer.
     */
    private var paymentCardData = MutableLiveData<CardModel>()

    val paymentCardLD: LiveData<CardModel> get() = paymentCardData

    /**
     * Returns the last delivered card without fetching, so it is null until one of those calls has
     * delivered a card.
     */
    fun getPaymentCardModel(): CardModel? {
        return paymentCardData.value
    }

    /**
     * Starts a new fetch on each call and returns the same LiveData instance every time.
     */
    fun getCardInfo(): MutableLiveData<CardModel> {
        myRepo.getCardInfo(paymentCardData)
        return paymentCardData
    }

    /**
     * An empty returned list means the card was handed to addCard, not that it was attached;
     * failures after that point arrive through the error LiveData. Email and phone are checked
     * only when they are not null, but an expiry date is required.
     */
    fun attachCard(
        cardInputModel: CreditCardInputModel,
        paymentService: PaymentService?
    ): List<String> {
        this.cardInputModel = cardInputModel

        // The month must be 01 to 12, followed by a slash and a four-digit year, so "7/2027" and
        // "07/27" both fail.
        val regex = Regex("^(0[1-9]|1[0-2])/([0-9]{4})$")
        val regexHolderNames = Regex("^[\\p{L}\\p{M}]+([\\p{L}\\p{Pd}\\p{Zs}'.]*[\\p{L}\\p{M}])+\$|^[\\p{L}\\p{M}]+\$")
        val errors = ArrayList<String>()

        if(cardInputModel.holderEmail != null){
            if(cardInputModel.holderEmail!!.isBlank()) errors.add(ContextUtil.instance.getString(R.string.email_empty_message))
            else{
                if(!isEmailValid(cardInputModel.holderEmail!!)){
                    errors.add(ContextUtil.instance.getString(R.string.email_invalid))
                }
            }
        }

        // Only the plus form is accepted here: "+1234567890" passes and "081234567890" fails.
        if(cardInputModel.holderPhoneNumber != null && cardInputModel.holderPhoneNumber?.let { isPhoneValid(it, true) } != true) {
            errors.add(ContextUtil.instance.getString(R.string.phone_not_valid_xendit))
        }
        if(cardInputModel.expiryDate != null){
            if(!regex .matches(cardInputModel.expiryDate!!)){
                errors.add(ContextUtil.instance.getString(R.string.invalid_expiry_date))
            }
        }else{
            errors.add(ContextUtil.instance.getString(R.string.invalid_expiry_date))
        }

        if(errors.isNotEmpty()) return errors

        // Validation has passed, so the expiry is "MM/YYYY". Removing the slash leaves six
        // characters, so "07/2027" becomes "072027" and then "0727".
        val expDate = cardInputModel.expiryDate?.replace("/", "", true)

        val cardAttachRequest = CardAttachRequest()
        cardAttachRequest.cardNo = cardInputModel.cardNumber?.removeAllSpaces()
        cardAttachRequest.firstName = cardInputModel.holderFirstName
        cardAttachRequest.lastName = cardInputModel.holderLastName
        cardAttachRequest.email = cardInputModel.holderEmail
        cardAttachRequest.phoneNumber = cardInputModel.holderPhoneNumber

        // MM/YYYY becomes MMYY
        if(expDate?.length == 6)
            cardAttachRequest.expiry = expDate.substring(0, 2) +
                expDate.substring(expDate.length - 2, expDate.length)
        else
            cardAttachRequest.expiry  = expDate

        action = Action.UPDATE_PAYMENT
        addCard(cardInputModel, paymentService)

        return errors
    }

    /**
     * The result reaches paymentCardData, the same LiveData that getCardInfo fills.
     */
    fun removeCard(paymentId: String) {
        action = Action.REMOVE_PAYMENT
        myRepo.removeCard(paymentId, paymentCardData)
    }

    fun paymentFailed() {
    }


    /**
     * Builds rows in this order: security with the PIN row, payment only for NORMAL users,
     * language showing the current language, then about. A NORMAL user therefore gets four rows
     * and any other type gets three. The security, language and about titles are uppercased with
     * the default locale; the payment title is not.
     */
    fun getSettingsList(userType: String?): ArrayList<SettingsItemModel> {
        val list = ArrayList<SettingsItemModel>()
        list.add(
            SettingsItemModel(
                ContextUtil.instance.getString(R.string.security)
                    .uppercase(Locale.getDefault()),
                ContextUtil.instance.getString(R.string.change_pin_code),
                SettingsOption.PIN.value
            )
        )
        if (userType == UserModel.UserType.NORMAL.value)
            list.add(
                SettingsItemModel(
                    ContextUtil.instance.getString(R.string.payment_2),
                    ContextUtil.instance.getString(R.string.change_card_details),
                    SettingsOption.PAYMENT.value
                )
            )

        list.add(
            SettingsItemModel(
                ContextUtil.instance.getString(R.string.language).uppercase(Locale.getDefault()),
                LocaleHelper.getLanguageStr(),
                SettingsOption.LANGUAGE.value
            )
        )

        list.add(
            SettingsItemModel(
                ContextUtil.instance.getString(R.string.about).uppercase(Locale.getDefault()),
                ContextUtil.instance.getString(R.string.open_src_licenses),
                SettingsOption.ABOUT.value
            )
        )
        return list
    }

    /**
     * No checks are done on the device here, unlike login. The repository receives both the status
     * LiveData and userLD.
     */
    fun changePassword(currentPassword: String, password: String) {
        myRepo.changePassword(currentPassword, password, changePasswordStatusLD, userLD)
    }

    /**
     * Property initializers run during construction, so this exists before changePassword can be
     * called, even though it is declared after that method.
     */
    private val changePasswordStatusLD = MutableLiveData<ChangePasswordStatus>().default_(null)
    /**
     * Its type is inferred as MutableLiveData, so callers can write to it as well as read it.
     */
    val changePasswordStatusLd get() = changePasswordStatusLD
    fun resetChangePasswordStatusLd() {
        changePasswordStatusLD.value = null
    }


    val forgetPasswordLD = MutableLiveData<ForgetPasswordFlowStatus>().default_(null)
    fun updateForgetPasswordStatus(status: ForgetPasswordFlowStatus) {
        forgetPasswordLD.value = status
    }

    /**
     * Only the email is checked. After the request is sent, progress is reported through
     * forgetPasswordLD.
     */
    fun forgetPassword(email: String) {
        val errors = ArrayList<ErrorModel>()
        errors.addAll(checkEmail(email))

        if (errors.isNotEmpty()){
            getErrorLD()?.value= ErrorsModel(null, errors)
        }
        else
            myRepo.forgetPassword(ForgetPasswordRequestModel(email), forgetPasswordLD)

    }


    /**
     * The getter reads deleteAccountLD when accessed, after construction, so declaring that field
     * below this line is fine.
     */
    val deletionAccount: LiveData<Boolean> get() = deleteAccountLD
    private val deleteAccountLD = MutableLiveData<Boolean>().default_(false)

    fun registerFCMToken() {
        myRepo.registerFcmToken()
    }


    /**
     * Tokenizing happens only when an app context exists and paymentService is not null; otherwise
     * nothing happens and no error is posted. The loader is shown only when the service is
     * present, and both callbacks hide it. Month and year come from the model fields, not from
     * expiryDate.
     */
    private fun addCard(cardInputModel: CreditCardInputModel, paymentService: PaymentService?) {
        var cInfo: CardInfo? = null

        if (ContextUtil.instance.context != null) {
            cInfo = CardInfo(
                cardInputModel.cardNumber?.removeAllSpaces()?:"",
                cardInputModel.holderFirstName?:"",
                cardInputModel.holderLastName?:"",
                cardInputModel.holderEmail?:"",
                cardInputModel.holderPhoneNumber?:"",
                cardInputModel.cvc?:"",
                cardInputModel.month,
                cardInputModel.year
            )

            if (paymentService != null) progressHandler.showProgressBar()

            paymentService?.createTokenWith(cInfo, object : PaymentService.Result {
                override fun onSuccess(result: Pair<Payment?, String>) {
                    run {
                        progressHandler.hideProgressBar()
                        // If the payment or its token is null, the loader is hidden and nothing is
                        // sent to the server.
                        result.first?.token?.let { sendCardToServer(cardInputModel, it) }
                    }
                }

                override fun onFailure(result: Pair<Payment?, String>) {
                    progressHandler.hideProgressBar()
                    // postValue is used, so this callback can run off the main thread.
                    getErrorLD()?.postValue(ErrorsModel(null, listOf(
                        ErrorModel(
                            "Payment",
                            result.second
                        )
                    )))
                }
            })

        }
    }

    /**
     * Keeps the last five characters of the number after spaces are removed. For example, "4000
     * 1234 5678 9010" becomes "89010"; a number shorter than five characters throws. The expiry is
     * sent as six characters, such as "072027", not the four-character form built in attachCard.
     */
    fun sendCardToServer(creditCardInputModel: CreditCardInputModel, tokenId: String) {
        val maskedCardNumber = creditCardInputModel.cardNumber?.removeAllSpaces()?.let { it.substring(it.length - 5) }
        val expDate = creditCardInputModel.expiryDate?.replace("/", "")
        this.myRepo.updateCard(tokenId, maskedCardNumber, expDate, paymentCardData)
    }

    private val citiesLD = MutableLiveData<List<CityModel>>()

    /**
     * Clears the old list before fetching, so observers get null until the new cities arrive. The
     * same LiveData is returned on each call.
     */
    fun getCities(): LiveData<List<CityModel>> {
        citiesLD.value=null
        myRepo.fetchCities(citiesLD)
        return citiesLD

    }

    /**
     * The result comes back through deleteAccountLD, which is exposed as deletionAccount.
     */
    fun deleteUserAccount() {
        myRepo.deleteAccount(deleteAccountLD)
    }

}

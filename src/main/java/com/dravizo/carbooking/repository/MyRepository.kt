package com.dravizo.carbooking.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.github.jasminb.jsonapi.JSONAPIDocument
import com.mapbox.geojson.Point
import com.dravizo.carbooking.R
import com.dravizo.carbooking.model.AcceptBookingRequestModel
import com.dravizo.carbooking.model.AppUpdateModel
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.model.BookingRequestModel
import com.dravizo.carbooking.model.CancelBookingRequestModel
import com.dravizo.carbooking.model.CarModel
import com.dravizo.carbooking.model.CardModel
import com.dravizo.carbooking.model.ChangePasswordRequestModel
import com.dravizo.carbooking.model.CityModel
import com.dravizo.carbooking.model.CurrencyModel
import com.dravizo.carbooking.model.DefectModel
import com.dravizo.carbooking.model.DefectRequestModels
import com.dravizo.carbooking.model.DefectTypeModel
import com.dravizo.carbooking.model.DefectZoneModel
import com.dravizo.carbooking.model.DepotModel
import com.dravizo.carbooking.model.EndTripCheckListItemModel
import com.dravizo.carbooking.model.EndTripRequestModel
import com.dravizo.carbooking.model.Filter
import com.dravizo.carbooking.model.ForgetPasswordRequestModel
import com.dravizo.carbooking.model.LoginRequestModel
import com.dravizo.carbooking.model.NotificationModel
import com.dravizo.carbooking.model.PaymentRequestModel
import com.dravizo.carbooking.model.Option
import com.dravizo.carbooking.model.PriceModel
import com.dravizo.carbooking.model.PromoCodeModel
import com.dravizo.carbooking.model.RawFilter
import com.dravizo.carbooking.model.RegisterFCMTokenRequestModel
import com.dravizo.carbooking.model.RegistrationRequestModel
import com.dravizo.carbooking.model.TripRatingRequestModel
import com.dravizo.carbooking.model.UpdateUserLanguageRequestModel
import com.dravizo.carbooking.model.UpdateUserPinRequestModel
import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.model.UserProfileModel
import com.dravizo.carbooking.model.VehicleStatusUpdateRequestModel
import com.dravizo.carbooking.model.VerifyPasswordRequestModel
import com.dravizo.carbooking.model.VerifyPinRequestModel
import com.dravizo.carbooking.model.base.ErrorModel
import com.dravizo.carbooking.repository.database.AppDatabase
import com.dravizo.carbooking.repository.service.ApiResponseHandler
import com.dravizo.carbooking.repository.service.CurrencyParserHelper
import com.dravizo.carbooking.repository.service.MyCustomConverter
import com.dravizo.carbooking.repository.service.WebService
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.PreferenceHelper
import com.dravizo.carbooking.utils.ProgressHandler
import com.dravizo.carbooking.view.base.ErrorsModel
import com.dravizo.carbooking.view.callbacks.LoadStatus
import com.dravizo.carbooking.viewmodel.BaseViewModel
import com.dravizo.carbooking.viewmodel.UserViewModel
import com.dravizo.logger.QILogger
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The three LiveData fields below are shared by every caller of this repository, so writes from
 * one screen are seen by all observers.
 */
class MyRepository @Inject
constructor(
    private val database: AppDatabase,
    private val webService: WebService,
    private val webServiceV2: WebService,
    internal val progressHandler: ProgressHandler
) {
    // Written by every handler through handleCall and directly by getFilterData.
    var errorsLD: MutableLiveData<ErrorsModel> = MutableLiveData()

    // Written by setSelectedVehicle, getVehicleDetails and saveBooking when saveInDB is true.
    private var currentVehicleLD: MutableLiveData<CarModel> = MutableLiveData()
    // Reset to 0 on clearUserData, set from fetchNotificationCount and lowered by one per
    // notification marked read.
    private var notCountLD: MutableLiveData<Int> = MutableLiveData()
    // Last count handed to notCountLD, including a post not yet applied. Guarded by notCountLD.
    private var latestNotCount: Int? = null


    // Every JSON:API request goes through here, so all handlers report to the one errorsLD. The
    // same showLoader flag goes to HandleCallCallback, so showing and later handling stay paired
    // for each call.
    private fun <T> handleCall(
        call: Call<JSONAPIDocument<T>>,
        responseHandler: ApiResponseHandler<T>,
        showLoader: Boolean = true
    ) {
        if (showLoader) {
            progressHandler.showProgressBar()
        }

        // Set before enqueue so errorsLD is in place before any callback can fire.
        responseHandler.errorsLD = errorsLD
        call.enqueue(ResponseCallback(showLoader, this, responseHandler))
    }

    fun clearUserData() {
        database.getUserDAO().deleteUser()
        // postValue lets this run off the main thread; observers receive the 0 later on the main
        // thread.
        synchronized(notCountLD) {
            latestNotCount = 0
            notCountLD.postValue(0)
        }
        // Cleared to "" rather than removed. registerFcmToken treats a userId of "" as logged out.
        PreferenceHelper.getInstance().putString("accessToken", "")
        PreferenceHelper.getInstance().putString("userId", "")
        PreferenceHelper.getInstance().putString(
            "language", "en"
        )
    }

    // userId is read at call time, so this must run before clearUserData empties it.
    fun logout(loggedOutLD: MutableLiveData<UserViewModel.UserLogState>) {
        handleCall(
            webService.logout(
                PreferenceHelper.getInstance().getString("userId")
            ), LogoutResponseHandler(loggedOutLD)
        )
    }

    fun login(request: LoginRequestModel, userLD: MutableLiveData<UserModel>) {
        handleCall(
            webService.login(request), LoginResponseHandler(request, this, userLD)
        )
    }

    fun register(request: RegistrationRequestModel, registrationSuccessLD: MutableLiveData<Boolean>) {
        handleCall(
            webService.register(request), RegisterResponseHandler(request, registrationSuccessLD)
        )
    }

    /**
     * To get locally saved user
     */
    fun getCachedUser(
        userId: String,
        updateFromApi: Boolean = true,
        userLD: MutableLiveData<UserModel>
    ): LiveData<UserModel> {
        // The database LiveData is returned right away. The API result arrives later through
        // saveUser and userLD.
        if (updateFromApi) {
            getUpdatedUser(userId, userLD)
        }
        return getSavedUser()
    }

    /**
     * Call api to fetch the new user and update in local database
     *
     */
    fun getUpdatedUser(userId: String, userLD: MutableLiveData<UserModel>, showLoader: Boolean = false) {
        // A blank userId makes no request, and userLD is never set.
        if (userId.isNotBlank()) {
            handleCall(
                webService.getUser(userId), object : ApiResponseHandler<UserModel>() {
                    override fun onResponseOK(response: UserModel, meta: Map<String, Any>?) {
                        saveUser(response)
                        userLD.value = response
                    }
                }, showLoader
            )
        }
    }

    /**
     * Fetch saved user from database
     */
    private fun getSavedUser(): LiveData<UserModel> {
        return database.getUserDAO().getUser()
    }

    /**
     * Save the user in local database
     *
     * @param user the user details which has to be saved in database
     */
    fun saveUser(user: UserModel) {
        database.getUserDAO().save(user)
    }

    /**
     * To update the language preference for the user.
     *
     * @param updateLanguage The request model with the new language.
     */
    fun updateUserLanguage(
        updateLanguage: UpdateUserLanguageRequestModel,
        userLD: MutableLiveData<UserModel>
    ) {
        handleCall(
            webService.updateUserLanguage(
                PreferenceHelper.getInstance().getString("userId"),
                updateLanguage
            ), object : ApiResponseHandler<UserModel>() {
                override fun onResponseOK(response: UserModel, meta: Map<String, Any>?) {
                    saveUser(response)
                    userLD.value = response
                }
            }
        )
    }

    /**
     * To update user profile
     *
     * @param updateRequest The update request model which contains the user profile and image params.
     */
    fun updateUserProfile(updateRequest: UserProfileModel, userLD: MutableLiveData<UserModel>) {
        handleCall(
            webService.updateUserProfile(
                updateRequest.id!!,
                updateRequest.getStringParams(),
                updateRequest.getImageParams()
            ), object : ApiResponseHandler<UserModel>() {
                override fun onResponseOK(response: UserModel, meta: Map<String, Any>?) {
                    saveUser(response)
                    userLD.value = response
                }

            }
        )
    }

    /**
     * To update the user pin.
     *
     * @param updateRequest The update pin request model.
     */
    fun updateUserPin(
        userId: String,
        updateRequest: UpdateUserPinRequestModel, userLD: MutableLiveData<UserModel>
    ) {
        handleCall(
            webService.updateUserPin(userId, updateRequest),
            object : ApiResponseHandler<UserModel>() {
                override fun onResponseOK(response: UserModel, meta: Map<String, Any>?) {
                    saveUser(response)
                    userLD.value = response
                }
            }
        )
    }

    /**
     * To verify the user password to update the user security pin.
     *
     * @param updateRequest The update model which contains user password to accept.
     * @param userLD The live data to save the user when get response from server.
     */
    fun verifyPasswordToUpdatePin(
        updateRequest: VerifyPasswordRequestModel,
        userLD: MutableLiveData<UserModel>
    ) {
        handleCall(
            webService.verifyPassword(updateRequest),
            object : ApiResponseHandler<UserModel>() {
                override fun onResponseOK(response: UserModel, meta: Map<String, Any>?) {
                    saveUser(response)
                    userLD.value = response
                }
            }
        )
    }

    /**
     * To fetch the depots from server and replace the saved ones in database.
     *
     * @param params The query params for the depots request.
     * @param showLoader Whether to show the progress bar while loading.
     * @return The depot list live data from database.
     */
    fun getDepotList(
        params: Map<String, Any>,
        showLoader: Boolean = true
    ): LiveData<List<DepotModel>> {
        // The database LiveData is returned before the request finishes. On success all depots are
        // removed and then replaced, so an empty response leaves none stored.
        handleCall(
            webService.getDepots(params), object : ApiResponseHandler<List<DepotModel>>(false) {
                override fun onResponseOK(response: List<DepotModel>, meta: Map<String, Any>?) {
                    database.getDepotDAO().removeAll()
                    database.getDepotDAO().save(response)
                }
            }, showLoader
        )
        return database.getDepotDAO().getDepotList()
    }

    /**
     * To get the list of all depots
     */
    fun getDepotListLD(): LiveData<List<DepotModel>> {
        return database.getDepotDAO().getDepotList()
    }

    /**
     * To get the depot at particular longitude and latitude
     *
     * @param point The point's latitude and longitude to get the depot.
     * @return The depot on provided location if exist.
     */
    fun getDepotOnLatLng(point: Point): LiveData<List<DepotModel>> {
        // Coordinates are passed as their Double.toString text.
        return database.getDepotDAO().getDepot(point.latitude().toString(), point.longitude().toString())
    }

    /**
     * Current selected or default vehicle to fetch the vehicle details.
     */
    fun getSelectedVehicle(): MutableLiveData<CarModel> {
        return currentVehicleLD
    }

    /**
     * @param carModel The current selected car object.
     */
    fun setSelectedVehicle(carModel: CarModel?) {
        currentVehicleLD.value = carModel
    }

    /**
     * To reset the selected vehicle data.
     */
    fun resetSelectedVehicleData() {
        currentVehicleLD.value = null
    }

    /**
     * To get the promo code list available for customers.
     *
     * @param requestParam The query params to get the promo codes.
     */
    fun getPromoCodeList(requestParam: Map<String, Any>, promoCodeList: MutableLiveData<List<PromoCodeModel>>) {
        // Cleared first so observers never show the previous list while the new one loads.
        promoCodeList.value = null
        handleCall(
            webService.getPromoCodes(requestParam),
            PromoCodeListResponseHandler(promoCodeList, this),
            false
        )
    }

    /**
     * To use the promo code for the booking.
     *
     * @param promoId The promo id to use.
     * @param bookingId The booking id the promo code is used for.
     * @param callback Callback with the promo code object when getting response from server.
     */
    fun usePromoCode(promoId: String?, bookingId: String?, callback: ((PromoCodeModel) -> Unit)?) {
        handleCall(
            webService.usePromoCodeWithBookingId(promoId, bookingId),
            object : ApiResponseHandler<PromoCodeModel>() {
                override fun onResponseOK(response: PromoCodeModel, meta: Map<String, Any>?) {
                    // Meta fields overwrite the model only when present with the expected type; a
                    // missing or mistyped value keeps the model's own value.
                    response.currencySymbol = getCurrencySymbol(response.currencyCode)
                    (meta?.get("isPromoValid") as? Boolean)?.let { response.isPromoValid = it }
                    (meta?.get("invalidPromoReason") as? String)?.let { response.invalidPromoReason = it }
                    callback?.invoke(response)
                }
            },
            false
        )
    }

    /**
     * To fetch the reserved promo code.
     *
     * @param requestParam The param for the reserved promo code request.
     */
    fun getUsedPromoCode(requestParam: String, promoCode: MutableLiveData<PromoCodeModel>?) {
        handleCall(
            webService.getReservedPromoCodes(requestParam),
            object : ApiResponseHandler<PromoCodeModel>(false) {
                override fun onResponseOK(response: PromoCodeModel, meta: Map<String, Any>?) {
                    response.currencySymbol = getCurrencySymbol(response.currencyCode)
                    promoCode?.value = response
                }

                // Any error clears promoCode, so observers drop a previously reserved code.
                override fun createErrorsModel(
                    errorBody: ResponseBody?, errorCode: Int, endPointUrl: String?
                ): ErrorsModel {
                    promoCode?.value = null
                    return super.createErrorsModel(errorBody, errorCode, endPointUrl)
                }
            }, false
        )
    }

    fun removePromoCode(promoCodeId: String?, callback: (() -> Unit)?) {
        handleCall(webService.removePromoCode(promoCodeId), RemovePromoCodeResponseHandler(callback))
    }

    fun checkVoucherCode(
        voucherCode: String, callback: ((PromoCodeModel?) -> Unit)?
    ) {
        handleCall(webService.checkValidVoucherCode(voucherCode), CheckVoucherCodeHandler(callback, this), false)
    }

    /**
     * To fetch the vehicles of a depot.
     *
     * @param depotId The depot id of the vehicles.
     * @param params The query params for the vehicles request.
     * @param listVehiclesLD The live data to save the vehicle list on.
     */
    fun getVehicles(depotId: String?, params: Map<String, Any>, listVehiclesLD: MutableLiveData<List<CarModel>>) {

        // Cleared first so a stale vehicle list is not shown during the request.
        listVehiclesLD.value = null

        handleCall(
            webService.getVehicles(depotId, params),
            VehiclesResponseHandler(listVehiclesLD)
        )
    }

    fun getVehicleDetails(
        depotId: Int?,
        vehicleId: String?,
        success: ((CarModel) -> Unit)? = null,
        error: (() -> Unit)? = null,
    ) {
        handleCall(
            webService.getVehicleDetails(depotId, vehicleId),
            object : ApiResponseHandler<CarModel>() {
                override fun onResponseOK(response: CarModel, meta: Map<String, Any>?) {
                    // Every successful details fetch also replaces currentVehicleLD, so the
                    // selected vehicle follows the last vehicle fetched.
                    response.priceModel = parseVehicleMeta(response.id, meta)
                    currentVehicleLD.value = response
                    success?.let { it(response) }
                }

                override fun createErrorsModel(
                    errorBody: ResponseBody?, errorCode: Int, endPointUrl: String?
                ): ErrorsModel {
                    // When the caller supplies an error lambda, shouldShowError is cleared before
                    // super.createErrorsModel runs, and the lambda takes over reporting. Without a
                    // lambda, the default error flow is used.
                    error?.let {
                        shouldShowError = false
                        it()
                    }
                    return super.createErrorsModel(errorBody, errorCode, endPointUrl)
                }
            }
        )
    }

    // Returns null only when meta itself is null. If meta has no usable "price_plan" map, the
    // result is a PriceModel with only currency_symbol set from the default currency_code.
    private fun parseVehicleMeta(id: String, meta: Map<String, Any?>?): PriceModel? {
        return if (meta == null) {
            null
        } else {
            PriceModel().apply {
                // A "price_plan" value that is not a map becomes null through as?, and every field
                // except currency_symbol is then left unset, including id.
                val priceModel = meta["price_plan"] as? MutableMap<String, Any?>
                priceModel?.let {
                    // Any?.toString() turns a missing key into the text "null", not a Kotlin null.
                    // For example, {"base_amount": "10"} gives base_amount "10" and amount_per_day
                    // "null".
                    amount_per_day = it["amount_per_day"].toString()
                    amount_per_week = it["amount_per_week"].toString()
                    base_amount = it["base_amount"].toString()
                    base_duration_mins = it["base_duration_mins"].toString()
                    base_km = it["base_km"].toString()
                    this.id = id
                    cost_per_extra_hour = it["cost_per_extra_hour"].toString()
                    cost_per_extra_km = it["cost_per_extra_km"].toString()
                    currency_code = it["currency_code"].toString()
                    extra_duration_mins = it["extra_duration_mins"].toString()
                    free_distance_per_extra_duration_km = it["free_distance_per_extra_duration_km"].toString()
                }
                currency_symbol = getCurrencySymbol(currency_code)
            }
        }
    }

    // On success the booking is not published here. Vehicle details are fetched next, and
    // bookingLD is handed to both the success and error callbacks of that second request.
    fun bookVehicle(request: BookingRequestModel, bookingLD: MutableLiveData<BookingModel>) {
        handleCall(
            webService.bookVehicle(request), object : ApiResponseHandler<BookingModel>() {
                override fun onResponseOK(response: BookingModel, meta: Map<String, Any>?) {
                    getVehicleDetails(
                        response.startDepotId,
                        response.vehicleId?.toString(),
                        success = BookVehicleSaveLambda(response, this@MyRepository, bookingLD),
                        error = BookVehicleSaveAction(this@MyRepository, response, bookingLD)
                    )
                }

                override fun createErrorsModel(
                    errorBody: ResponseBody?, errorCode: Int, endPointUrl: String?
                ): ErrorsModel {
                    // HTTP 402 gets its own handling: the error body is read as a JSON:API booking
                    // document, and only the booking id is passed on, under meta "id".
                    // super.createErrorsModel is not called in this branch because an OkHttp body
                    // stream can be read only once and it has already been consumed here.
                    return if (errorCode == 402) {
                        val resourceConverter = MyCustomConverter.getDefaultResourceConverter(BookingModel::class.java)
                        val document =
                            resourceConverter.readDocument(errorBody?.byteStream(), BookingModel::class.java) as? JSONAPIDocument<*>

                        val meta: MutableMap<String, Any> = mutableMapOf()
                        document?.get()?.let {
                            val bookingModel = it as? BookingModel
                            bookingModel?.let {
                                meta["id"] = it.id
                            }
                        }
                        // The errors list is null here; callers get the id through meta, and
                        // shouldShowError is carried over unchanged.
                        ErrorsModel(
                            null, null, shouldShowError, errorCode, endPointUrl, meta
                        )
                    } else {
                        super.createErrorsModel(errorBody, errorCode, endPointUrl)
                    }
                }
            }
        )
    }

    fun getCardInfo(cardModel: MutableLiveData<CardModel>) {
        handleCall(
            webService.getCardInfo(),
            GetCardInfoHandler(cardModel)
        )
    }

    fun attachCard(responseData: MutableLiveData<String?>) {
        handleCall(webService.getPaymentToken(), AttachCardHandler(responseData))
    }

    /*
     *  To remove the card for user.
     */
    fun removeCard(paymentId: String, responseData: MutableLiveData<CardModel>) {
        // Card removal, like updateCard, goes through webServiceV2; all other calls use
        // webService.
        handleCall(webServiceV2.removeCard(paymentId), RemoveCardResponseHandler(responseData))
    }

    fun verifyPin(request: VerifyPinRequestModel, bookingLD: MutableLiveData<BookingModel>) {
        handleCall(webService.verifyPin(request), object : ApiResponseHandler<BookingModel>() {
            override fun onResponseOK(response: BookingModel, meta: Map<String, Any>?) {
                saveBooking(response, bookingLD)
            }
        })
    }

    /*
     * To verify and accept the vehicle
     */
    fun acceptVehicle(
        bookingId: String,
        request: AcceptBookingRequestModel,
        bookingLD: MutableLiveData<BookingModel>,
        completion: (() -> Unit)? = null,
    ) {
        handleCall(
            webService.acceptVehicle(bookingId, request),
            AcceptVehicleHandler(completion, this, bookingLD)
        )
    }

    /**
     *Call api to fetch the end trip checklist into the MutableLiveData
     */
    fun getEndTripCheckList(checkListVM: MutableLiveData<List<EndTripCheckListItemModel>?>) {
        handleCall(webService.getEndTripCheckList(), EndTripCheckListResponseHandler(checkListVM))
    }

    /*
     * To call end trip api
     */
    fun endTrip(
        bookingId: String,
        endTripRequestModel: EndTripRequestModel,
        bookingLD: MutableLiveData<BookingModel>
    ) {
        handleCall(
            webService.endTrip(bookingId, endTripRequestModel),
            object : ApiResponseHandler<BookingModel>() {
                override fun onResponseOK(response: BookingModel, meta: Map<String, Any>?) {
                    // The response body is ignored, and the booking is fetched again by the same
                    // bookingId to get fresh details with meta.
                    getUpdatedBookingDetails(bookingId, bookingLD)
                }
            })
    }

    // A null booking does nothing. With saveInDB false, neither the database nor currentVehicleLD
    // is touched; only bookingLD is set.
    fun saveBooking(
        booking: BookingModel?,
        bookingLD: MutableLiveData<BookingModel>,
        saveInDB: Boolean = true
    ) {
        booking?.let {
            // The symbol is filled in before the booking is stored, so the saved copy carries it
            // too.
            booking.currencySymbol = getCurrencySymbol(booking.currency)

            if (saveInDB) {
                saveBooking(booking)
                currentVehicleLD.value = booking.carModel
            }
            bookingLD.value = booking
        }
    }

    /**
     * Call api to fetch booking trip details
     * @param bookingTripModel The main model in which the details will be saved.
     */
    fun getBookingTripDetails(bookingId: String?, bookingTripModel: MutableLiveData<BookingModel>) {
        handleCall(
            webService.getBookingTripDetails(bookingId), object : ApiResponseHandler<BookingModel>() {
                override fun onResponseOK(response: BookingModel, meta: Map<String, Any>?) {
                    // saveInDB is false, so trip details never overwrite the cached booking or the
                    // selected vehicle.
                    processBookingDetails(response, meta, bookingTripModel, false)
                }
            })
    }

    /**
     * Call api to charge the unpaid trip invoice of a booking again
     * @param bookingTripModel The main model in which the paid or still unpaid booking will be saved.
     */
    fun makePayment(bookingId: String, request: PaymentRequestModel, bookingTripModel: MutableLiveData<BookingModel>) {
        handleCall(
            webService.makePayment(bookingId, request), object : ApiResponseHandler<BookingModel>() {
                override fun onResponseOK(response: BookingModel, meta: Map<String, Any>?) {
                    processBookingDetails(response, meta, bookingTripModel, false)
                }
            })
    }

    /**
     * Call api to fetch the booking details
     * @param bookingId The booking id to fetch the booking details.
     * @param carModel The car model of the booking, if any.
     * @param callback The callback that should be called when data will be fetched from server.
     */
    fun getUpdatedBookingDetails(
        bookingId: String?,
        bookingLD: MutableLiveData<BookingModel>,
        carModel: CarModel? = null,
        callback: (() -> Unit)? = null
    ) {
        QILogger.d("bookingId=$bookingId")
        handleCall(
            webService.getBookingDetails(bookingId),
            UpdatedBookingDetailsResponseHandler(carModel, this, bookingLD, callback)
        )
    }

    fun processBookingDetails(
        booking: BookingModel,
        meta: Map<String, Any?>?,
        bookingLD: MutableLiveData<BookingModel>,
        saveInDB: Boolean = true,
    ) {
        booking.apply {
            // Every field is replaced, whether or not the booking body carried it. Missing meta
            // keys fall back to "0" for distances, "0.0" for amounts and "" for currency and
            // next_retry.
            extraDistance = meta?.get("extra_distance")?.toString() ?: "0"
            durationCost = meta?.get("duration_cost")?.toString() ?: "0.0"
            // currency always comes from meta here, so saveBooking then looks up the symbol for
            // the meta currency_code.
            currency = meta?.get("currency_code")?.toString() ?: ""
            baseFreeDistance = meta?.get("base_free_kms")?.toString() ?: "0"
            additionalCostForExtraDistance = meta?.get("additional_cost_for_extra_distance")?.toString() ?: "0.0"
            taxAmount = meta?.get("tax_amount")?.toString() ?: "0.0"
            totalAmount = meta?.get("total_amount")?.toString() ?: "0.0"
            nextRetry = meta?.get("next_retry")?.toString() ?: ""
        }

        saveBooking(booking, bookingLD, saveInDB)
    }

    /**
     * To get locally saved current booking details
     */
    fun getCachedBooking(
        id: String?,
        updateFromApi: Boolean = true,
        bookingLD: MutableLiveData<BookingModel>,
        isCurrentBooking: Boolean = true,
        useAppliedPromo: ((PromoCodeModel?) -> Unit)?,
    ): LiveData<BookingModel> {
        // The meaning of id depends on isCurrentBooking: it is a user id when true and a booking
        // id when false. The database LiveData is returned at once, before either request
        // completes.
        if (updateFromApi) {
            if (isCurrentBooking) {
                getCurrentBooking(id, bookingLD, useAppliedPromo)
            } else {
                getUpdatedBookingDetails(id, bookingLD)
            }
        }

        return getSavedBooking()
    }

    fun getCurrentBooking(
        userId: String?,
        bookingLD: MutableLiveData<BookingModel>,
        useAppliedPromo: ((PromoCodeModel?) -> Unit)?
    ) {
        // A null or blank userId makes no request.
        if (userId != null && !userId.isBlank()) {
            handleCall(
                webService.getCurrentBooking(userId),
                CurrentBookingResponseHandler(useAppliedPromo, this, bookingLD)
            )
        }
    }

    /**
     * To get locally saved current booking details
     */
    private fun getSavedBooking(): LiveData<BookingModel> {
        return database.getBookingDao().getBooking()
    }

    /**
     * To save locally to database the booking details.
     *
     * @param booking The booking that has to be saved in database.
     */
    fun saveBooking(booking: BookingModel) {
        database.getBookingDao().save(booking)
    }

    /**
     *
     * To remove the current booking from database
     */
    fun removeBooking() {
        database.getBookingDao().deleteBooking()
    }

    /**
     * To call cancel booking API
     *
     * @param bookingId The booking id that has to be cancelled.
     * @param cancelBookingRequestModel The cancel booking params and comment if any.
     * @param bookingLD The live data to update the booking object after cancellation.
     */
    fun cancelBooking(
        bookingId: String,
        cancelBookingRequestModel: CancelBookingRequestModel,
        bookingLD: MutableLiveData<BookingModel>,
    ) {
        handleCall(
            webService.cancelBooking(
                bookingId,
                cancelBookingRequestModel
            ),
            object : ApiResponseHandler<BookingModel>() {
                override fun onResponseOK(response: BookingModel, meta: Map<String, Any>?) {
                    saveBooking(response)
                    bookingLD.value = response
                }
            }
        )
    }

    /**
     * If there is no defect type list in live data call api to get defect type list.
     *
     * @param defectTypeListLD The live data in which defect type list has to be saved.
     */
    fun getDefectTypeList(defectTypeListLD: MutableLiveData<List<DefectTypeModel>?>) {
        // Fetched only once per LiveData. Set its value to null to force a refresh.
        if (defectTypeListLD.value == null) {
            handleCall(
                webService.getDefectTypeList(),
                DefectTypeListResponseHandler(defectTypeListLD),
                false
            )
        }
    }

    /**
     * To get the defect zone list
     *
     * @param defectZonesLD The live data to save defect zones object list when getting response from server.
     */
    fun getDefectZones(defectZonesLD: MutableLiveData<List<DefectZoneModel>?>) {
        handleCall(webService.getDefectZones(), DefectZonesResponseHandler(defectZonesLD), false)
    }

    /**
     * Call api to submit all defects of the booking.
     *
     * @param requestModels The body which contains list of defects for the booking.
     * @param defectDataLD The live data to save the submitted defects on.
     * @param bookingId The booking id for which the defects are submitted.
     * @param bookingLD The live data to save booking details on.
     * @param callback Callback to call after the defects are submitted.
     */
    fun submitDefects(
        requestModels: DefectRequestModels,
        defectDataLD: MutableLiveData<List<DefectModel>?>,
        bookingId: String,
        bookingLD: MutableLiveData<BookingModel>,
        callback: (() -> Unit)?,
    ) {
        handleCall(
            webService.postDefects(requestModels),
            DefectSubmitResponseHandler(
                defectDataLD,
                this,
                bookingId,
                bookingLD,
                callback
            )
        )
    }

    /**
     * To submit the end trip rating of current booking.
     *
     * @param bookingId The booking id to rate.
     * @param tripRatingRequestModel The rating for the booking.
     */
    fun submitRating(bookingId: String, tripRatingRequestModel: TripRatingRequestModel) {
        handleCall(
            webService.submitRating(bookingId, tripRatingRequestModel),
            SubmitRatingResponseHandler()
        )
    }

    /**
     * To get saved currency list from database, parsing and saving it first if none is saved
     *
     * @return saved list of currencies.
     */
    private val currencyList: List<CurrencyModel>
        get() {
            // Queries the database on every access. On the first one the bundled currency list is
            // parsed and stored. An empty parse result is parsed again on each later access.
            var currencyList = database.getCurrencyDao().getCurrencyList()
            if (currencyList.isEmpty()) {
                currencyList = CurrencyParserHelper.getInstance().parseCurrency()
                database.getCurrencyDao().saveCurrencyList(currencyList)
            }
            return currencyList
        }

    /**
     * To get currency symbol from currency code
     *
     * @param currencyCode The currency code from which the symbol has to be fetched.
     * @return The symbol based on provided code.
     */
    internal fun getCurrencySymbol(currencyCode: String?): String {
        // Linear search, first match wins. An unknown code gives "".
        for (currency in currencyList) {
            if (currency.code == currencyCode) {
                return currency.symbol
            }
        }
        return ""
    }

    /**
     * To call forget password API
     *
     * @param requestModel The request model which contains email for forget password.
     * @param handler The handler to change the state of forget password status.
     */
    fun forgetPassword(
        requestModel: ForgetPasswordRequestModel,
        handler: MutableLiveData<UserViewModel.ForgetPasswordFlowStatus>
    ) {
        handleCall(
            webService.forgetPassword(requestModel),
            ForgetPasswordHandler(handler)
        )
    }

    /**
     * To call change password API
     *
     * @param currentPassword The current password of the user.
     * @param password The new password.
     * @param handler The handler to change the state of change password status.
     * @param userLD The live data of the user.
     */
    fun changePassword(
        currentPassword: String,
        password: String,
        handler: MutableLiveData<UserViewModel.ChangePasswordStatus>,
        userLD: MutableLiveData<UserModel>
    ) {
        // The new password fills both the second and third arguments of the request model.
        handleCall(
            webService.changePassword(
                PreferenceHelper.getInstance().getString("userId"),
                ChangePasswordRequestModel(
                    currentPassword,
                    password,
                    password
                )
            ),
            ChangePasswordHandler(handler, password, this, userLD)
        )
    }

    /**
     * To fetch the booking history.
     *
     * @param offset The current offset to fetch the next items.
     */
    fun getBookingHistory(
        offset: Int = 0,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, BookingModel>? = null,
        callback: PageKeyedDataSource.LoadCallback<Int, BookingModel>? = null,
        hisInterface: LoadStatus
    ) {
        // Loading status is reported before the request. Each page asks for at most LIMIT (15)
        // rows starting at offset.
        hisInterface.loading(BaseViewModel.Status.UPDATE_STARTED)
        handleCall(
            webService.getBookingHistory(LIMIT, offset),
            GetBookingHistoryHandler(hisInterface, offset, initialCallback, callback),
            false
        )
    }

    /**
     * If a customer is logged in then register fcm token to enable push notifications.
     */
    fun registerFcmToken() {
        val userId = PreferenceHelper.getInstance().getString("userId")
        // Registration runs only for a stored, non-empty userId. An unset fcmToken is sent as "".
        if (userId != "") {
            val model = RegisterFCMTokenRequestModel().apply {
                token = PreferenceHelper.getInstance().getString("fcmToken", "")
                deviceType = "android"
            }
            handleCall(
                webService.registerFcmToken(userId, model),
                RegisterFcmTokenResponseHandler(), false
            )
        }
    }

    /**
     * To fetch the notifications.
     *
     * @param offset The current offset to fetch the next items.
     */
    fun fetchNotification(
        offset: Int = 0,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, NotificationModel>? = null,
        callback: PageKeyedDataSource.LoadCallback<Int, NotificationModel>? = null,
        notInterface: LoadStatus
    ) {
        notInterface.loading(BaseViewModel.Status.UPDATE_STARTED)
        handleCall(
            webService.getNotificationList(
                LIMIT, offset
            ), FetchNotificationHandler(
                notInterface, offset, initialCallback, callback
            ), false
        )
    }

    /**
     * To fetch the unread notification count.
     */
    fun fetchNotificationCount() {
        handleCall(
            webService.getAllNotifications(),
            object : ApiResponseHandler<UserModel>() {
                override fun onResponseOK(response: UserModel, meta: Map<String, Any>?) {
                    meta?.let {
                        if (it.containsKey("unread_count")) {
                            // unread_count must print as a plain integer, e.g. 3. A value that
                            // prints as "3.0" or is null makes toInt() throw
                            // NumberFormatException.
                            saveNotificationCount(it["unread_count"].toString().toInt())
                        }
                    }
                }
            }, false
        )
    }

    fun saveNotificationCount(notificationCount: Int) {
        // postValue may be called from any thread; observers get the value later on the main
        // thread.
        synchronized(notCountLD) {
            latestNotCount = notificationCount
            notCountLD.postValue(notificationCount)
        }
    }

    /**
     * To mark the notification as read and update the unread count.
     *
     * @param notificationId The id of the notification to update.
     */
    fun updateNotification(option: Boolean, id: String) {
        handleCall(
            webService.updateNotification(id),
            object : ApiResponseHandler<NotificationModel>() {
                override fun onResponseOK(response: NotificationModel, meta: Map<String, Any>?) {
                    updateReadStatusOfNotification()
                }
            }, false
        )
    }

    /**
     * To get the unread notification count live data.
     */
    fun getNotificationCount(): MutableLiveData<Int> {
        return notCountLD
    }

    private fun updateReadStatusOfNotification() {
        // Reads the last count handed over, including a postValue still pending. A count of 5
        // becomes 4; a null count stays null.
        synchronized(notCountLD) {
            latestNotCount = latestNotCount?.minus(1)
            notCountLD.postValue(latestNotCount)
        }
    }

    /**
     * To get notification details.
     *
     * @param notificationId The id of the notification to fetch.
     * @param responseData The response data to save notification object on.
     */
    fun getNotificationDetails(notificationId: String, responseData: MutableLiveData<NotificationModel>) {
        handleCall(
            webService.getNotificationDetails(notificationId),
            NotificationDetailsResponseHandler(responseData)
        )
    }

    /**
     * To update the card for user.
     *
     * @param transactionId The payment token of the card.
     * @param lastFourCardNumber The last four digits of the card number.
     * @param expiryDate The expiry date of the card.
     * @param responseData The live data to save card object on.
     */
    fun updateCard(
        transactionId: String,
        lastFourCardNumber: String?,
        expiryDate: String?,
        responseData: MutableLiveData<CardModel>
    ) {
        handleCall(
            webServiceV2.attachCardV5(
                mapOf(
                    Pair<String, Any>(
                        "token", transactionId
                    ), Pair<String, Any?>(
                        "card_num", lastFourCardNumber
                    ), Pair<String, Any?>(
                        "expiry", expiryDate
                    )
                )
            ), UpdateCardHandler(responseData)
        )
    }

    /**
     * To fetch the filter data and store the filter options in database.
     */
    fun getFilterData() {
        // This call bypasses handleCall: no progress bar is shown, the body is a plain map rather
        // than a JSON:API document, and failures are written straight to errorsLD.
        webService.getFilters().enqueue(object : Callback<Map<String, RawFilter>> {
            override fun onFailure(call: Call<Map<String, RawFilter>>, t: Throwable) {
                // Connection, timeout and unknown-host failures are reported under the
                // "connection" key; every other throwable goes under "others".
                when (t) {
                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                        errorsLD.value =
                            ErrorsModel(null, listOf(ErrorModel(
                                "connection", ContextUtil.getInstance().getString(
                                    R.string.connection_error
                                )
                            )), false)
                    }
                    else -> {
                        errorsLD.value =
                            ErrorsModel(null, listOf(ErrorModel(
                                "others", ContextUtil.getInstance().getString(
                                    R.string.unexpected_error
                                )
                            )), false)
                    }
                }
            }

            override fun onResponse(
                call: Call<Map<String, RawFilter>>,
                response: Response<Map<String, RawFilter>>
            ) {

                // A non-successful response has a null body, so nothing is saved and no error is
                // posted. display!! throws if any filter lacks a display name.
                val filterList = response.body()?.map {
                    Filter(
                        it.value.display!!, it.key, it.value.options
                    )
                }

                val optionList: MutableList<Option> = mutableListOf()
                filterList?.forEach {
                    it.rawOptions?.forEach { option ->
                        optionList.add(
                            Option(
                                option.key, option.value, it.display, it.parentName
                            )
                        )
                    }
                }

                // An empty option list leaves the stored filters as they are. Otherwise the stored
                // filters are replaced in one transaction.
                if (optionList.isNotEmpty()) {
                    saveFilterData(optionList)
                }
            }
        })
    }

    /**
     * To fetch the filter list
     *
     * @return Filter list live data from database to all the filters.
     */
    fun getFilterListLD(): LiveData<List<Option>> {
        return database.getFilterDao().getFilter()
    }

    /**
     * Save the filter data i.e. Filter list in database.
     *
     * @param entries The list of filters that has to be saved locally.
     */
    private fun saveFilterData(entries: List<Option>) {
        database.getFilterDao().insertAndDeleteInTransaction(entries)
    }

    private var filterMap = mutableMapOf<String, Any?>()

    /**
     * To save the filter params and apply on the vehicle or depot based on selection.
     *
     * @param filterParams The filter params to apply on filtering the car or depot.
     */
    fun setFilterParams(filterParams: Map<String, Any>) {
        filterMap = filterParams as MutableMap<String, Any?>
    }

    /**
     * To update user booking vehicle status for single booking screen.
     *
     * @param bookingId The booking id on which status has to be updated.
     * @param request The booking details or status to update.
     * @param bookingLD The booking live data to update the booking status.
     * @param callback Callback to call after update status.
     */
    fun updateBookingVehicleStatus(
        bookingId: String,
        request: VehicleStatusUpdateRequestModel,
        currentBookingLD: MutableLiveData<BookingModel>?,
        handler: (() -> Unit)? = null,
    ) {
        handleCall(
            webService.updateBookingVehicleStatus(
                bookingId,
                request
            ),
            UpdateBookingVehicleStatusHandler(currentBookingLD, this, handler)
        )
    }

    /**
     * To get all cities
     *
     * @param responseData The live data to save city list on.
     */
    fun fetchCities(responseData: MutableLiveData<List<CityModel>>) {
        handleCall(webService.getCities(), FetchCitiesHandler(responseData), false)
    }

    /**
     * To get the app update or final build of the app which user can use.
     *
     * @param appUpdateLD The live data to save the app update on.
     * @param platform The platform on which the running device version has to fetch such as android, ios etc.
     */
    fun checkAppUpdate(platform: String, appUpdateLD: MutableLiveData<AppUpdateModel>) {
        handleCall(webService.getMobileUpdates(platform), CheckAppUpdateHandler(appUpdateLD), false)
    }

    /**
     * To delete the user account permanently.
     *
     * @param deleteAccountLD The live data to save the result on.
     */
    fun deleteAccount(deleteAccountLD: MutableLiveData<Boolean>) {
        // Reads userId at call time, like logout, so it must run before the user data is cleared.
        handleCall(
            webService.deleteAccount(PreferenceHelper.getInstance().getString("userId")),
            DeleteAccountHandler(deleteAccountLD)
        )
    }

    companion object {
        /**
         * Page size shared by booking history and notifications.
         */
        const val LIMIT: Int = 15
        const val LOAD_SIZE: Int = 20
    }
}

/*
 * Declares the Retrofit endpoints that ServiceClient's Retrofit instance implements. Relative
 * paths resolve against its versioned base URL, so one interface serves v1 or v5. Every call
 * returns a Call of a JSONAPIDocument except getFilters, which returns a plain map. Calls marked
 * with the No-Authentication header skip token injection in ServiceClient; all others carry the
 * stored access token. Retrofit drops a null @Query value from the URL but throws
 * IllegalArgumentException for a null @Path value.
 */
package com.dravizo.carbooking.repository.service

import com.github.jasminb.jsonapi.JSONAPIDocument
import com.dravizo.carbooking.model.AcceptBookingRequestModel
import com.dravizo.carbooking.model.AppUpdateModel
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.model.BookingRequestModel
import com.dravizo.carbooking.model.CancelBookingRequestModel
import com.dravizo.carbooking.model.CarModel
import com.dravizo.carbooking.model.CardAttachRequest
import com.dravizo.carbooking.model.CardModel
import com.dravizo.carbooking.model.ChangePasswordRequestModel
import com.dravizo.carbooking.model.CityModel
import com.dravizo.carbooking.model.DefectModel
import com.dravizo.carbooking.model.DefectRequestModels
import com.dravizo.carbooking.model.DefectTypeModel
import com.dravizo.carbooking.model.DefectZoneModel
import com.dravizo.carbooking.model.DepotModel
import com.dravizo.carbooking.model.EndTripCheckListItemModel
import com.dravizo.carbooking.model.EndTripRequestModel
import com.dravizo.carbooking.model.ForgetPasswordRequestModel
import com.dravizo.carbooking.model.LoginRequestModel
import com.dravizo.carbooking.model.NotificationModel
import com.dravizo.carbooking.model.PaymentRequestModel
import com.dravizo.carbooking.model.PromoCodeModel
import com.dravizo.carbooking.model.RatingModel
import com.dravizo.carbooking.model.RawFilter
import com.dravizo.carbooking.model.RegisterFCMTokenRequestModel
import com.dravizo.carbooking.model.RegisterFCMTokenResponseModel
import com.dravizo.carbooking.model.RegistrationRequestModel
import com.dravizo.carbooking.model.ResetPasswordRequestModel
import com.dravizo.carbooking.model.TripRatingRequestModel
import com.dravizo.carbooking.model.UpdateUserLanguageRequestModel
import com.dravizo.carbooking.model.UpdateUserPinRequestModel
import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.model.VehicleStatusUpdateRequestModel
import com.dravizo.carbooking.model.VerifyPasswordRequestModel
import com.dravizo.carbooking.model.VerifyPinRequestModel
import com.dravizo.carbooking.utils.LocaleHelper
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import javax.inject.Singleton

@Singleton
interface WebService {

    /**
     * One of the four calls marked No-Authentication, along with register, resetPassword and
     * forgetPassword, so it works before any token is stored.
     */
    @Headers("No-Authentication: true")
    @POST("user_sessions")
    fun login(
        @Body request: LoginRequestModel
    ): Call<JSONAPIDocument<UserModel>>

    /**
     * Takes no parameters and parses the reply as a single UserModel. The paged NotificationModel
     * list comes from getNotificationList instead.
     */
    @GET("user_notifications")
    fun getAllNotifications(
    ): Call<JSONAPIDocument<UserModel>>

    @Headers("No-Authentication: true")
    @POST("users")
    fun register(
        @Body request: RegistrationRequestModel
    ): Call<JSONAPIDocument<UserModel>>

    /**
     * An authenticated call whose reply is parsed as a BookingModel, not a UserModel.
     */
    @POST("users/verify_pin")
    fun verifyPin(
        @Body request: VerifyPinRequestModel
    ): Call<JSONAPIDocument<BookingModel>>

    @Headers("No-Authentication: true")
    @PUT("user_sessions/reset_password")
    fun resetPassword(
        @Body request: ResetPasswordRequestModel
    ): Call<JSONAPIDocument<UserModel>>

    /**
     * promoCode is sent only as the promotion_id query value. If it is null the query is omitted
     * and the POST carries no parameters.
     */
    @POST("bookings/use_promo")
    fun usePromoCode(
        @Query("promotion_id") promoCode: Int?
    ): Call<JSONAPIDocument<PromoCodeModel>>

    /**
     * Uses the same path as usePromoCode and also sends the booking. Each null id is dropped:
     * promoId "7" with a null bookingId gives bookings/use_promo?promotion_id=7.
     */
    @POST("bookings/use_promo")
    fun usePromoCodeWithBookingId(
        @Query("promotion_id") promoId: String?,
        @Query("booking_id") bookingId: String?
    ): Call<JSONAPIDocument<PromoCodeModel>>

    @POST("users/pin_setting")
    fun verifyPassword(
        @Body request: VerifyPasswordRequestModel
    ): Call<JSONAPIDocument<UserModel>>

    /**
     * Shares PUT users/{userId} with updateUserProfile, updateUserLanguage and changePassword.
     * Only the body differs.
     */
    @PUT("users/{userId}")
    fun updateUserPin(
        @Path("userId") userId: String,
        @Body request: UpdateUserPinRequestModel
    ): Call<JSONAPIDocument<UserModel>>

    @DELETE("user_sessions/{userId}")
    fun logout(
        @Path("userId") userId: String
    ): Call<JSONAPIDocument<UserModel>>

    /**
     * The user id fills the path. The FCM token travels in the body, and the reply has its own
     * response model.
     */
    @POST("users/{id}/register")
    fun registerFcmToken(
        @Path("id") userId: String,
        @Body requestModel: RegisterFCMTokenRequestModel
    ): Call<JSONAPIDocument<RegisterFCMTokenResponseModel>>

    /**
     * One DefectRequestModels body yields a list document of DefectModel entries.
     */
    @POST("defects")
    fun postDefects(
        @Body requestDefectRequestModels: DefectRequestModels
    ): Call<JSONAPIDocument<List<DefectModel>>>

    @Headers("No-Authentication: true")
    @POST("user_sessions/forget_password")
    fun forgetPassword(
        @Body request: ForgetPasswordRequestModel
    ): Call<JSONAPIDocument<UserModel>>

    @DELETE("users/{userId}")
    fun deleteAccount(
        @Path("userId") userId: String
    ): Call<JSONAPIDocument<UserModel>>

    /**
     * If promotionId is null, the request is a bare DELETE to bookings/remove_promo.
     */
    @DELETE("bookings/remove_promo")
    fun removePromoCode(
        @Query("promotion_id") promotionId: String?
    ): Call<JSONAPIDocument<PromoCodeModel>>

    @GET("cards/get_card_info")
    fun getCardInfo(
    ): Call<JSONAPIDocument<CardModel>>

    @POST("cards/attach_card")
    fun attachCardV5(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Call<JSONAPIDocument<CardModel>>

    /**
     * Same path as attachCardV5, but with a typed CardAttachRequest body.
     */
    @POST("cards/attach_card")
    fun attachCard(
        @Body request: CardAttachRequest
    ): Call<JSONAPIDocument<CardModel>>

    @DELETE("cards/{paymentId}")
    fun removeCard(
        @Path("paymentId") paymentId: String
    ): Call<JSONAPIDocument<CardModel>>

    /**
     * Booking actions from here to updateBookingVehicleStatus take a non-null bookingId in the
     * path plus a typed body, and return the booking document.
     */
    @POST("bookings/{bookingId}/end_trip")
    fun endTrip(
        @Path("bookingId") bookingId: String,
        @Body request: EndTripRequestModel
    ): Call<JSONAPIDocument<BookingModel>>

    @POST("bookings/{bookingId}/ratings")
    fun submitRating(
        @Path("bookingId") bookingId: String,
        @Body request: TripRatingRequestModel
    ): Call<JSONAPIDocument<RatingModel>>

    @POST("bookings/{bookingId}/booking_cancel")
    fun cancelBooking(
        @Path("bookingId") bookingId: String,
        @Body request: CancelBookingRequestModel
    ): Call<JSONAPIDocument<BookingModel>>

    @POST("bookings/{bookingId}/make_payment")
    fun makePayment(
        @Path("bookingId") bookingId: String,
        @Body request: PaymentRequestModel
    ): Call<JSONAPIDocument<BookingModel>>

    @POST("bookings")
    fun bookVehicle(
        @Body request: BookingRequestModel
    ): Call<JSONAPIDocument<BookingModel>>

    @PUT("bookings/{bookingId}")
    fun acceptVehicle(
        @Path("bookingId") bookingId: String,
        @Body request: AcceptBookingRequestModel
    ): Call<JSONAPIDocument<BookingModel>>

    @POST("bookings/{bookingId}/update_booked_vehicle_status")
    fun updateBookingVehicleStatus(
        @Path("bookingId") bookingId: String,
        @Body request: VehicleStatusUpdateRequestModel
    ): Call<JSONAPIDocument<BookingModel>>

    /**
     * platform is required and always sent as a query value.
     */
    @GET("settings/mobile_updates")
    fun getMobileUpdates(
        @Query("platform") platform: String
    ): Call<JSONAPIDocument<List<AppUpdateModel>>>

    @GET("cards/get_payment_token")
    fun getPaymentToken(
    ): Call<JSONAPIDocument<UserModel>>

    /**
     * Paged by limit and offset. The defaults fetch the first 20 items; the third page is
     * limit=20&offset=40.
     */
    @GET("notifications/user_notifications")
    fun getNotificationList(
        @Query("limit") limit: Int = 20,
        @Query("offset") offset: Int = 0
    ): Call<JSONAPIDocument<List<NotificationModel>>>

    @GET("notifications/{id}/user_notification_details")
    fun getNotificationDetails(
        @Path("id") notificationId: String
    ): Call<JSONAPIDocument<NotificationModel>>

    /**
     * There is no body argument, so Retrofit sends an empty request body with this PUT.
     */
    @PUT("user_notifications/{id}")
    fun updateNotification(
        @Path("id") notificationId: String,
    ): Call<JSONAPIDocument<NotificationModel>>

    @GET("bookings/{bookingId}/booking_history_details")
    fun getBookingTripDetails(
        @Path("bookingId") bookingId: String?
    ): Call<JSONAPIDocument<BookingModel>>

    /**
     * Same paging rule as getNotificationList: offset advances by limit per page.
     */
    @GET("bookings/booking_history")
    fun getBookingHistory(
        @Query("limit") limit: Int = 20,
        @Query("offset") offset: Int = 0
    ): Call<JSONAPIDocument<List<BookingModel>>>

    @GET("users/{userId}")
    fun getUser(
        @Path("userId") userId: String
    ): Call<JSONAPIDocument<UserModel>>

    @GET("users/{userId}/get_current_booking")
    fun getCurrentBooking(
        @Path("userId") userId: String
    ): Call<JSONAPIDocument<BookingModel>>

    /**
     * The argument fills the {userId} segment, so it must hold a user id.
     */
    @GET("users/{userId}/get_reserved_promo")
    fun getReservedPromoCodes(
        @Path("userId") bookingId: String
    ): Call<JSONAPIDocument<PromoCodeModel>>


    /**
     * Each map entry becomes a part named by its key, and each non-null Part in imageParams is
     * added as-is. is_migrated is converted by MyCustomConverter and defaults to false.
     */
    @PUT("users/{userId}")
    @Multipart
    fun updateUserProfile(
        @Path("userId") userId: String,
        @PartMap stringParams: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part imageParams: List<MultipartBody.Part?>,
        @Part("is_migrated") isMigrated: Boolean = false
    ): Call<JSONAPIDocument<UserModel>>

    /**
     * A POST, and like getBookingTripDetails it needs a non-null bookingId.
     */
    @POST("bookings/{bookingId}/booking_details")
    fun getBookingDetails(
        @Path("bookingId") bookingId: String?
    ): Call<JSONAPIDocument<BookingModel>>

    @PUT("users/{userId}")
    fun updateUserLanguage(
        @Path("userId") userId: String,
        @Body request: UpdateUserLanguageRequestModel
    ): Call<JSONAPIDocument<UserModel>>

    @PUT("users/{userId}")
    fun changePassword(
        @Path("userId") userId: String,
        @Body request: ChangePasswordRequestModel
    ): Call<JSONAPIDocument<UserModel>>

    /**
     * The three reference lists below take no parameters and return list documents.
     */
    @GET("vehicle_defect_zones")
    fun getDefectZones(
    ): Call<JSONAPIDocument<List<DefectZoneModel>>>

    @GET("defect_types")
    fun getDefectTypeList(
    ): Call<JSONAPIDocument<List<DefectTypeModel>>>

    @GET("end_trip_checklists")
    fun getEndTripCheckList(
    ): Call<JSONAPIDocument<List<EndTripCheckListItemModel>>>

    /**
     * The language default is evaluated on each call, so the result follows the current app
     * language. MyCustomConverter.JsonGson is a method annotation that Retrofit passes to the
     * converter along with the Map<String, RawFilter> type.
     */
    @GET("depots/filter_type")
    @MyCustomConverter.JsonGson
    fun getFilters(@Query("language") language: String = LocaleHelper.getLanguage()): Call<Map<String, RawFilter>>

    /**
     * Each map entry becomes a query parameter via toString(), so mapOf("limit" to 10, "offset" to
     * 0) gives promotions?limit=10&offset=0. The non-null value type keeps Retrofit from rejecting
     * null entries.
     */
    @GET("promotions")
    fun getPromoCodes(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Call<JSONAPIDocument<List<PromoCodeModel>>>

    @GET("depots")
    fun getDepots(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Call<JSONAPIDocument<List<DepotModel>>>

    /**
     * depotId is nullable in the signature, but a null value makes Retrofit throw when the call is
     * built.
     */
    @GET("depots/{depotId}")
    fun getDepot(
        @Path("depotId") depotId: Int?,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Call<JSONAPIDocument<DepotModel>>

    /**
     * The query map filters the vehicles of the depot named in the path.
     */
    @GET("depots/{depotId}/vehicles")
    fun getVehicles(
        @Path("depotId") depotId: String?,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Call<JSONAPIDocument<List<CarModel>>>

    /**
     * Checks a typed voucher code as the voucher_code query value.
     */
    @GET("promotions/check_voucher_code")
    fun checkValidVoucherCode(
        @Query("voucher_code") voucherCode: String
    ): Call<JSONAPIDocument<PromoCodeModel>>

    /**
     * Both path ids must be non-null at call time.
     */
    @GET("depots/{depotId}/vehicles/{vehicleId}")
    fun getVehicleDetails(
        @Path("depotId") depotId: Int?,
        @Path("vehicleId") vehicleId: String?
    ): Call<JSONAPIDocument<CarModel>>

    /**
     * If no country_code is passed, "ID" is sent.
     */
    @GET("cities")
    fun getCities(
        @Query("country_code") country_code: String = "ID"
    ): Call<JSONAPIDocument<List<CityModel>>>
}

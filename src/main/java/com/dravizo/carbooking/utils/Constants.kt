/*
 * Gathers the app's shared constants: date pattern strings, keys for intents, parameters and
 * stored values, numeric and string status codes, web and asset locations, and map defaults.
 * Almost all are compile-time const. PING_URL is computed once, when the object is first used, so
 * server.url is read only at that moment.
 */
package com.dravizo.carbooking.utils

object Constants {

    const val SIGN_UP = "sign_up"

    const val LOGIN = "login"

    /**
     * A 24-hour pattern with milliseconds.
     */
    const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS"

    /**
     * The quoted 'T' and 'Z' are literal text in this pattern syntax, so no zone offset is read
     * from the Z.
     */
    const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    const val DISPLAY_DATE_FORMAT = "dd MMM yyyy"

    const val DISPLAY_DATE_FORMAT_2 = "dd MM yyyy"

    /**
     * The hh and a letters give a 12-hour clock with an AM/PM marker.
     */
    const val HOUR_FORMAT = "hh:mm a"

    const val TIME_FORMAT = "dd MMM yyyy hh:mm a"

    /**
     * Day, month and year separated by dashes.
     */
    const val PARAM_DATE_FORMAT = "dd-MM-yyyy"

    /**
     * The system property server.url, when set, replaces the "https://" scheme, as for the API
     * base URLs.
     */
    val PING_URL = "https://api.dev.booking-service.example/healthcheck".let { url ->
        System.getProperty("server.url")?.let { url.replaceFirst("https://", it) } ?: url
    }

    const val ACCESS_TOKEN = "accessToken"

    /**
     * These Int codes sit next to HTTP-like values such as 401 and 500, so each value must stay
     * distinct from the others it is compared with.
     */
    const val USER_LOGGED_IN = 300

    const val USER_PROFILE_UPDATED = 301

    const val AUTHORIZATION_ERROR = 401

    const val NOT_FOUND_ERROR = 404

    const val PAYMENT_REQUIRED_ERROR = 402

    const val INTERNAL_SERVER_ERROR = 500

    const val NETWORK_UNAVAILABLE_CODE = 405

    /**
     * Server error codes are Strings, unlike the Int codes above, so they are compared as text.
     */
    const val WRONG_PIN_CODE_ERROR = "2004"

    const val NOT_AUTHORISED_ERROR = "1101"

    const val ACCOUNT_SUSPENDED_ERROR = "1103"

    const val ACCOUNT_REJECTED_ERROR = "1104"

    const val ACCOUNT_LOCKED_ERROR = "1105"

    const val CAR_ALREADY_BOOKED_ERROR = "2002"

    const val BOOKING_EXPIRED_ERROR = "2007"

    const val PUSH_NOTIFICATION_RECEIVED = "PUSH_NOTIFICATION_RECEIVED"

    const val PENDING_INTENT_REQUEST_CODE = 0

    const val NOTIFICATION_INTENT_TIME = "notification_intent_time"

    const val PAYMENT_REQUEST_CODE = 23

    const val EMAIL = "email"

    const val PASSWORD = "password"

    const val LANGUAGE = "language"

    const val FCM_TOKEN = "fcmToken"

    const val MODE = "mode"

    const val APP_TYPE = "android"

    const val NEW_FCM_TOKEN = "new_fcm_token"

    const val NOTIFICATION_CODE = "notificationCode"

    const val NOTIFICATION_ID = "notification_id"

    const val NOTIFICATION_INTENT = "notification_intent"

    const val ADMIN_END_AGENT_USER_TRIP_NOTIFICATION = "2005"

    /**
     * This has the same value as WRONG_PIN_CODE_ERROR.
     */
    const val ADMIN_END_NORMAL_USER_TRIP_NOTIFICATION = "2004"

    const val VERIFY_PIN = "verify_pin"

    const val SLEEP_AFTER_ENABLE_ENGINE = "sleep_after_enable_engine"

    const val GET_CURRENT_BOOKING = "get_current_booking"

    const val UPDATE_BOOKED_VEHICLE_STATUS = "update_booked_vehicle_status"

    const val MAKE_PAYMENT = "make_payment"

    const val END_TRIP = "end_trip"

    const val BOOKINGS = "bookings"

    const val BOOKING_CANCEL = "booking_cancel"

    const val PREFERRED_IMAGE_HEIGHT = 1000

    private const val KB: Long = 1024

    /**
     * KB is 1024 but MB multiplies by 1000, so MB and ATTACHMENT_IMAGE_MAX_SIZE are 1,024,000.
     */
    private const val MB: Long = 1000 * KB

    const val ATTACHMENT_IMAGE_MAX_SIZE = MB

    /**
     * A compact timestamp with no separators, from year down to seconds.
     */
    const val IMAGE_NAME_FORMAT = "yyyyMMddHHmmss"

    const val USER_ID = "userId"

    const val CHANNEL_ID = "share_car_channel"

    const val ACTION = "action"

    const val ID = "id"

    const val STATUS = "status"

    const val HIDE_USE = "hideUse"

    const val SHOW_SETTINGS = "showSettings"

    const val SHOW_MSG_WHEN_USED = "showMsgWhenUsed"

    const val CAN_REMOVE_CC = "canRemoveCC"

    const val FILTER_PROMO = "filterPromo"

    const val SHOW_ALL_USER_INIT_SCREENS = 302

    const val SHOW_USER_INFO_SCREEN = 303

    const val VEHICLE_TYPE = "vehicle_type"

    const val TRANSMISSION_TYPE = "transmission_type"

    const val ENABLE_ENGINE_VEHICLES = "enable_engine_vehicles"

    const val NUMBER_PLATE = "odd_even_indicator"

    const val ICON_ID = "ICON_ID"

    const val SOURCE_ID = "SOURCE_ID"

    const val LAYER_ID = "LAYER_ID"

    /**
     * Map values are Doubles and the animation duration is a Long, matching the types their
     * callers pass on.
     */
    const val DEFAULT_PADDING = 100.0

    const val DEFAULT_ANIMATION_DURATION = 4000L

    const val DELETION_NOTICE_EN_URl = "https://www.rental-company.example/attention"

    const val DELETION_NOTICE_ID_URl = "https://www.rental-company.example/perhatian"

    const val TERMS_CONDITION_LINK = "https://www.mobility-provider.example/en/syarat-dan-ketentuan"

    const val SAVED_LOCATION = "savedLocation"

    const val PHONE_NUMBER_PREFIX = "08"

    const val DEFAULT_ZOOM_LEVEL = 14.0

    const val HELP_CENTRE_ID_HTML = "file:///android_asset/htmls/help-id.html"

    const val HELP_CENTRE_EN_HTML = "file:///android_asset/htmls/help-en.html"
}

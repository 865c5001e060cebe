package sg.melsalia.sdk.enums

enum class SlickApiCode(val returnCode: Int) {

    /**
     * 0 - Every went right
     */
    NO_ERROR(0),

    /**
     * 1 - Unauthorized access, authentication is incorrect or missing
     */
    ACCESS_DENIED(1),

    /**
     * 2 - User cannot create another booking, he already has one on the same period
     */
    USER_ALREADY_HAS_A_BOOKING(2),

    /**
     * 3 - The specified vehicle is not available for this period
     */
    VEHICLE_NOT_AVAILABLE(3),

    /**
     * 4 - Start date must be before end date
     */
    START_DATE_AFTER_END_DATE(4),

    /**
     * 5 - Start date must be after now
     */
    START_DATE_BEFORE_NOW(5),

    /**
     * 6 - Distance in kilometers must be above zero
     */
    DISTANCE_EQUAL_ZERO(6),

    /**
     * 7 - Booking is not long enough to allow an access
     */
    BOOKING_NOT_ENOUGH_LONG(7),

    /**
     * 8 - Error on ending booking process
     */
    ERROR_ENDING_BOOKING(8),

    /**
     * 9 - Error occurred when adding damage
     */
    ERROR_ADDING_DAMAGE(9),

    /**
     * 10 - Error on getting latest news
     */
    ERROR_GETTING_LAST_NEWS(10),

    /**
     * 11 - Error on getting next bookings
     */
    ERROR_GETTING_NEXT_BOOKINGS(11),

    /**
     * 12 - Error on getting user profile
     */
    ERROR_GETTING_USER_PROFILE(12),

    /**
     * 13 - Error on getting user vehicles
     */
    ERROR_GETTING_USER_VEHICLES(13),

    /**
     * 14 - Error on creating booking
     */
    ERROR_CREATING_BOOKING(14),

    /**
     * 15 - Error on updating (extends, shortens)
     */
    ERROR_UPDATING_BOOKING(15),

    /**
     * 16 - Error on cancelling
     */
    ERROR_CANCELLING_BOOKING(16),

    /**
     * 17 - Error on computing number of minutes available for extends
     */
    ERROR_COMPUTING_NB_MINUTES_AVAILABLE_FOR_EXTEND(17),

    /**
     * 18 - Error on extending booking
     */
    ERROR_EXTENDING_BOOKING(18),

    /**
     * 19 - No error and first connection
     */
    NO_ERROR_AND_FIRST_CONNECTION(19),

    /**
     * 20 - UUID received from the SDK differs to the one in database
     */
    ERROR_UUID_NOT_THE_SAME(20),

    /**
     * 21 - Error on updating IMEI
     */
    ERROR_UPDATING_IMEI(21),

    /**
     * 22 - Error on doing inventory
     */
    ERROR_DOING_INVENTORY(22),

    /**
     * 23 - Error on getting messages
     */
    ERROR_GETTING_USER_MESSAGES(23),

    /**
     * 24 - Error on getting vehicles available
     */
    ERROR_GETTING_AVAILABLE_VEHICLES(24),

    /**
     * 25 - Error computing possible alternatives
     */
    ERROR_COMPUTING_POSSIBLE_ALTERNATIVES(25),

    /**
     * 26 - Error deleting user news
     */
    ERROR_DELETING_USER_NEWS(26),

    /**
     * 27 - Error deleting user messages
     */
    ERROR_DELETING_USER_MESSAGE(27),

    /**
     * 28 - Warning mobile version not match server side definition :
     * A more recent mobile app version exists on store
     */
    WARNING_VERSION_NOT_MATCH(28),

    /**
     * 29 - Error reseting user password
     */
    ERROR_RESET_PASSWORD(29),

    /**
     * 30 - Error on getting latest eGolf status
     */
    ERROR_GETTING_LATEST_E_GOLF_STATUS(30),

    /**
     * 31 - Error no status for eGolf
     */
    ERROR_NO_STATUS_FOR_E_GOLF(31),

    /**
     * 32 - Error - vehicle is not an eGolf
     */
    ERROR_VEHICLE_IS_NOT_AN_E_GOLF(32),

    /**
     * 33 - Error uploading picture for damage
     */
    ERROR_UPLOADING_PICTURE_DAMAGE(33),

    /**
     * 34 - Warning - check out already done
     */
    WARNING_CHECK_OUT_ALREADY_DONE(34),

    /**
     * 35 - Warning - check in already done
     */
    WARNING_CHECK_IN_ALREADY_DONE(35),

    /**
     * 36 - Warning - Legal notice has to be agreed
     */
    WARNING_LEGAL_NOTICE_HAS_TO_BE_AGREED(36),

    /**
     * 37 - Error getting booking status
     */
    ERROR_GETTING_BOOKING_STATUS(37),

    /**
     * 38 - Warning no secret question
     */
    WARNING_NO_SECRET_QUESTION(38),

    /**
     * 39 - Error updating secret question
     */
    ERROR_UPDATING_SECRET_QUESTION(39),

    /**
     * 40 - Invalid secret question
     */
    ERROR_INVALID_SECRET_QUESTION(40),

    /**
     * 41 - Invalid secret response
     */
    ERROR_INVALID_SECRET_RESPONSE(41),

    /**
     * 42 - Error - no right to...
     */
    ERROR_NO_RIGHT_TO(42),

    /**
     * 43 - Error getting damages on vehicles
     */
    ERROR_GETTING_DAMAGES_ON_VEHICLES(43),

    /**
     * 44 - Error structure transaction file
     */
    ERROR_STRUCTURE_TRANSACTION_FILE(44),

    /**
     * 45 - Error structure damage file
     */
    ERROR_STRUCTURE_DAMAGE_FILE(45),

    /**
     * 46 - Error parsing transaction file
     */
    ERROR_PARSING_TRANSACTION_FILE(46),

    /**
     * 47 - Error parsing damage file
     */
    ERROR_PARSING_DAMAGE_FILE(47),

    /**
     * 48 - Error transaction file import
     */
    ERROR_TRANSACTION_FILE_IMPORT(48),

    /**
     * 49 - Error damage file import
     */
    ERROR_DAMAGE_FILE_IMPORT(49),

    /**
     * 50 - Error getting damage
     */
    ERROR_GETTING_DAMAGE(50),

    /**
     * 51 - Error get uploading
     */
    ERROR_UPLOADING(51),

    /**
     * 52 - Error damage don't exist
     */
    ERROR_DAMAGE_NOT_EXIST(52),

    /**
     * 53 - Error getting stations
     */
    ERROR_GETTING_STATIONS(53),

    /**
     * 54 - Error getting vehicle for stations and stations
     */
    ERROR_GETTING_VEHICLE_STATIONS(54),

    /**
     * 56 - Invalid file
     */
    ERROR_INVALID_FILE(56),

    /**
     * 57 - Error getting FAQ
     */
    ERROR_GETTING_FAQ(57),

    /**
     * 58 - Error sending email
     */
    ERROR_SENDING_MAIL(58),

    /**
     * 59 - Error saving entity
     */
    ERROR_SAVE_ENTITY(59),

    /**
     * 100 - Server internal error
     */
    ERROR_EXCEPTION(100),

    /**
     * 101 - Mandatory parameter incorrect
     */
    ERROR_WS_INVALID_PARAMETER(101),

    /**
     * 102 - Error occurred on web service server while parsing parameter
     */
    ERROR_INVALID_PARAMETER(102),

    /**
     * 103 -  Error occurred on web service server while parsing JSON parameter
     */
    ERROR_INVALID_JSON(103),

    /**
     * 110 - Invalid API key
     */
    ERROR_INVALID_AUTH_API_KEY(110),

    /**
     * 111 - Invalid API timestamp
     */
    ERROR_INVALID_AUTH_TIMESTAMP(111),

    /**
     * 112 - Invalid API token
     */
    ERROR_INVALID_AUTH_TOKEN(112),

    /**
     * 113 - Invalid API signature
     */
    ERROR_INVALID_AUTH_SIGNATURE(113),

    /**
     * 114 - Invalid API timestamp/request delayed
     */
    ERROR_INVALID_AUTH_TIME_DELAY(114),

    /**
     * 120 - Invalid application ID
     */
    ERROR_INVALID_AUTH_APP_ID(120),

    /**
     * 200 - Community name not unique
     */
    ERROR_COMMUNITY_NAME_NOT_UNIQUE(200),

    /**
     * 201 - Community name invalid
     */
    ERROR_COMMUNITY_NAME_INVALID(201),

    /**
     * 300 - Station name not unique
     */
    ERROR_STATION_NAME_NOT_UNIQUE(300),

    /**
     * 301 - Station name invalid
     */
    ERROR_STATION_NAME_INVALID(301),

    /**
     * 302 - Station user invalid
     */
    ERROR_STATION_USER_INVALID(302),

    /**
     * 303 - Station account invalid
     */
    ERROR_STATION_ACCOUNT_INVALID(303),

    /**
     * 304 - Station longitude invalid
     */
    ERROR_STATION_LONGITUDE_INVALID(304),

    /**
     * 305 - Station latitude invalid
     */
    ERROR_STATION_LATITUDE_INVALID(305),

    /**
     * 306 - Station UTC invalid
     */
    ERROR_STATION_UTC_INVALID(306),

    /**
     * 601 - Assignation period without begin date
     */
    ERROR_ASSIGNATION_NO_START_DATE(601),

    /**
     * 602 - Assignation period begin date is in the past
     */
    ERROR_ASSIGNATION_START_DATE_IN_PAST(602),

    /**
     * 603 - Assignation period end date is not before assignation period begin date
     */
    ERROR_ASSIGNATION_END_BEFORE_START(603),

    /**
     * 604 - Assignation period begin date cannot be changed when assignation had already started
     */
    ERROR_ASSIGNATION_CHANGE_START_AFTER_BEGIN(604),

    /**
     * 605 - Assignation period end date cannot be changed when it already has been set
     */
    ERROR_ASSIGNATION_CANNOT_CHANGE_END(605),

    /**
     * 606 - Assignation station cannot be changed
     */
    ERROR_ASSIGNATION_CANNOT_CHANGE_STATION(606),

    /**
     * 607 - Assignation already on existing period
     */
    ERROR_ASSIGNATION_ALREADY_ON_EXISTING_PERIOD(607),

    /**
     * 608 - Assignation period start date must be different than end date
     */
    ERROR_ASSIGNATION_START_DATE_SAME_END(608),

    /**
     * 650 - Assignation already on existing period
     */
    ERROR_ASSIGNATION_COMMUNITY_ALREADY_ON_EXISTING_PERIOD(650),

    /**
     * 651 - Maximum of communities reached for user
     */
    ERROR_ASSIGNATION_MAX_COMMUNITY_TO_USER(651),

    /**
     * 652 - No right to assign user to this community
     */
    ERROR_US_FORBIDDEN_ACCESS(652),

    /**
     * 660 - Assignation period already on existing period
     */
    ERROR_ASSIGNATION_STATION_ALREADY_ON_EXISTING_PERIOD(660),

    /**
     * 661 - Maximum of stations reached for community
     */
    ERROR_ASSIGNATION_MAX_STATION_TO_COMMUNITY(661),

    /**
     * 662 - No right to assign community to this station
     */
    ERROR_CS_FORBIDDEN_ACCESS(662),

    /**
     * 670 - Assignation already on existing period
     */
    ERROR_ASSIGNATION_VEHICLE_ALREADY_ON_EXISTING_PERIOD(670),

    /**
     * 671 - Maximum of stations reached for vehicle
     */
    ERROR_ASSIGNATION_MAX_STATION_TO_VEHICLE(671),

    /**
     * 672 - No right to assign station to this vehicle
     */
    ERROR_VS_FORBIDDEN_ACCESS(672),

    /**
     * 700 - Login already exists
     */
    ERROR_USER_LOGIN_EXIST(700),

    /**
     * 701 - Email already exists
     */
    ERROR_USER_EMAIL_EXIST(701),

    /**
     * 702 - Login doesn't exist
     */
    ERROR_USER_LOGIN_NOT_EXIST(702),

    /**
     * 703 - User is deactivated
     */
    ERROR_USER_DEACTIVATED(703),

    /**
     * 704 - Wrong secret response
     */
    ERROR_USER_WRONG_SECRET_RESPONSE(704),

    /**
     * 705 - User have no community
     */
    ERROR_USER_NO_COMMUNITY(705),

    /**
     * 706 - User have no station
     */
    ERROR_USER_NO_STATION(706),

    /**
     * 707 - Incorrect characters in login
     */
    ERROR_USER_LOGIN_BAD_CHARACTERS(707),

    /**
     * 708 - login unknown to update password
     */
    ERROR_UPDATE_PASSWORD_INVALID_LOGIN(708),

    /**
     * 709 - Invalid secret question
     */
    ERROR_USER_INVALID_SECRET_QUESTION(709),

    /**
     * 710 - Invalid secret response
     */
    ERROR_USER_INVALID_SECRET_RESPONSE(710),

    /**
     * 711 - Forbidden access for user
     */
    ERROR_USER_FORBIDDEN_ACCESS(711),

    /**
     * 712 - Invalid login
     */
    ERROR_USER_LOGIN(712),

    /**
     * 713 - Invalid password
     */
    ERROR_USER_PASSWORD(713),

    /**
     * 714 - Secret question is empty
     */
    ERROR_USER_SECRET_QUESTION_EMPTY(714),

    /**
     * 800 - Same activation status for user, already asked
     */
    ERROR_SAME_ACTIVATION_STATUS(800),

    /**
     * 900 - Forbidden access to consult or update legal notice
     */
    ERROR_LEGAL_NOTICE_FORBIDDEN_ACCESS(900),

    /**
     * 901 - Error user has not agreed legal notice
     */
    ERROR_LEGAL_NOTICE_HAS_TO_BE_AGREED(901),

    /**
     * 1002 - No inventory done on that vehicle
     */
    ERROR_BOOKING_NO_INVENTORY(1002),

    /**
     * 1003 - Forbidden access to book this vehicle
     */
    ERROR_BOOKING_FORBIDDEN_ACCESS(1003),

    /**
     * 1004 - Booking already delegated, cannot be canceled
     */
    ERROR_BOOKING_CANCEL_ALREADY_DELEGATED(1004),

    /**
     * 1005 - Booking already canceled
     */
    ERROR_BOOKING_CANCEL_ALREADY_CANCELED(1005),

    /**
     * 1006 - Booking already begun
     */
    ERROR_BOOKING_CANCEL_ALREADY_BEGUN(1006),

    /**
     * 1007 - Booking already ended
     */
    ERROR_BOOKING_CANCEL_ALREADY_ENDED(1007),

    /**
     * 1008 - Booking already begun
     */
    ERROR_BOOKING_UPDATE_ALREADY_BEGUN(1008),

    /**
     * 1009 - Booking already ended
     */
    ERROR_BOOKING_UPDATE_ALREADY_ENDED(1009),

    /**
     * 1010 - Not enough free slots to extends booking
     */
    ERROR_BOOKING_EXTEND_NOT_ENOUGH_TIME_ADD(1010),

    /**
     * 1011 - External reference booking
     */
    ERROR_BOOKING_EXTERNAL_REFERENCE(1011),

    /**
     * 1012 - Booking already delegated and status doesn't allow update
     */
    ERROR_BOOKING_UPDATE_ALREADY_DELEGATED(1012),

    /**
     * 1013 - Booking already canceled, nothing to update
     */
    ERROR_BOOKING_UPDATE_ALREADY_CANCELED(1013),

    /**
     * 1014 - Start date can't be modified if it is already passed
     */
    ERROR_BOOKING_SHORTEN_BEFORE_NOW(1014),

    /**
     * 1015 - The new end date should be shorten, it is already after the new end date
     */
    ERROR_BOOKING_SHORTEN_AFTER_OLD_END(1015),

    /**
     * 1016 - The new end date should be after the old end date
     */
    ERROR_BOOKING_EXTENDS_BEFORE_OLD_END(1016),

    /**
     * 1017 - Booking is already passed or already begun, could not start to book a booking in the past or already begun
     */
    ERROR_BOOKING_UPDATE_BEFORE_NOW(1017),

    /**
     * 1101 - No car definition for this vehicle
     */
    ERROR_DAMAGE_NO_AREA_EXISTING(1101),

    /**
     * 1102 - Damage already created on this vehicle
     */
    ERROR_DAMAGE_ALREADY_CREATED(1102),

    /**
     * 1103 - New state of damage is not compatible with older state
     */
    ERROR_DAMAGE_WRONG_NEW_STATE_OLDER_STATE_NOT_COMPATIBLE(1103),

    /**
     * 1201 - Licence plate invalid
     */
    ERROR_VEHICLE_LICENCE_PLATE_EMPTY(1201),

    /**
     * 1202 - The vehicle with this id doesn't exists
     */
    ERROR_INVALID_VEHICLE_ID(1202),

    /**
     * 1203 - Manufacturer invalid
     */
    ERROR_VEHICLE_MANUFACTURER_EMPTY(1203),

    /**
     * 1204 - Model invalid
     */
    ERROR_VEHICLE_MODEL_EMPTY(1204),

    /**
     * 1300 - State is not END
     */
    ERROR_FILE_STATE_NOT_ENDED(1300),

    /**
     * 1350 - Information is not END
     */
    ERROR_FILE_INFO_NOT_ENDED(1350),

    /**
     * 1400 - Forbidden access to see or update an account
     */
    ERROR_ACCOUNT_FORBIDDEN_ACCESS(1400),

    /**
     * 1401 - Account not available
     */
    ERROR_ACCOUNT_NOT_AVAILABLE(1401),

    /**
     * 1402 - Account not enabled
     */
    ERROR_ACCOUNT_DISABLE(1402),

    /**
     * 1500 - Invalid device, OS is empty
     */
    ERROR_INVALID_DEVICE_OS(1500),

    /**
     * 1501 - This device access is denied
     */
    ERROR_INVALID_DEVICE_ACCESS(1501),

    /**
     * 1502 - UUID received from the SDK differed to the one stored in database
     */
    ERROR_UUID_DEVICE_NOT_THE_SAME(1502),

    /**
     * 1600 - UUID received from the app token differed to the one stored in database
     */
    ERROR_UUID_APP_NOT_THE_SAME(1600),

    /**
     * 1700 - No available slots for extending booking
     */
    ERROR_EXTENDS_NO_AVAILABLE_TIME(1700),

    /**
     * 1800 - Mail not send
     */
    ERROR_MAIL_NOT_SEND(1800),

    /**
     * 1900 - Device access denied
     */
    ERROR_ACCESS_DEVICE_ACCESS_DENIED(1900),

    /**
     * 1901 - Invalid device access token
     */
    ERROR_ACCESS_DEVICE_INVALID_TOKEN(1901),

    /**
     * 2000 - Error parsing date
     */
    ERROR_PARSING_DATE(2000),

    /**
     * 2001 - Invalid period (period in past or begin after end)
     */
    ERROR_INVALID_DATE_PERIOD(2001),

    /**
     * 2002 - Import failed, period not compatible with an existing period
     */
    ERROR_NOT_COMPATIBLE_PERIOD(2002),

    /**
     * 2003 - Import failed in file manufacturer assignation, period not in assignation period
     */
    ERROR_PERIOD_NOT_IN_ASSIGNATION_PERIOD(2003),

    /**
     * 2500 - Link for vehicle not available
     */
    ERROR_VEHICLE_MODULE_LINK_NOT_AVAILABLE(2500),

    /**
     * 2501 - Configuration for vehicle not available
     */
    ERROR_VEHICLE_MODULE_CONFIGURATION_NOT_AVAILABLE(2501),

    /**
     * 2100 - No permission to access
     */
    ERROR_NO_PERMISSION_ACCESS(2100),

    /**
     * 2600 - end of duration is before now
     */
    ERROR_END_BEFORE_NOW(2600),

    /**
     * 2601 - Error key end before start
     */
    ERROR_KEY_END_BEFORE_START(2601),

    /**
     * 2620 - The key ID is not allow for this access
     */
    ERROR_KEY_ACCESS_DENIED_ID(2620),

    /**
     * 2621 - The Key ID is not in the key list for this tbox
     */
    ERROR_KEY_INVALID_ID(2621),

    /**
     * 2650 - Data contained in this open key object is not correct
     */
    ERROR_KEY_INVALID_START(2650),

    /**
     * 2651 - Invalid key pin security
     */
    ERROR_KEY_INVALID_PIN_SECURITY(2651),

    /**
     * 2653 - The key status must be started to be used
     */
    ERROR_KEY_ACTION_KEY_NOT_STARTED(2653),

    /**
     * 2654 - Invalid token nbr when asking action key
     */
    ERROR_KEY_INVALID_TOKEN_NBR(2654),

    /**
     * 2655 - The key is closed
     */
    ERROR_KEY_IS_CLOSED(2655),

    /**
     * 2656 - Invalid action configuration for security token and freeze
     */
    ERROR_KEY_INVALID_CONFIGURATION_SECURITY_TOKEN_AND_FREEZE(2656),

    /**
     * 10000 - NULL Object
     */
    ERROR_SDK_NULL_OBJECT(10000),

    /**
     * 10001 - Illegal access to Object
     */
    ERROR_SDK_OBJECT_ILLEGAL_ACCESS(10001),

    /**
     * 10002 - Unknow object
     */
    ERROR_SDK_OBJECT_NOT_FOUND(10002),

    /**
     * 20110 -  Location service is not allowed
     */
    ERROR_CLIENT_PUTBACK_KEY_NOT_ALLOW_LOCATION(20110),

    /**
     * 20111 -  Engine service is not allowed
     */
    ERROR_CLIENT_PUTBACK_KEY_NOT_ALLOW_ENGINE(20111),

    /**
     * 20112 - Fuel level service is not allowed
     */
    ERROR_CLIENT_PUTBACK_KEY_NOT_ALLOW_FUEL_LEVEL(20112),

    /**
     * 400 - Bad request
     */
    ERROR_BAD_REQUEST(400),

    /**
     * 401 - Unauthorized request
     */
    ERROR_UNAUTHORIZED_REQUEST(401),

    /**
     * 403 - Forbidden
     */
    ERROR_FORBIDDEN(403),

    /**
     * 404 - Not found
     */
    ERROR_NOT_FOUND(404),

    /**
     * 422 - Unprocessable entity
     */
    ERROR_UNPROCESSABLE_ENTITTY(422),

    /**
     * 500 - Service internal error
     */

    ERROR_INTERNAL_SERVER(500),

    /**
     * 502 - Bad gateway
     */
    ERROR_BAD_GATEWAY(502),

    /**
     * 503 - Service unavailable
     */
    ERROR_SERVICE_UNAVAILABLE(503),

    /**
     * 504 - Gateway timeout
     */
    ERROR_GATEWAY_TIMEOUT(504),

    /**
     * Doubles as a real code (999) and as the fallback for any unmatched code. After fromCode, a
     * server reply of 999 cannot be told apart from a code this enum does not list.
     */
    UNKNOWN_ERROR(999);

    companion object {
        /**
         * Looks up an entry by its numeric code. For example, fromCode(404) gives ERROR_NOT_FOUND
         * and fromCode(2656) gives ERROR_KEY_INVALID_CONFIGURATION_SECURITY_TOKEN_AND_FREEZE.
         * fromCode(55), fromCode(-1) and fromCode(999) all give UNKNOWN_ERROR. The function never
         * throws and never returns null.
         */
        fun fromCode(returnCode: Int): SlickApiCode {
            // values() returns a fresh array on every call, and the scan is linear over all
            // entries in declaration order. Each lookup therefore costs one allocation plus up to
            // one comparison per constant.
            values().forEach {
                if (it.returnCode == returnCode) {
                    // The first match in declaration order wins, which is why returnCode values
                    // must not repeat.
                    return it
                }
            }
            // Reached for any code with no entry, including gaps such as 55 and codes the server
            // may add later.
            return UNKNOWN_ERROR
        }
    }
}

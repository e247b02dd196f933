/*
 * Holds the app's fixed values as compile-time constants: the server address, deep-link action
 * names, registry keys, font and asset paths, download limits, failure-cause labels, lesson
 * template codes, network type names, result codes, and tag names for push notification and error
 * reporting services. Everything sits in one singleton object, with nested objects grouping
 * related values, so callers write paths such as Constants.RegistryKey.TOKEN. There is no state
 * and no required call order. Each const val is inlined where it is read, so changing a value
 * means rebuilding the code that uses it.
 */
package tr.com.privolix.arabee.utilities

/**
 * Kotlin allows const val only for primitives and String, and only at top level or inside objects,
 * so every value here is one of those types and lives in an object.
 */
object Constants {

    /**
     * The value ends in a slash, so a relative path joined to it by plain concatenation should not
     * start with one, or the result carries a double slash.
     */
    const val BASE_URL = "https://api.learning-app.example/"


    // App Links Action Constants.
    object AppLinkActions {
        /**
         * APP_LINK_ACTION and APP_LINK_PROMO_CODE hold upper-case values spelled like their names,
         * while the other entries hold short lower-case words. String comparison is
         * case-sensitive, so a lookup must match the exact spelling.
         */
        const val APP_LINK_ACTION = "APP_LINK_ACTION"
        const val ACTION = "action"
        const val TRAINING_A0 = "training_a0"
        /**
         * "payment", "review", "courses" and "assignments" are the same strings as the matching
         * OneSignalTriggers values. Changing one side alone makes the two sets differ.
         */
        const val PAYMENT_SCREEN = "payment"
        const val REVIEW_SCREEN = "review"
        const val COURSES_SCREEN = "courses"
        const val SELF_ASSESSMENT_SCREEN = "self_assessment"
        const val PODCAST_SCREEN = "podcast"
        const val READING = "reading"
        const val LMS = "lms"
        const val ASSIGNMENTS_SCREEN = "assignments"
        const val PROMO_CODE = "promo_code"
        const val APP_LINK_PROMO_CODE = "APP_LINK_PROMO_CODE"
    }

    // Notification Constants
    const val DAILY_REMINDER_CHANNEL = "daily_reminder_channel"

    // Social providers
    const val FACEBOOK = "facebook"
    const val GOOGLE = "google"

    // One Signal App ID
    const val ONESIGNAL_APP_ID = "ONESIGNAL_APP_ID_PLACEHOLDER"

    // Environment Type
    object ENVIRONMENT_TYPE {
        /**
         * Environment values are short lower-case codes ("prod", "stage") rather than the words in
         * the constant names, so stored or compared text must use these codes.
         */
        const val PRODUCTION = "prod"
        const val STAGE = "stage"
    }

    // DEV Or Test MODE
    object DEV_OR_TEST_MODE {
        /**
         * The three mode values are distinct strings, so each mode can be told apart by a plain
         * equality check.
         */
        const val DEV_MODE = "dev_mode"
        const val TEST_MODE = "test_mode"
        const val OPEN_MODE = "open_mode"
    }

    // Registry keys
    object RegistryKey {
        /**
         * Entries are looked up by value, not by constant name. Values must stay distinct within
         * this object, or two keys would address the same entry. Most values repeat their names in
         * upper case, but a few use lower case.
         */
        const val TOKEN = "TOKEN"
        const val DATA_VERSION = "DATA_VERSION"
        /**
         * "user_id" and "level_id" are the same strings as OneSignalTags.USER_ID and
         * OneSignalTags.LEVEL_ID.
         */
        const val UserID = "user_id"
        const val ACADEMY_LOGIN_URL = "ACADEMY_LOGIN_URL"
        const val TIME_REMINDER = "TIME_REMINDER"
        const val REVIEW_QUESTION_COUNT = "REVIEW_QUESTION_COUNT"
        const val REVIEW_MULTIPLE_CHOICE = "REVIEW_MULTIPLE_CHOICE"
        const val REVIEW_TURE_FALSE = "REVIEW_TURE_FALSE"
        const val REVIEW_WRITTEN = "REVIEW_WRITTEN"
        const val REVIEW_LAST_SCORE = "REVIEW_LAST_SCORE"
        const val WRONG_QUESTIONS_COUNT = "WRONG_QUESTIONS_COUNT"
        const val UPDATE_REVIEWS = "UPDATE_REVIEWS"
        const val HAVE_TRAINING = "HAVE_TRAINING"
        /**
         * The stored key is "INVITE_MESSAGE_LINKS_OBJ", which is not spelled like the constant
         * name, so searching stored data by the name will not find it.
         */
        const val INVITE_MESSAGES_OBJ = "INVITE_MESSAGE_LINKS_OBJ"

        const val COURSE_ID = "COURSE_ID"
        const val INITIALIZED = "INITIALIZED"
        const val ACCOUNT_TYPE = "ACCOUNT_TYPE"
        const val LEVEL_ID = "level_id"
        const val ENABLE_AUTOPLAY_SOUND = "ENABLE_AUTOPLAY_SOUND"
        const val ENABLE_SOUND_EFFECTS = "ENABLE_SOUND_EFFECTS"
        const val DEFAULT_LANGUAGE = "DEFAULT_LANGUAGE"
        const val USER_LANGUAGE = "USER_LANGUAGE"
        const val SEND_NOTIFICATION = "SEND_NOTIFICATION"
        const val HINT_SEEN_LESSONS_SCREEN = "HINT_SEEN_LESSONS_SCREEN"
        const val HINT_SEEN_REVIEW_MISTAKES_BTN = "HINT_SEEN_REVIEW_MISTAKES_BTN"
        const val HINT_SEEN_SECTIONS_SCREEN =
            "HINT_SEEN_SECTIONS_SCREEN"
        const val HINT_SEEN_LESSON_DOWNLOAD_BTN = "HINT_SEEN_LESSON_DOWNLOAD_BTN"
        const val ENABLE_HINT_CHAT_DIALOG = "ENABLE_HINT_CHAT_DIALOG"
        const val IS_ADMIN = "IS_ADMIN"
        const val IS_LOGIN = "IS_LOGIN"
        const val IS_OFFLINE = "IS_OFFLINE"
        const val IS_GUEST = "IS_GUEST"
        const val IS_VIEW_MODE = "IS_VIEW_MODE"
        const val IS_STUDENT = "IS_STUDENT"
        const val GUEST_MAX_TARGET_COUNT = "GUEST_MAX_TARGET_COUNT"
        const val USER_COUNTRY_CODE = "USER_COUNTRY_CODE"
        const val ON_BOARDING_SEEN = "ON_BOARDING_SEEN"
        const val OPEN_TIMES = "OPEN_TIMES"
        const val SHOW_SET_STREAK = "SHOW_SET_STREAK"
        const val ENVIRONMENT = "ENVIRONMENT"
        const val TOTAL_HONEY_POINT = "TOTAL_HONEY_POINT"
        const val TODAY_HONEY_POINT = "TODAY_HONEY_POINT"
        const val USER_LEAGUE_ID = "USER_LEAGUE_ID"
        const val USER_LEAGUE_ORDER = "USER_LEAGUE_ORDER"
        const val SHOW_PAYMENT_OFFER = "SHOW_PAYMENT_OFFER"
        const val OFFER_EXPIRE_SEC = "offer_expire_sec"
        const val QUIZ_MAX_COUNT = "QUIZ_MAX_COUNT"
        const val QUIZ_MIN_COUNT = "QUIZ_MIN_COUNT"
        const val QUESTION_MAX_TIME = "QUESTION_MAX_TIME"
        const val QUESTION_MIN_TIME = "QUESTION_MIN_TIME"
        const val FREE_USER_JUMP_SUBMIT_LIMIT = "FREE_USER_JUMP_SUBMIT_LIMIT"
        const val SUBMITTED_JUMP_LESSONS_COUNT = "SUBMITTED_JUMP_LESSONS_COUNT";
        const val TOGGLE_TRANSLATION = "TOGGLE_TRANSLATION"
        const val TARGET_FINISH_MSG_COUNT = "TARGET_FINISH_MSG_COUNT"
        const val USER_SUBMITTED_TARGET_COUNT = "USER_SUBMITTED_TARGET_COUNT"


        // Go to target Constants
        const val GO_TO_TARGET_FLAG = "GO_TO_TARGET_FLAG"
        const val GO_TO_TARGET_LEVEL = "GO_TO_TARGET_LEVEL"
        const val GO_TO_TARGET_LESSON = "GO_TO_TARGET_LESSON"

        // Notification
        const val ONESIGNAL_TOKEN = "ONESIGNAL_TOKEN"
        const val ONESIGNAL_USER_LANGUAGE = "onesignal_user_language"
        const val FIREBASE_TOKEN = "FIREBASE_TOKEN"
        const val IS_VERIFIED = "IS_VERIFIED"
        const val SYNC_REQUIRED = "SYNC_REQUIRED"

        const val SMART_REMINDER = "SMART_REMINDER"
        const val STREAK_TYPE = "STREAK_TYPE"
        const val STREAK_PROGRESS = "STREAK_PROGRESS"

        const val LAST_PLAYED_EPISODE_POS = "LAST_PLAYED_EPISODE_POS"
        const val SHOW_PODCAST_ON_BOARDING = "SHOW_PODCAST_ON_BOARDING"
        const val LAST_PLAYED_EPISODE = "LAST_PLAYED_EPISODE"
        const val PAY_TRANSACTION_ID = "PAY_TRANSACTION_ID"
        const val FULLNAME = "FULLNAME"
        const val STREAK_IS_ACTIVE = "STREAK_IS_ACTIVE"
        const val STREAK_END_DATE = "STREAK_END_DATE"
        const val EMAIL_SENT_TIME = "EMAIL_SENT_TIME"
        const val EMAIL = "EMAIL"
        const val PACKAGE_DISCOUNT = "package_discount"
        const val SUB_INFO_PERIOD = "SUB_INFO_PERIOD"
        const val SUB_INFO_NEXT_PAYMENT = "SUB_INFO_NEXT_PAYMENT"
        const val SUB_INFO_PERIOD_UNIT = "SUB_INFO_PERIOD_UNIT"
        const val INIT_COURSES_Obj = "INIT_COURSES_Obj"
        const val LEVEL_JUMP_WRONG_ANSWER_LIMIT = "LEVEL_JUMP_WRONG_ANSWER_LIMIT"
        const val UNIT_JUMP_WRONG_ANSWER_LIMIT = "UNIT_JUMP_WRONG_ANSWER_LIMIT"
        const val FREE_CARD = "FREE_CARD"
        const val LINKS_OBJ = "LINKS_OBJ"
        const val NOTIFICATION_OBJ = "NOTIFICATION_OBJ"
        /**
         * The value ends with an underscore, unlike the constant name, so it is a different string
         * from ON_BOARDING_SEEN's value and any lookup must include that underscore.
         */
        const val ON_BOARDING_SEEN_REVIEW_MISTAKES = "ON_BOARDING_SEEN_REVIEW_MISTAKES_"
        const val SPEECH_RECOGNITION = "SPEECH_RECOGNITION"
        const val SPEECH_MARK = "SPEECH_MARK"
        const val DAILY_STATS_OBJ = "DAILY_STATS_OBJ"
        const val TODAY_STAT = "TODAY_STAT"
        const val MONTH_PROGRESS = "MONTH_PROGRESS"
        const val SELF_ASSES_DET_OBJ = "SELF_ASSES_DET_OBJ"
        const val JUMP_LESSONS = "JUMP_LESSONS"
        const val OUR_APPS_OBJ = "OUR_APPS_OBJ"
        const val OFFER_REACHED_TARGET_LIST = "OFFER_REACHED_TARGET_LIST"
        const val ONE_SIGNAL_COUNTRY = "ONE_SIGNAL_COUNTRY"
        const val NOTIFICATION_HAS_BEEN_SET = "NOTIFICATION_HAS_BEEN_SET"
        const val WIDGET_MOTIVATION_SEEN = "WIDGET_MOTIVATION_SEEN"
    }

    // Font Names
    object FONTS {
        /**
         * Paths are relative, with no leading slash, and name TrueType files in a fonts directory.
         * The file names must match the bundled files exactly, including case.
         */
        const val majalla = "fonts/majalla.ttf"
        const val robotoMedium = "fonts/roboto_medium.ttf"
        const val robotoBold = "fonts/roboto_bold.ttf"
        const val roboto = "fonts/roboto.ttf"
    }

    // App Assets Name
    const val ASSET_FOLDER = "Assets"
    /**
     * The two folder names differ in capitalisation ("Assets" against "podcast"), and each must be
     * used exactly as written.
     */
    const val PODCAST_ASSET_FOLDER = "podcast"

    // Download batch sizes
    const val DOWNLOAD_GROUP_SIZE: Int = 10
    /**
     * Both are plain Int counts. With these values, START_DOWNLOAD_COUNT (5) is half of
     * DOWNLOAD_GROUP_SIZE (10).
     */
    const val START_DOWNLOAD_COUNT: Int = 5

    object FailCause {
        /**
         * FailCause.GENERAL_ISSUE holds "ASSETS_ISSUE", while SentryKeys.GENERAL_ISSUE holds
         * "GENERAL_ISSUE". Because the two constants share a name, references must be qualified
         * with their object to get the intended value.
         */
        const val GENERAL_ISSUE = "ASSETS_ISSUE"
        const val API_FAILURE = "API_FAILURE"
        const val RESPONSE_DATA_ISSUE = "RESPONSE_DATA_ISSUE"
        const val LOAD_ASSETS = "LOAD_ASSETS"
        const val CONNECTION_ERROR_MSG = "CONNECTION_ERROR_MSG"
        const val CONNECTION_NO_INTERNET_MSG_ISSUE = "CONNECTION_NO_INTERNET_MSG_ISSUE"
        const val CONNECTION_NO_INTERNET_ACT_FINISHING = "CONNECTION_NO_INTERNET_ACT_FINISHING"
        const val CONNECTION_ERROR_ACT_FINISHING = "CONNECTION_ERROR_ACT_FINISHING"
        const val CONNECTION_ERROR_MSG_ISSUE = "CONNECTION_ERROR_MSG_ISSUE"
        const val FILE_DID_NOT_DOWNLOAD = "FILE_DID_NOT_DOWNLOAD"
        const val FAILURE_MSG_ISSUE = "FAILURE_MSG_ISSUE"
        const val COUPON_VOUCHER_INVALID_CODE = "COUPON_VOUCHER_INVALID_CODE"
    }

    // Timeout
    const val DOWNLOAD_TIME_OUT_MILLI = 20000L// 20 seconds

    object TemplateName {
        /**
         * Template codes are numeric strings, not Ints, so they compare with string equality: "10"
         * is not equal to 10. The sequence skips "5", so the codes cannot be generated from a
         * counter and must be taken from these constants.
         */
        const val ALL = "0"
        const val ORDER_WORD = "1"
        const val CHOOSE = "2"
        const val SOUND_MATCHING = "3"
        const val Dialogue = "4"
        const val MATCHING = "6"
        const val MULTI_SELECT = "7"
        const val VIEW = "8"
        const val ORDER_CHARACTER = "9"
        const val ORDER_FILL = "10"
        const val TRACE_CHAR = "11"
        const val INTERACTIVE_DIALOGUE = "12"
    }

    object NETWORK_TYPE {
        /**
         * Each value is the same text as its constant name, written in upper case. This covers the
         * cellular, Wi-Fi, Ethernet, Bluetooth and VPN labels, plus MISSING for the absent case.
         */
        const val BLUETOOTH = "BLUETOOTH"
        const val CDMA = "CDMA"
        const val EDGE = "EDGE"
        const val EHRPD = "EHRPD"
        const val ETHERNET = "ETHERNET"
        const val EVDO_0 = "EVDO_0"
        const val EVDO_A = "EVDO_A"
        const val EVDO_B = "EVDO_B"
        const val GPRS = "GPRS"
        const val HSDPA = "HSDPA"
        const val HSPA = "HSPA"
        const val HSPAP = "HSPAP"
        const val HSUPA = "HSUPA"
        const val IDEN = "IDEN"
        const val IWLAN = "IWLAN"
        const val LTE = "LTE"
        const val LTE_CA = "LTE_CA"
        const val MISSING = "MISSING"
        const val NR = "NR"
        const val RTT = "RTT"
        const val UMTS = "UMTS"
        const val VPN = "VPN"
        const val WIFI = "WIFI"
    }

    object CURRENT_TARGET_RESULT {
        /**
         * Result codes are Ints running without gaps from 0 to 10, each used once, so they can
         * serve as when-branches or array indices. Adding a code means picking an unused number.
         */
        const val TARGET_COMPLETED = 0
        const val LESSON_COMPLETED = 1
        const val REVISE_REVIEWS = 2
        const val SELF_ASSESSMENT = 3
        const val PLACEMENT_TEST = 4
        const val TRAINING_TEST = 5
        const val WRONG_QUESTION_REVIEW = 6
        const val LESSON_REVISE_QUESTION = 7
        const val JUMP_UNIT_QUESTION = 8
        const val JUMP_LEVEL_QUESTION = 9
        const val ASSIGNMENT_QUIZ_QUESTION = 10
    }

    //self Assessment type
    object SELF_ASSESSMENT_TYPE {
        /**
         * Assessment speeds are stored as the single letters "F" and "S".
         */
        const val FAST = "F"
        const val SLOW = "S"
    }

    object SELF_ASSESSMENT_MODEL {
        /**
         * Levels are two-letter upper-case codes. READING_AND_WRITING uses "RW", which does not
         * clash with the three level codes.
         */
        const val BEGINNER = "BE"
        const val INTERMEDIATE = "IN"
        const val ADVANCED = "AD"
        const val READING_AND_WRITING = "RW"

    }

    object SentryKeys {
        /**
         * These values are spelled exactly like their names, unlike FailCause, where the name and
         * value of GENERAL_ISSUE differ.
         */
        const val GENERAL_ISSUE = "GENERAL_ISSUE"
        const val API_ISSUE = "API_ISSUE"
        const val FILE_DOWNLOAD_ISSUE = "FILE_DOWNLOAD_ISSUE"
    }

    object CouponApplySource {
        /**
         * Source and result values are in title case ("Deeplink", "Manual", "Success", "Error"),
         * so any comparison against them must use that same case.
         */
        const val DEEP_LINK = "Deeplink"
        const val MANUAL = "Manual"
    }

    object CouponApplyResult {
        const val SUCCESS = "Success"
        const val ERROR = "Error"
    }


    object OneSignalTags {

        /**
         * Tag names are lower-case snake_case strings. ONESIGNAL_TOKEN_DATA1 and
         * ONESIGNAL_TOKEN_DATA2 hold values ("onesignal_data1", "onesignal_data2") that are not
         * spelled like their constant names.
         */
        const val LOGIN_TYPE = "login_type"
        const val USER_ID = "user_id"
        const val LEVEL_TITLE = "level_title"
        const val SCHOOL_NAME = "school_name"
        const val CURRENT_COURSE = "current_course"
        const val LESSON_ID = "lesson_id"
        const val LESSON_TITLE = "lesson_title"
        const val REVIEW_WORDS_COUNT = "review_words_count"
        const val USER_MODE = "user_mode"
        const val ENABLE_NOTIFICATION = "enable_notification"
        const val FULL_NAME = "fullname"
        const val TARGET_ID = "target_id"
        const val LEVEL_ID = "level_id"
        const val USER_LANGUAGE = "user_language"
        const val RATE_COUNT = "rate_count"
        const val ONESIGNAL_TOKEN_DATA1 = "onesignal_data1"
        const val ONESIGNAL_TOKEN_DATA2 = "onesignal_data2"
    }

    object OneSignalTriggers {
        /**
         * TARGET_COMPLETE_SCREEN uses the lowerCamel value "targetComplete", while the other
         * screen values are single lower-case words.
         */
        const val TARGET_COMPLETE_SCREEN = "targetComplete"
        const val HOME_SCREEN = "home"
        const val COURSES_SCREEN = "courses"
        const val PAYMENT_SCREEN = "payment"
        const val ASSIGNMENTS_SCREEN = "assignments"
        const val REVIEW_SCREEN = "review"

        /**
         * SCREEN_KEY is the only entry here that is not a screen value; it holds the camelCase
         * string "screenName".
         */
        const val SCREEN_KEY = "screenName"
    }

}

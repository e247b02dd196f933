/*
 * Holds compile-time string constants for the data module: a default language code, a database
 * name, a platform tag and, in the nested APIs object, a set of upper-case string keys. Every
 * value is a const val, so the compiler copies it into each place that uses it.
 */
package tr.com.privolix.arabee.datamodule.common

object Constants {
    /**
     * Equals LocaleEnum.English.value, so getLocaleByString(DEFAULT_LANG) returns
     * LocaleEnum.English.
     */
    const val DEFAULT_LANG = "en"
    const val DATABASE_NAME = "database-lanvovex"
    const val PLATFORM = "android"
    /**
     * Because each key is a const String, it can be used as a when branch or an annotation
     * argument. Callers compiled against an old value keep that value until they are rebuilt, so
     * changing a key means recompiling every module that reads it.
     */
    object APIs {
        const val SIGN_IN = "SIGN_IN"
        const val QR_SIGN_IN = "SIGN_IN"
        const val LMS_URL = "LMS_URL"
        const val SOCIAL_SIGN_IN = "SOCIAL_SIGN_IN"
        const val INITIAL_PARAMS = "INITIAL_PARAMS"
        const val GET_USER_PROFILE = "GET_USER_PROFILE"
        const val GET_USER_META = "GET_USER_META"
        const val FIREBASE_ONESIGNAL_TOKEN = "FIREBASE_ONESIGNAL_TOKEN"
        const val GET_PACKAGES = "GET_PACKAGES"
        const val APPLY_COUPON = "APPLY_COUPON"
        const val GET_SYLLABUS_V5 = "GET_SYLLABUS_V5"
        const val GET_ASSIGNMENTS_V3 = "GET_ASSIGNMENTS_V3"
        const val GET_ASSIGNMENTS_QUIZ = "GET_ASSIGNMENTS_QUIZ"
        const val GET_SELF_QUESTIONS = "GET_SELF_QUESTIONS"
        const val GET_QUESTIONS_V4 = "GET_QUESTIONS_V4"
        const val SUBMIT_WRONG_QUESTIONS = "SUBMIT_WRONG_QUESTIONS"
        const val SUBMIT_SELF_ANSWERS = "SUBMIT_SELF_ANSWERS"
        const val BULK_SUBMIT_ASSIGNMENTS_ANSWERS = "BULK_SUBMIT_ASSIGNMENTS_ANSWERS"
        const val BULK_SUBMIT_ANSWERS = "BULK_SUBMIT_ANSWERS"
        const val SUBMIT_ANSWERS_V3 = "SUBMIT_ANSWERS_V3"
        const val REPORT_QUESTION = "REPORT_QUESTION"
        const val GET_REVISE_REVIEWS = "GET_REVISE_REVIEWS"
        const val LEADERBOARD_INFO = "LEADERBOARD_INFO"
        const val GUEST_SIGN_IN = "GUEST_SIGN_IN"
        const val GUEST_SIGN_UP = "GUEST_SIGN_UP"
        const val SOCIAL_GUEST_SIGN_UP = "SOCIAL_GUEST_SIGN_UP"
        const val GET_TEXT = "GET_TEXT"
        const val GET_TEXTS = "GET_TEXTS"
        const val CHECK_INVITATION_CODE = "CHECK_INVITATION_CODE"
        const val GET_PLACEMENT_TEST = "GET_PLACEMENT_TEST"
        const val SUBMIT_PLACEMENT_TEST = "GET_PLACEMENT_TEST"
        const val SUBMIT_ASSIGNEMENTS = "SUBMIT_ASSIGNEMENTS"
        const val GET_TEMPLATE_QUESTIONS = "GET_TEMPLATE_QUESTIONS"
        const val CHANGE_EMAIL = "CHANGE_EMAIL"
        const val UPDATE_PROFILE = "UPDATE_PROFILE"
        const val GET_PODCAST_CONTENT = "GET_PODCAST_CONTENT"
        const val GET_PODCAST_URL = "GET_PODCAST_URL"
        const val RESET_PASSWORD = "RESET_PASSWORD"
        const val LOG_OUT = "LOG_OUT"
        const val DELETE_USER_ACCOUNT = "DELETE_USER_ACCOUNT"
        const val RESTORE_PURCHASE = "RESTORE_PURCHASE"
        const val INIT_PAYMENT = "INIT_PAYMENT"
        const val PAYMENT_CONFIRM_TRUE = "PAYMENT_CONFIRM_TRUE"
        const val PAYMENT_CONFIRM_FALSE = "PAYMENT_CONFIRM_FALSE"
        const val CHECK_EMAIL_EXISTENCE = "CHECK_EMAIL_EXISTENCE"
        const val CONFIRM_INVITATION_CODE = "CONFIRM_INVITATION_CODE"
        const val REFERRAL_INVITER_INFO = "REFERRAL_INVITER_INFO"
        const val UPDATE_PASSWORD = "UPDATE_PASSWORD"
        const val RESEND_EMAIL_VERIFICATION = "RESEND_EMAIL_VERIFICATION"
        const val GET_LESSON_QUESTIONS = "GET_LESSON_QUESTIONS"
        const val SUBMIT_LESSON_REVISE_QUESTIONS = "SUBMIT_LESSON_REVISE_QUESTIONS"
        const val GET_LESSON_REVISE_QUESTIONS = "GET_LESSON_REVISE_QUESTIONS"
        const val GET_JUMP_UNIT = "GET_JUMP_UNIT"
        const val GET_JUMP_LEVEL = "GET_JUMP_LEVEL"
        const val SUBMIT_JUMP_QUESTIONS = "SUBMIT_JUMP_QUESTIONS"
        const val SUBMIT_REVISE_REVIEWS = "SUBMIT_REVISE_REVIEWS"
        const val GET_USER_REVIEWS = "GET_USER_REVIEWS"
        const val TOGGLE_REVIEW_FAVORITE = "TOGGLE_REVIEW_FAVORITE"
        const val GET_WRONG_QUESTIONS = "GET_WRONG_QUESTIONS"
        const val MONTH_PROGRESS = "MONTH_PROGRESS"
        const val GET_TRAINING_PROGRESS = "GET_TRAINING_PROGRESS"
        const val RESET_PROGRESS = "RESET_PROGRESS"
        const val GET_TRAINING_QUESTIONS = "GET_TRAINING_QUESTIONS"
        const val SUBMIT_TRAINING_QUESTIONS = "SUBMIT_TRAINING_QUESTIONS"
        const val SET_BATCH_DATA = "SET_BATCH_DATA"
        const val GET_TEST_SYLLABUS_V3 = "GET_TEST_SYLLABUS_V3"
        const val ONE_SIGNAL_PARAMS = "ONE_SIGNAL_PARAMS"
        const val SUBMIT_ASSIGNMENTS_QUIZ = "SUBMIT_ASSIGNMENTS_QUIZ"
    }

}

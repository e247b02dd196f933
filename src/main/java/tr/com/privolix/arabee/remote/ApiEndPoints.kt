/*
 * Holds the relative request paths used in the Retrofit annotations, each built by joining a
 * private group prefix such as api/v2/auth with a per-call segment. Every value is a const val
 * because annotation arguments must be compile-time constants, and a plain val would not compile
 * inside @GET or @POST.
 */
package tr.com.privolix.arabee.remote

object ApiEndPoints {
    /**
     * Private prefixes are reached only through the public constants built from them, so editing
     * one moves every path in its group. For example, AUTH_V2 plus /signin gives
     * api/v2/auth/signin.
     */
    private const val AUTH_V2 = "api/v2/auth"
    const val CHECK_EMAIL_EXISTENCE = "$AUTH_V2/check_email_existence"
    const val SING_IN = "$AUTH_V2/signin"
    const val SOCIAL_SING_IN = "$AUTH_V2/social_signin"
    const val SIGN_UP = "$AUTH_V2/guest_signup"
    const val SOCIAL_SIGN_UP = "$AUTH_V2/guest_social_signup"
    const val GUEST_SING_IN = "$AUTH_V2/guest_sign"
    const val QR_SIGN_IN = "$AUTH_V2/qr_signin"
    const val RESET_PASSWORD = "$AUTH_V2/reset_password"
    const val UPDATE_PASSWORD = "$AUTH_V2/update_password"
    const val LOGOUT = "$AUTH_V2/logout"
    const val DELETE_USER = "$AUTH_V2/soft_delete_user"

    private const val GENERAL = "api/v2/general"
    const val INITIAL_PARAMS = "$GENERAL/initial"
    const val ONESIGNAL = "$GENERAL/onesignal"

    /**
     * Three syllabus prefixes coexist, and each constant picks its own version.
     * GET_SELF_ASSESSMENT reads from v3 while SUBMIT_SELF_ASSESSMENT posts to v2.
     */
    private const val SYLLABUS_V2 = "api/v2/syllabus"
    private const val SYLLABUS_V3 = "api/v3/syllabus"
    private const val SYLLABUS_V4 = "api/v4/syllabus"
    const val GET_PLACEMENT_TEST = "$SYLLABUS_V2/get_placement_test"
    const val SUBMIT_PLACEMENT_TEST = "$SYLLABUS_V2/submit_placement_test"
    const val QUESTION_REPORT = "$SYLLABUS_V2/question_report"
    const val GET_SELF_ASSESSMENT = "$SYLLABUS_V3/get_self_assessment"
    const val SUBMIT_SELF_ASSESSMENT = "$SYLLABUS_V2/submit_self_assessment"
    const val GET_SYLLABUS_V4 = "$SYLLABUS_V4/get_syllabus"
    const val GET_ASSIGNMENTS_V4 = "$SYLLABUS_V4/get_assignments"
    const val GET_SYLLABUS_TEST_V3 = "$SYLLABUS_V3/get_syllabus_test"
    const val SUBMIT_ANSWERS = "$SYLLABUS_V3/submit_answers"
    const val SUBMIT_ASSIGNMENT = "$SYLLABUS_V2/submit_assignment"
    const val GET_TEMPLATE_QUESTION_DATA = "$SYLLABUS_V2/get_template_question_data"

    /**
     * Has no trailing slash because APIService appends /{id} after it.
     */
    const val GET_QUESTIONS = "$SYLLABUS_V4/get_questions"

    private const val REVIEW_V1 = "api/v1/review"
    const val GET_USER_REVIEWS = "$REVIEW_V1/get_reviews"

    /**
     * Only GET_PACKAGES uses the v3 prefix.
     */
    private const val SUBSCRIPTIONS_V2 = "api/v2/subscriptions"
    private const val SUBSCRIPTIONS_V3 = "api/v3/subscriptions"
    const val GET_PACKAGES = "$SUBSCRIPTIONS_V3/packages"
    const val CONFIRM_PAYMENT = "$SUBSCRIPTIONS_V2/payment_confirm"
    const val APPLY_COUPON = "$SUBSCRIPTIONS_V2/apply_coupon"
    const val CHECK_INVITATION_CODE= "$SUBSCRIPTIONS_V2/check_invitation_code"
    const val CONFIRM_INVITATION_CODE= "$SUBSCRIPTIONS_V2/confirm_invitation_code"
    const val PAYMENT_INITIALIZE= "$SUBSCRIPTIONS_V2/payment_initialize"
    const val PAYMENT_RESTORE= "$SUBSCRIPTIONS_V2/payment_restore"
    private const val USERS_V2 = "api/v2/users"
    const val GET_USER_INFO = "$USERS_V2/user_info"
    const val GET_USER_META = "$USERS_V2/get_user_meta"
    const val RESET_PROGRESS = "$USERS_V2/reset_progress"
    const val UPDATE_USER_PROFILE = "$USERS_V2/update_user_profile"
    const val FIREBASE_ONESIGNAL_TOKEN = "$USERS_V2/firebase_onesignal_token"
    const val BATCH_DATA = "$USERS_V2/batch_data"

    private const val TRAINING_V1 = "api/v1/training"
    const val GET_QUESTION_TRAINING = "$TRAINING_V1/get_questions"
    const val SUBMIT_QUESTION_TRAINING = "$TRAINING_V1/submit_answers"
    /**
     * These two reuse REVIEW_V1 even though they sit in the training block, so they resolve under
     * api/v1/review rather than api/v1/training.
     */
    const val GET_REVISE_REVIEWS = "$REVIEW_V1/create_quiz"
    const val SUBMIT_REVISE_REVIEWS = "$REVIEW_V1/submit_quiz"

    private const val PODCAST = "api/v2/podcast"
    const val GET_PODCAST_CONTENT= "$PODCAST/get_content"
    const val GET_PODCAST_URL= "$PODCAST/get_episode_url"
}

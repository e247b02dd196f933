/*
 * Builds every endpoint path at compile time by joining a private, versioned prefix to a leaf
 * name, grouped by API area. Because each result is a const string, it can serve as an annotation
 * argument. Editing one prefix moves every endpoint built on it. The version an endpoint reaches
 * comes from the prefix its own line names, not from its section: the syllabus section alone draws
 * on four prefixes.
 */
package tr.com.privolix.arabee.datamodule.retrofit

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL given to
 * RetrofitClient, keeping any path that URL already has; that base URL must end with a slash. The
 * private prefixes come first, since a const val may only read constants declared before it.
 */
object ApiEndPoints {

    /* --------------------------------------------------------------------------------
                                           base urls
     --------------------------------------------------------------------------------*/
    private const val AUTH_V2 = "api/v2/auth"

    private const val USERS_V2 = "api/v2/users"

    /**
     * GENERAL and PODCAST carry v2 in their values, though their names show no version.
     */
    private const val GENERAL = "api/v2/general"

    /**
     * Each syllabus endpoint below names one of these four prefixes, so GET_SYLLABUS_V5 becomes
     * "api/v5/syllabus/get_syllabus" while GET_TEXT becomes "api/v2/syllabus/get_text".
     */
    private const val SYLLABUS_V5 = "api/v5/syllabus"
    private const val SYLLABUS_V4 = "api/v4/syllabus"
    private const val SYLLABUS_V3 = "api/v3/syllabus"
    private const val SYLLABUS_V2 = "api/v2/syllabus"

    private const val LEADERBOARD_V1 = "api/v1/leaderboard"

    private const val TRAINING_V1 = "api/v1/training"

    private const val REVIEW_V1 = "api/v1/review"

    /**
     * Only GET_PACKAGES is built on the v3 prefix; every other subscriptions path uses v2.
     */
    private const val SUBSCRIPTIONS_V3 = "api/v3/subscriptions"
    private const val SUBSCRIPTIONS_V2 = "api/v2/subscriptions"

    private const val PODCAST = "api/v2/podcast"

    /* --------------------------------------------------------------------------------
                                          Auth
     --------------------------------------------------------------------------------*/
    const val SIGN_UP = "${AUTH_V2}/guest_signup"
    /**
     * All auth paths share the v2 auth prefix, so SIGN_UP expands to "api/v2/auth/guest_signup".
     */
    const val SOCIAL_SIGN_UP = "${AUTH_V2}/guest_social_signup"
    /**
     * The request carries the leaf string, not the constant name: GUEST_SING_IN sends "guest_sign"
     * and SING_IN sends "signin".
     */
    const val GUEST_SING_IN = "${AUTH_V2}/guest_sign"
    const val SING_IN = "${AUTH_V2}/signin"
    const val SOCIAL_SING_IN = "${AUTH_V2}/social_signin"
    const val RESET_PASSWORD = "${AUTH_V2}/reset_password"
    const val UPDATE_PASSWORD = "${AUTH_V2}/update_password"
    const val RESEND_EMAIL_VERIFICATION = "${AUTH_V2}/resend_email_verification"
    const val LOGOUT = "${AUTH_V2}/logout"
    const val QR_SIGN_IN = "${AUTH_V2}/qr_signin"
    const val CHANGE_EMAIL = "${AUTH_V2}/change_email"
    /**
     * DELETE_USER resolves to "soft_delete_user", so search by that leaf when tracing the server
     * route.
     */
    const val DELETE_USER = "${AUTH_V2}/soft_delete_user"
    const val CHECK_EMAIL_EXISTENCE = "${AUTH_V2}/check_email_existence"

    /* --------------------------------------------------------------------------------
                                          User
     --------------------------------------------------------------------------------*/
    const val GET_USER_INFO = "${USERS_V2}/user_info"
    const val GET_USER_META = "${USERS_V2}/get_user_meta"
    const val UPDATE_USER_PROFILE = "${USERS_V2}/update_user_profile"
    const val RESET_PROGRESS = "${USERS_V2}/reset_progress"
    const val FIREBASE_ONESIGNAL_TOKEN = "${USERS_V2}/firebase_onesignal_token"
    const val GET_MONTH_PROGRESS = "${USERS_V2}/get_month_progress"
    /**
     * BATCH_DATA sits under the users prefix, giving "api/v2/users/batch_data".
     */
    const val BATCH_DATA = "${USERS_V2}/batch_data"

    /* --------------------------------------------------------------------------------
                                           General
     --------------------------------------------------------------------------------*/
    const val INITIAL_PARAMS = "${GENERAL}/initial"
    /**
     * ONESIGNAL becomes "api/v2/general/onesignal", a different path from
     * FIREBASE_ONESIGNAL_TOKEN, which is under the users prefix.
     */
    const val ONESIGNAL = "${GENERAL}/onesignal"

    /* --------------------------------------------------------------------------------
                                          Syllabus
     --------------------------------------------------------------------------------*/
    const val GET_SYLLABUS_V5 = "${SYLLABUS_V5}/get_syllabus"
    /**
     * Only three paths use the v3 prefix: this one, GET_SELF_ASSESSMENT and SUBMIT_ANSWERS.
     * SUBMIT_SELF_ASSESSMENT below still posts to v2, so a get and its submit can differ in
     * version.
     */
    const val GET_SYLLABUS_TEST_V3 = "${SYLLABUS_V3}/get_syllabus_test"
    const val GET_SELF_ASSESSMENT = "${SYLLABUS_V3}/get_self_assessment"
    const val SUBMIT_ANSWERS = "${SYLLABUS_V3}/submit_answers"
    const val GET_TEXT = "${SYLLABUS_V2}/get_text"
    const val GET_TEXTS = "${SYLLABUS_V2}/get_texts"
    const val GET_PLACEMENT_TEST = "${SYLLABUS_V2}/get_placement_test"
    const val SUBMIT_PLACEMENT_TEST = "${SYLLABUS_V2}/submit_placement_test"
    /**
     * GET_JUMP_LEVEL_QUESTIONS expands to "api/v2/syllabus/get_level_jump_test", and its submit
     * counterpart ends in "submit_jump_test".
     */
    const val GET_JUMP_LEVEL_QUESTIONS = "${SYLLABUS_V2}/get_level_jump_test"
    const val SUBMIT_JUMP_QUESTIONS = "${SYLLABUS_V2}/submit_jump_test"
    const val GET_LESSON_QUESTIONS = "${SYLLABUS_V2}/get_lesson_questions"
    /**
     * The revise pair uses "get_revise_questions" and "submit_revise_questions" under the v2
     * syllabus prefix, not the review prefix.
     */
    const val GET_LESSON_REVISE_QUESTIONS = "${SYLLABUS_V2}/get_revise_questions"
    const val SUBMIT_LESSON_REVISE_QUESTIONS = "${SYLLABUS_V2}/submit_revise_questions"
    const val SUBMIT_SELF_ASSESSMENT = "${SYLLABUS_V2}/submit_self_assessment"
    const val GET_WRONG_QUESTIONS = "${SYLLABUS_V2}/get_wrong_questions"
    const val SUBMIT_WRONG_QUESTIONS = "${SYLLABUS_V2}/submit_wrong_questions"
    /**
     * GET_QUESTIONS and GET_ASSIGNMENTS_V4 are the only paths on the v4 prefix; the assignment
     * submit paths stay on v2.
     */
    const val GET_QUESTIONS = "${SYLLABUS_V4}/get_questions"
    const val GET_ASSIGNMENTS_V4 = "${SYLLABUS_V4}/get_assignments"
    /**
     * The assignment quiz pair maps to "get_exam_questions" and "submit_assignment_exam".
     */
    const val GET_ASSIGNMENTS_QUIZ = "${SYLLABUS_V2}/get_exam_questions"
    const val SUBMIT_ASSIGNMENT = "${SYLLABUS_V2}/submit_assignment"
    const val SUBMIT_ASSIGNMENTS_QUIZ = "${SYLLABUS_V2}/submit_assignment_exam"
    const val GET_TEMPLATE_QUESTION_DATA = "${SYLLABUS_V2}/get_template_question_data"
    /**
     * The bulk pair differs only in leaf: "bulk_submit_answers" versus "bulk_submit_assignments".
     */
    const val BULK_SUBMIT_ANSWERS = "${SYLLABUS_V2}/bulk_submit_answers"
    const val BULK_SUBMIT_ASSIGN_ANSWERS = "${SYLLABUS_V2}/bulk_submit_assignments"
    const val QUESTION_REPORT = "${SYLLABUS_V2}/question_report"

    /* --------------------------------------------------------------------------------
                                          Leaderboard
     --------------------------------------------------------------------------------*/
    const val LEADERBOARD_INFO = "${LEADERBOARD_V1}/info"

    /* --------------------------------------------------------------------------------
                                          Training
     --------------------------------------------------------------------------------*/
    const val GET_QUESTION_TRAINING = "${TRAINING_V1}/get_questions"
    /**
     * Training shares leaf names with syllabus but not prefixes: this path is
     * "api/v1/training/submit_answers" whereas SUBMIT_ANSWERS is "api/v3/syllabus/submit_answers".
     * GET_QUESTION_TRAINING and GET_QUESTIONS differ the same way.
     */
    const val SUBMIT_QUESTION_TRAINING = "${TRAINING_V1}/submit_answers"
    const val GET_TRAINING_PROGRESS = "${TRAINING_V1}/progress"

    /* --------------------------------------------------------------------------------
                                           Review
     --------------------------------------------------------------------------------*/
    const val GET_REVISE_REVIEWS = "${REVIEW_V1}/create_quiz"
    /**
     * The review quiz pair maps to "create_quiz" and "submit_quiz" under "api/v1/review".
     */
    const val SUBMIT_REVISE_REVIEWS = "${REVIEW_V1}/submit_quiz"
    const val GET_USER_REVIEWS = "${REVIEW_V1}/get_reviews"
    const val TOGGLE_REVIEW_FAVORITES = "${REVIEW_V1}/toggle_favorites"

    /* --------------------------------------------------------------------------------
                                        Subscriptions
     --------------------------------------------------------------------------------*/
    const val GET_PACKAGES = "${SUBSCRIPTIONS_V3}/packages"
    const val PAYMENT_INITIALIZE = "${SUBSCRIPTIONS_V2}/payment_initialize"
    /**
     * CONFIRM_PAYMENT's leaf is "payment_confirm", with the word order reversed from the constant
     * name.
     */
    const val CONFIRM_PAYMENT = "${SUBSCRIPTIONS_V2}/payment_confirm"
    const val PAYMENT_RESTORE = "${SUBSCRIPTIONS_V2}/payment_restore"
    const val APPLY_COUPON = "${SUBSCRIPTIONS_V2}/apply_coupon"
    const val CHECK_INVITATION_CODE = "${SUBSCRIPTIONS_V2}/check_invitation_code"
    const val CONFIRM_INVITATION_CODE = "${SUBSCRIPTIONS_V2}/confirm_invitation_code"
    const val REFERRAL_INVITER_INFO = "${SUBSCRIPTIONS_V2}/referral_inviter_info"

    /* --------------------------------------------------------------------------------
                                           Podcast
     --------------------------------------------------------------------------------*/
    const val GET_PODCAST_CONTENT = "${PODCAST}/get_content"
    /**
     * Podcast paths expand under "api/v2/podcast", for example "api/v2/podcast/get_episode_url".
     */
    const val GET_PODCAST_URL = "${PODCAST}/get_episode_url"
}

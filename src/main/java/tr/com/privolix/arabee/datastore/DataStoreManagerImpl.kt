/*
 * Persists app settings and user state as key-value preferences through SharedPref, with each
 * property tied to one or more string keys. Getters read the preferences on every access and
 * rebuild model objects from separate keys with fixed defaults, so the class caches nothing
 * itself. Setters write server responses for initial parameters, user meta, profile and sign-in
 * key by key. Several keys are written by more than one method, so whichever call runs last
 * decides the stored value. Construction runs the migration pass and then stamps DATA_VERSION, and
 * clearData wipes the store except for a few entries it saves and writes back.
 */
package tr.com.privolix.arabee.datastore

import java.util.Calendar
import javax.inject.Inject
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.common.getLocaleByString
import tr.com.privolix.arabee.datamodule.domain.auth.SignInBody
import tr.com.privolix.arabee.datamodule.domain.general.InitialParams
import tr.com.privolix.arabee.datamodule.domain.general.LinksAppNew
import tr.com.privolix.arabee.datamodule.domain.general.LocaleStrings
import tr.com.privolix.arabee.datamodule.domain.general.Notifications
import tr.com.privolix.arabee.datamodule.domain.general.OurAppLocales
import tr.com.privolix.arabee.datamodule.domain.general.SelfAssessDetails
import tr.com.privolix.arabee.datamodule.domain.payment.PaymentPackage
import tr.com.privolix.arabee.datamodule.domain.payment.PeriodUnit
import tr.com.privolix.arabee.datamodule.domain.user.AccountPaymentType
import tr.com.privolix.arabee.datamodule.domain.user.DailyStats
import tr.com.privolix.arabee.datamodule.domain.user.DayStreakChallenge
import tr.com.privolix.arabee.datamodule.domain.user.MonthProgress
import tr.com.privolix.arabee.datamodule.domain.user.SubscriptionInfo
import tr.com.privolix.arabee.datamodule.domain.user.UserMeta
import tr.com.privolix.arabee.datamodule.domain.user.UserMetaWrongQuestionCount
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.datamodule.domain.user.createStreakType
import tr.com.privolix.arabee.model.common.InitCourseModel
import tr.com.privolix.arabee.model.datastore.AnalyticsTokens
import tr.com.privolix.arabee.model.datastore.GoToTarget
import tr.com.privolix.arabee.model.datastore.JumpLimit
import tr.com.privolix.arabee.model.datastore.ReviewQuizParams
import tr.com.privolix.arabee.model.datastore.SentryUser
import tr.com.privolix.arabee.model.datastore.StoredAppLinkData
import tr.com.privolix.arabee.model.datastore.StoredHints
import tr.com.privolix.arabee.model.datastore.StoredPaymentOffer
import tr.com.privolix.arabee.model.datastore.StoredQuestionProps
import tr.com.privolix.arabee.model.datastore.StoredReviewQuizProps
import tr.com.privolix.arabee.model.datastore.StoredUser
import tr.com.privolix.arabee.utilities.functions.getPresentDayIndex
import tr.com.privolix.arabee.utilities.sharedpreferences.SharedPref

/**
 * Constructing an instance already runs the migration pass and rewrites DATA_VERSION, so the
 * preferences are touched before any property is read.
 */
class DataStoreManagerImpl @Inject constructor(
    private val sharedPref: SharedPref
) : DataStoreManager {

    companion object {
        /**
         * Version written to DATA_VERSION on every construction; a migration is applied only when
         * its end version does not exceed this value.
         */
        private const val CURRENT_VERSION = 1
    }

    /**
     * Migrations checked by storeMigration; each matching one is handed the SharedPref itself and
     * rewrites keys in place.
     */
    private val migrationSet = setOf<DataStoreMigration>()

    init {
        // Migration has to run before initializeStore, because initializeStore overwrites
        // DATA_VERSION, and the stored version checked by the migrations would then always equal
        // CURRENT_VERSION.
        storeMigration()
        initializeStore()
    }

    /**
     * Falls back to 1 when DATA_VERSION was never written, so a fresh install reads the same value
     * as CURRENT_VERSION.
     */
    private fun getStoredVersion() = sharedPref.getValue("DATA_VERSION", 1)

    /**
     * The stored raw token is prefixed with "Token " to form the auth header value. rawToken holds
     * the value without the prefix.
     */
    override val authToken get() = "Token ${sharedPref.getValue("TOKEN", "")}"
    /**
     * Same TOKEN key as authToken but without the header prefix; setUserLoggedData and
     * setUpdatedEmailAndToken are the writers.
     */
    override val rawToken get() = sharedPref.getValue("TOKEN", "")
    override val storedUser get() = sharedPref.run {


        // A new StoredUser is assembled from separate keys on each read, so writes from
        // setUserMetaData, setUserProfileData or setUserLoggedData show up on the next access;
        // userId defaults to 0 and the environment to prod when unset.
        StoredUser(userId = getValue("user_id", 0L),
            email = getValue("EMAIL", ""),
            accountType = AccountPaymentType.getAccountPaymentType(getValue("ACCOUNT_TYPE", "")),
            isAdmin = getValue("IS_ADMIN", false),
            isGuest = getValue("IS_GUEST", false),
            isVerified = getValue("IS_VERIFIED", false),
            isStudent = getValue("IS_STUDENT", false),
            isOffline = getValue("IS_OFFLINE", false),
            _isViewMode = getValue("IS_VIEW_MODE", false),
            _userEnvironment = getValue("ENVIRONMENT", "prod"),
            jumpLessonsActive = getValue("JUMP_LESSONS", false),
            submittedJumpLessonsCount = getValue("SUBMITTED_JUMP_LESSONS_COUNT", 0)
        )

    }

    override val shouldCompleteProfile get() = sharedPref.run {
        // True once the submitted target count reaches the guest limit; with no initial data the
        // limit is 5, so counts 0 to 4 give false and 5 gives true. The limit comes from
        // setInitialData, the count from setUserMetaData or incrementUserSubmittedTargetCount.
        getValue("USER_SUBMITTED_TARGET_COUNT", 0) >= getValue("GUEST_MAX_TARGET_COUNT", 5)
    }

    override val showRememberOffer get() = sharedPref.getValue("SHOW_PAYMENT_OFFER", false)
    override val academicLoginUrl get() = sharedPref.run {
        // Appends the raw token directly to the stored URL with no separator; an unset key
        // contributes an empty part.
        getValue("ACADEMY_LOGIN_URL", "") + getValue("TOKEN", "")
    }

    override val sentryUser get() = sharedPref.run {
        // FULLNAME is written only by setUserLoggedData while user_id comes from setUserMetaData,
        // so the parts can be filled at different times.
        SentryUser(getValue("user_id", 0L), getValue("EMAIL", ""), getValue("FULLNAME", ""))
    }

    override fun getGoToTarget() = sharedPref.run {
        // With nothing stored, the flag reads false and both ids read -1.
        GoToTarget(
            getValue("GO_TO_TARGET_FLAG", false),
            getValue("GO_TO_TARGET_LEVEL", -1L),
            getValue("GO_TO_TARGET_LESSON", -1L)
        )
    }

    /**
     * Set through setOnesignalLanguageSet.
     */
    override val onesignalLanguageSent get() = sharedPref.getValue("onesignal_user_language", false)
    override val toggledTranslation get() = sharedPref.getValue("TOGGLE_TRANSLATION", true)
    /**
     * These read the same REVIEW_ keys as reviewQuizProps, and setReviewQuizParams writes them.
     */
    override val reviewQuizParams get() = sharedPref.run {
        ReviewQuizParams(
            getValue("REVIEW_TURE_FALSE", true),
            getValue("REVIEW_MULTIPLE_CHOICE", true),
            getValue("REVIEW_WRITTEN", true)
        )
    }

    override val totalHoneyPoints get() = sharedPref.getValue("TOTAL_HONEY_POINT", 0)
    override val todayHoneyPoints get() = sharedPref.getValue("TODAY_HONEY_POINT", 0)
    override val haveTraining get() = sharedPref.getValue("HAVE_TRAINING", false)
    override val speechToRecognition get() = sharedPref.getValue("SPEECH_RECOGNITION", true)
    /**
     * Defaults to 50 until setInitialData writes the Android platform value.
     */
    override val speechMark get() = sharedPref.getValue("SPEECH_MARK", 50)
    override val courseId get() = sharedPref.getValue("COURSE_ID", 0L)
    override val storedAppLinkData get() = sharedPref.run {
        StoredAppLinkData(
            getValue("APP_LINK_PROMO_CODE", ""),
            getValue("APP_LINK_ACTION", "")
        )
    }

    override val paymentOffer get() = sharedPref.run {
        // offer_expire_sec holds an absolute time in epoch seconds, computed by setUserMetaData or
        // setPackagesDiscount, and 0 when no offer is stored.
        StoredPaymentOffer(
            getValue("package_discount", ""),
            getValue("offer_expire_sec", 0L)
        )
    }

    override val reviewQuizProps get() = sharedPref.run {
        // Count limits come from setInitialData, the question count and last score from their own
        // setters, with -1 meaning no score yet; the three type flags share keys with
        // reviewQuizParams.
        StoredReviewQuizProps(
            getValue("QUIZ_MAX_COUNT", 100),
            getValue("QUIZ_MIN_COUNT", 5),
            getValue("REVIEW_QUESTION_COUNT", 5),
            getValue("REVIEW_LAST_SCORE", -1),
            getValue("REVIEW_TURE_FALSE", true),
            getValue("REVIEW_MULTIPLE_CHOICE", true),
            getValue("REVIEW_WRITTEN", true)
        )
    }

    /**
     * Defaults to 20 until setInitialData stores the free card count.
     */
    override val reviewFreeCardCount get() = sharedPref.getValue("FREE_CARD", 20)
    /**
     * Set true by setUserLoggedData.
     */
    override val loggedIn get() = sharedPref.getValue("IS_LOGIN", false)
    override val onBoardingSeen get() = sharedPref.getValue("ON_BOARDING_SEEN", false)
    override val emailSentTime get() = sharedPref.getValue("EMAIL_SENT_TIME", 0L)
    override val wrongQuestionCount get() = sharedPref.getValue("WRONG_QUESTIONS_COUNT", 0L)

    override val lastPlayedEpPosition get() = sharedPref.getValue("LAST_PLAYED_EPISODE_POS", 0L)
    override val initialParamsInitialized get() = sharedPref.getValue("INITIALIZED", false)
    override val questionProps get() = sharedPref.run {
        // Time bounds default to 120 and 1 until setInitialData stores the server values.
        StoredQuestionProps(
            getValue("QUESTION_MAX_TIME", 120),
            getValue("QUESTION_MIN_TIME", 1)
        )
    }

    override val initialParamsIntroDataExists get() = sharedPref.run {
        // Both JSON objects are written by setInitialData and written back by clearData when
        // present, so this can stay true after clearing.
        keyExists("INIT_COURSES_Obj") && keyExists("LINKS_OBJ")
    }

    /**
     * The product id is never persisted, so it is always returned as "". The period unit falls back to
     * "none" when unset.
     */
    override val userSubInfo get() = sharedPref.run {
        SubscriptionInfo(
            accountType = AccountPaymentType.getAccountPaymentType(getValue("ACCOUNT_TYPE", "")),
            productId = "",
            period = getValue("SUB_INFO_PERIOD", 0),
            periodUnit = PeriodUnit.createPeriodUnit(getValue("SUB_INFO_PERIOD_UNIT", "none")),
            nextPayment = getValue("SUB_INFO_NEXT_PAYMENT", "")
        )
    }

    override val jumpLimit get() = sharedPref.run {
        // Wrong-answer limits for unit and level jumps, 5 and 3 by default until setInitialData
        // stores them.
        JumpLimit(
            getValue("UNIT_JUMP_WRONG_ANSWER_LIMIT", 5),
            getValue("LEVEL_JUMP_WRONG_ANSWER_LIMIT", 3)
        )
    }

    /**
     * Free-user limit of jump submissions, 5 until setInitialData stores it.
     */
    override val submittedJumpLessonsLimit get() = sharedPref.getValue("FREE_USER_JUMP_SUBMIT_LIMIT", 5)
    /**
     * startDate and lastProgressDate are not stored, so they are always "". Only the type, end date,
     * progress and active flag round-trip.
     */
    override val dayStreakChallenge get() = sharedPref.run {
        DayStreakChallenge(
            streakType = getValue("STREAK_TYPE", 0L).createStreakType(),
            startDate = "",
            endDate = getValue("STREAK_END_DATE", ""),
            lastProgressDate = "",
            streakProgress = getValue("STREAK_PROGRESS", 0L),
            isActive = getValue("STREAK_IS_ACTIVE", false)
        )

    }

    /**
     * Set by the smartReminder, sendNotification and timeReminder setters.
     */
    override val notificationHasBeenSet get() = sharedPref.getValue("NOTIFICATION_HAS_BEEN_SET", false)
    override val openTimes: List<Long> get() = sharedPref.run {
        // Splitting an empty value yields one empty piece, which toLongOrNull drops, so nothing
        // stored gives an empty list; a stored 10,20,x gives [10, 20], skipping the piece that is
        // not a number.
        getValue("OPEN_TIMES", "").split(",")
            .mapNotNull { it.toLongOrNull() }
    }

    override val widgetMotivationSeen get() = sharedPref.getValue("WIDGET_MOTIVATION_SEEN", false)
    /**
     * Written by setInitialData from the Android platform section.
     */
    override val oneSignalCountry get() = sharedPref.getValue("ONE_SIGNAL_COUNTRY", "")

    /** Store migration */
    private fun storeMigration() {
        val storedVersion = getStoredVersion()
        migrationSet.forEach {
            // A migration runs only when it starts at or after the stored version and ends at or
            // before CURRENT_VERSION; matches run in the set's iteration order against the same
            // SharedPref.
            if (it.startVersion >= storedVersion && it.endVersion <= CURRENT_VERSION) {
                it.migrate(sharedPref)
            }
        }
    }

    /** Set init values */
    private fun initializeStore() {
        sharedPref.apply {
            // Runs after the migrations on every construction, so from then on the stored version
            // matches CURRENT_VERSION.
            setValue("DATA_VERSION", CURRENT_VERSION)
        }
    }

    override fun setInitialData(body: InitialParams) {
        sharedPref.apply {
            // Marks the initial parameters as stored; initialParamsInitialized reads this flag.
            setValue("INITIALIZED", true)
            // Guest target limit that shouldCompleteProfile compares the submitted count against.
            setValue("GUEST_MAX_TARGET_COUNT", body.forceCompleteProfile)
            // Submit counts at which incrementUserSubmittedTargetCount turns the payment offer on.
            setValue("OFFER_REACHED_TARGET_LIST", body.events.offerTarget)
            setJsonValue("SELF_ASSES_DET_OBJ", body.selfAssessmentDetails)
            // Courses are wrapped in InitCourseModel so that coursesObj can read them back as one
            // object under the same key.
            setJsonValue("INIT_COURSES_Obj", InitCourseModel(body.courses))
            setJsonValue("OUR_APPS_OBJ", body.ourApps)
            setJsonValue("LINKS_OBJ", body.links)
            setJsonValue("INVITE_MESSAGE_LINKS_OBJ", body.inviteMessage)
            setValue("SPEECH_RECOGNITION", body.androidPlatform.speechRecognition)
            setValue("SPEECH_MARK", body.androidPlatform.speechMark)
            setValue("FREE_CARD", body.reviews.freeCard)
            setValue("QUIZ_MAX_COUNT", body.reviews.quizMaxCount)
            setValue("QUIZ_MIN_COUNT", body.reviews.quizMinCount)
            setValue("ACADEMY_LOGIN_URL", body.oneSignalInitParams.academyLoginUrl)
            setValue("QUESTION_MAX_TIME", body.questionMaxTime)
            setValue("QUESTION_MIN_TIME", body.questionMinTime)
            setValue("FREE_USER_JUMP_SUBMIT_LIMIT", body.jumpLessons.freeUserSubmissionLimit)
            setValue("UNIT_JUMP_WRONG_ANSWER_LIMIT", body.jumpLessons.unitMaxWrongAnswers)
            setValue("LEVEL_JUMP_WRONG_ANSWER_LIMIT", body.jumpLessons.levelMaxWrongAnswers)
            setJsonValue("NOTIFICATION_OBJ", body.notifications)
            setValue("ONE_SIGNAL_COUNTRY", body.androidPlatform.oneSignalCountry)
        }
    }

    /**
     * Each of these JSON-backed getters deserializes its stored object again on every access; the
     * nullable type covers the case where no object is available.
     */
    override val links: LinksAppNew?
        get() {
            return sharedPref.getJsonValue("LINKS_OBJ", LinksAppNew::class.java)
        }

    override val inviteMessages: LocaleStrings?
        get() {
            return sharedPref.getJsonValue("INVITE_MESSAGE_LINKS_OBJ", LocaleStrings::class.java)
        }

    override val notificationsMessages: Notifications?
        get() {
            return sharedPref.getJsonValue("NOTIFICATION_OBJ", Notifications::class.java)
        }

    override val coursesObj: InitCourseModel?
        get() {
            return sharedPref.getJsonValue("INIT_COURSES_Obj", InitCourseModel::class.java)
        }

    override val selfAssessmentDetails: SelfAssessDetails?
        get() {
            return sharedPref.getJsonValue("SELF_ASSES_DET_OBJ", SelfAssessDetails::class.java)
        }

    override val ourAppsObj: OurAppLocales?
        get() {
            return sharedPref.getJsonValue("OUR_APPS_OBJ", OurAppLocales::class.java)
        }

    override fun setUserMetaData(userMeta: UserMeta) {
        sharedPref.apply {
            setValue("level_id", userMeta.selectedLevel)
            setValue("user_id", userMeta.userId)
            setValue("ACCOUNT_TYPE", userMeta.accountType.type)
            setValue("IS_ADMIN", userMeta.isAdmin)
            setValue("IS_VIEW_MODE", userMeta.isViewMode)
            setValue("USER_LANGUAGE", userMeta.language.value)
            setValue("TOTAL_HONEY_POINT", userMeta.honeyPoints)
            // Today's points are picked from the daily stats at the present day index, while the
            // whole stats object is also saved for dailyStatsObj.
            setValue("TODAY_HONEY_POINT", userMeta.dailyStats.honeyPoints.getTodayPoints(getPresentDayIndex()))
            setJsonValue("DAILY_STATS_OBJ", userMeta.dailyStats)
            val packageDiscount = userMeta.offerPackage.packageDiscount
            // An offer is kept only for free accounts with a non-empty discount; offerExpireSec is
            // a duration added to the current epoch seconds, so 3600 at a clock of 1000 s stores
            // 4600. Any other case clears both offer keys, so paymentOffer reads empty and 0.
            if (userMeta.accountType == AccountPaymentType.Free && packageDiscount.isNotEmpty()) {
                setValue("package_discount", packageDiscount)
                setValue(
                    "offer_expire_sec",
                    userMeta.offerPackage.offerExpireSec + (Calendar.getInstance().timeInMillis / 1000)
                )
            } else {
                setValue("package_discount", "")
                setValue("offer_expire_sec", 0L)
            }
            // True when any node on any home page has the app link training_a0, compared ignoring
            // case.
            setValue("HAVE_TRAINING", userMeta.homePage.any { page -> page.nodes.any { it.appLink.equals("training_a0", true) } })
            // This only ever raises the flag; it stays set until updateReviews is assigned false.
            if (userMeta.newDevice || userMeta.updateReviews) setValue("UPDATE_REVIEWS", true)
            // Also written by setUserMetaWrongQuestionCount; the later call wins.
            setValue("WRONG_QUESTIONS_COUNT", userMeta.wrongQuestionsCount)
            setValue("USER_SUBMITTED_TARGET_COUNT", userMeta.submitTargetCount)
            setValue("IS_OFFLINE", userMeta.isOffline)
            setValue("JUMP_LESSONS", userMeta.jumpLessons.active)
            // Overwrites the local count that increaseUserSubmittedJumpLessonsCount adds to.
            setValue("SUBMITTED_JUMP_LESSONS_COUNT", userMeta.jumpLessons.submissionCount)
            setValue("STREAK_TYPE", userMeta.dayStreakChallenge.streakType.value)
            setValue("STREAK_END_DATE", userMeta.dayStreakChallenge.endDate)
            // Also written by setStreakProgress.
            setValue("STREAK_PROGRESS", userMeta.dayStreakChallenge.streakProgress)
            setValue("STREAK_IS_ACTIVE", userMeta.dayStreakChallenge.isActive)
        }
    }

    override fun setUserMetaWrongQuestionCount(userMetaWrongQuestionCount: UserMetaWrongQuestionCount) {
        // Updates only the wrong question count and leaves the other user meta keys alone.
        sharedPref.setValue("WRONG_QUESTIONS_COUNT", userMetaWrongQuestionCount.wrongQuestionsCount)
    }

    override fun incrementUserSubmittedTargetCount() {
        sharedPref.apply {
            // Read, add one, write back; with OFFER_REACHED_TARGET_LIST [3, 7], going from 2 to 3
            // sets SHOW_PAYMENT_OFFER, while going from 3 to 4 leaves it unchanged.
            val submitCount = getValue("USER_SUBMITTED_TARGET_COUNT", 0) + 1
            setValue("USER_SUBMITTED_TARGET_COUNT", submitCount)
            if (getValue("OFFER_REACHED_TARGET_LIST", listOf<Int>()).contains(submitCount)) {
                // Only turns the offer on; setShowPaymentOffer is what turns it off.
                setValue("SHOW_PAYMENT_OFFER", true)
            }

        }
    }

    override fun setShowPaymentOffer(value: Boolean) {
        sharedPref.setValue("SHOW_PAYMENT_OFFER", value)
    }

    override fun setUserProfileData(userProfile: UserProfile) {
        sharedPref.apply {
            // ACCOUNT_TYPE and USER_LANGUAGE are also written by setUserMetaData, so the later of
            // the two calls decides their values.
            setValue("ACCOUNT_TYPE", userProfile.subscriptionInfo.accountType.type)
            setValue("COURSE_ID", userProfile.courseId)
            setValue("USER_LANGUAGE", userProfile.learningLanguage.value)
            // Student status is taken from a non-empty school name, and verification from any
            // non-zero flag.
            setValue("IS_STUDENT", userProfile.school.name.isNotEmpty())
            setValue("IS_VERIFIED", userProfile.isVerified != 0)
            setValue("SUB_INFO_PERIOD", userProfile.subscriptionInfo.period)
            setValue("SUB_INFO_PERIOD_UNIT", userProfile.subscriptionInfo.periodUnit.value)
            setValue("SUB_INFO_NEXT_PAYMENT", userProfile.subscriptionInfo.nextPayment)
        }
    }

    override fun setUserLoggedData(signInBody: SignInBody, isGuest: Boolean) {
        sharedPref.apply {
            setValue("IS_GUEST", isGuest)
            // IS_LOGIN and TOKEN are written in the same call, so loggedIn and authToken agree
            // after sign-in.
            setValue("IS_LOGIN", true)
            setValue("TOKEN", signInBody.token)
            setValue("EMAIL", signInBody.email)
            setValue("FULLNAME", signInBody.fullName)
            setValue("USER_LANGUAGE", signInBody.learningLanguage.value)
        }
    }

    override fun setConfirmPaymentData() {
        sharedPref.apply {
            // After payment is confirmed the transaction id is reset and the offer removed, so
            // paymentOffer reads empty and 0.
            setValue("PAY_TRANSACTION_ID", 0L)
            setValue("package_discount", "")
            setValue("offer_expire_sec", 0L)
        }
    }

    override fun setPackagesDiscount(paymentPackage: PaymentPackage) {
        // With no packages nothing is written, and any earlier expiry stays in place.
        if (paymentPackage.packages.isEmpty()) return
        val packageDiscount = paymentPackage.packagesDescription.packageDiscount

        sharedPref.apply {
            // Only the expiry is written here and package_discount keeps its old value; a
            // non-empty discount gives an absolute time, for example 600 seconds at a clock of
            // 2000 s stores 2600, and an empty one stores 0.
            if (packageDiscount.isNotEmpty()) {
                setValue(
                    "offer_expire_sec",
                    paymentPackage.packagesDescription.offerExpireSeconds
                        .plus(Calendar.getInstance().timeInMillis / 1000)
                )
            } else {
                setValue("offer_expire_sec", 0L)
            }
        }
    }

    /**
     * Read back through storedUser, which uses prod when nothing is stored.
     */
    override fun setUserSyllabusEnv(environment: String) {
        sharedPref.setValue("ENVIRONMENT", environment)
    }

    override fun setOnesignalLanguageSet(value: Boolean) {
        sharedPref.setValue("onesignal_user_language", value)
    }

    /**
     * Reads -1 when no level is stored; setUserMetaData also writes this key from the selected
     * level.
     */
    override var levelId: Long
        get() = sharedPref.getValue("level_id", -1L)
        set(value) {
            sharedPref.setValue("level_id", value)
        }

    /**
     * Writes the three keys that getGoToTarget reads back.
     */
    override fun setGoToTarget(value: GoToTarget) {
        sharedPref.apply {
            setValue("GO_TO_TARGET_FLAG", value.targetFlag)
            setValue("GO_TO_TARGET_LEVEL", value.targetLevelId)
            setValue("GO_TO_TARGET_LESSON", value.targetLessonId)
        }
    }

    override fun setToggleTranslation(value: Boolean) {
        sharedPref.setValue("TOGGLE_TRANSLATION", value)
    }

    override var enabledHintChatDialog: Boolean
        get() = sharedPref.getValue("ENABLE_HINT_CHAT_DIALOG", true)
        set(value) {
            sharedPref.setValue("ENABLE_HINT_CHAT_DIALOG", value)
        }

    override fun setReviewLastScore(score: Int) {
        sharedPref.setValue("REVIEW_LAST_SCORE", score)
    }

    override fun setReviewQuizParams(tureFalse: Boolean, multipleChoice: Boolean, written: Boolean) {
        sharedPref.apply {
            setValue("REVIEW_TURE_FALSE", tureFalse)
            setValue("REVIEW_MULTIPLE_CHOICE", multipleChoice)
            setValue("REVIEW_WRITTEN", written)
        }
    }

    override fun incrementHoneyPoints(pointsToAdd: Int) {
        sharedPref.apply {
            // Both totals grow by the same amount from their current stored values, so 100 total
            // and 10 today plus 5 gives 105 and 15; setUserMetaData later replaces both with
            // server values.
            setValue("TOTAL_HONEY_POINT", totalHoneyPoints + pointsToAdd)
            setValue("TODAY_HONEY_POINT", todayHoneyPoints + pointsToAdd)
        }
    }

    /**
     * Reads 1 when never set.
     */
    override var targetFinishMsgCount: Int
        get() = sharedPref.getValue("TARGET_FINISH_MSG_COUNT", 1)
        set(value) {
            sharedPref.setValue("TARGET_FINISH_MSG_COUNT", value)
        }

    override fun setAppLinkAction(value: String) {
        sharedPref.setValue("APP_LINK_ACTION", value)
    }

    override fun setAppLinkPromoCode(value: String) {
        sharedPref.setValue("APP_LINK_PROMO_CODE", value)
    }

    override fun setReviewQuestionCount(value: Int) {
        sharedPref.setValue("REVIEW_QUESTION_COUNT", value)
    }

    override var podcastOnBoarding: Boolean
        get() = sharedPref.getValue("SHOW_PODCAST_ON_BOARDING", true)
        set(value) {
            sharedPref.setValue("SHOW_PODCAST_ON_BOARDING", value)
        }

    /**
     * Defaults to true, so reviews count as needing an update until set false, and setUserMetaData
     * can raise the flag again.
     */
    override var updateReviews: Boolean
        get() = sharedPref.getValue("UPDATE_REVIEWS", true)
        set(value) {
            sharedPref.setValue("UPDATE_REVIEWS", value)
        }

    override fun setEmailSentStartTime(timeInMillis: Long) {
        sharedPref.setValue("EMAIL_SENT_TIME", timeInMillis)
    }

    override fun setUpdatedEmailAndToken(token: String, email: String) {
        sharedPref.apply {
            // Replacing TOKEN changes authToken, rawToken and academicLoginUrl on their next read.
            setValue("TOKEN", token)
            setValue("EMAIL", email)
        }
    }

    override var todayStatsUpdated: Int
        get() = sharedPref.getValue("TODAY_STAT", 0)
        set(value) {
            sharedPref.setValue("TODAY_STAT", value)
        }

    /**
     * Each hint flag maps to its own key and defaults to false, so assigning a whole StoredHints
     * rewrites all five.
     */
    override var storedHints: StoredHints
        get() = sharedPref.run {
            StoredHints(
                hintLessonsScreen = getValue("HINT_SEEN_LESSONS_SCREEN", false),
                hintSectionScreen = getValue("HINT_SEEN_SECTIONS_SCREEN", false),
                hintReviewMistakes = getValue("HINT_SEEN_REVIEW_MISTAKES_BTN", false),
                hintDownloadLesson = getValue("HINT_SEEN_LESSON_DOWNLOAD_BTN", false),
                dialogReviewMistakes = getValue("ON_BOARDING_SEEN_REVIEW_MISTAKES_", false),
            )
        }
        set(storedHints) {
            sharedPref.apply {
                setValue("HINT_SEEN_LESSONS_SCREEN", storedHints.hintLessonsScreen)
                setValue("HINT_SEEN_SECTIONS_SCREEN", storedHints.hintSectionScreen)
                setValue("HINT_SEEN_REVIEW_MISTAKES_BTN", storedHints.hintReviewMistakes)
                setValue("HINT_SEEN_LESSON_DOWNLOAD_BTN", storedHints.hintDownloadLesson)
                setValue("ON_BOARDING_SEEN_REVIEW_MISTAKES_", storedHints.dialogReviewMistakes)
            }
        }

    /**
     * Both tokens default to empty and are always written together by the setter.
     */
    override var analyticsTokens: AnalyticsTokens
        get() = sharedPref.run {
            AnalyticsTokens(getValue("FIREBASE_TOKEN", ""), getValue("ONESIGNAL_TOKEN", ""))
        }
        set(analyticsTokens) {
            sharedPref.apply {
                setValue("FIREBASE_TOKEN", analyticsTokens.firebaseToken)
                setValue("ONESIGNAL_TOKEN", analyticsTokens.onesignalToken)
            }
        }

    override fun setLastPlayedEpisodePos(value: Long) {
        sharedPref.setValue("LAST_PLAYED_EPISODE_POS", value)
    }

    override fun removeLastPlayedEpisodePos() {
        // With the key removed, lastPlayedEpPosition falls back to 0.
        sharedPref.removeValue("LAST_PLAYED_EPISODE_POS")
    }

    override var lastPlayedEpisodeId: Long
        get() = sharedPref.getValue("LAST_PLAYED_EPISODE", 0L)
        set(value) {
            sharedPref.setValue("LAST_PLAYED_EPISODE", value)
        }

    override var soundEffects: Boolean
        get() = sharedPref.getValue("ENABLE_SOUND_EFFECTS", true)
        set(value) {
            sharedPref.setValue("ENABLE_SOUND_EFFECTS", value)
        }

    override var soundAutoPlay: Boolean
        get() = sharedPref.getValue("ENABLE_AUTOPLAY_SOUND", true)
        set(value) {
            sharedPref.setValue("ENABLE_AUTOPLAY_SOUND", value)
        }

    override var paymentTransactionId: Long
        get() = sharedPref.getValue("PAY_TRANSACTION_ID", 0L)
        set(value) {
            sharedPref.setValue("PAY_TRANSACTION_ID", value)
        }

    /**
     * Also written by setUserMetaData, setUserProfileData and setUserLoggedData; when unset, empty
     * text is passed to getLocaleByString.
     */
    override var userLang: LocaleEnum
        get() = getLocaleByString(sharedPref.getValue("USER_LANGUAGE", ""))
        set(locale) {
            sharedPref.setValue("USER_LANGUAGE", locale.value)
        }

    override var defaultLang: LocaleEnum
        get() = getLocaleByString(sharedPref.getValue("DEFAULT_LANGUAGE", ""))
        set(locale) {
            sharedPref.setValue("DEFAULT_LANGUAGE", locale.value)
        }

    override var syncRequired: Boolean
        get() = sharedPref.getValue("SYNC_REQUIRED", false)
        set(value) {
            sharedPref.setValue("SYNC_REQUIRED", value)
        }

    /**
     * Defaults to 1 for the league id, while the order below defaults to -1.
     */
    override var userLeagueId: Long
        get() = sharedPref.getValue("USER_LEAGUE_ID", 1L)
        set(value) {
            sharedPref.setValue("USER_LEAGUE_ID", value)
        }

    override var userLeagueOrder: Int
        get() = sharedPref.getValue("USER_LEAGUE_ORDER", -1)
        set(value) {
            sharedPref.setValue("USER_LEAGUE_ORDER", value)
        }

    override fun clearData() {
        sharedPref.apply {
            // Values to keep are read before clearRegistry, since the wipe would otherwise lose
            // them; afterwards only DEFAULT_LANGUAGE, ON_BOARDING_SEEN and the courses and links
            // objects are written back.
            val coursesObj = this@DataStoreManagerImpl.coursesObj
            val links = this@DataStoreManagerImpl.links
            val defaultLang = getValue("DEFAULT_LANGUAGE", "")
            val onBoardingSeen = getValue("ON_BOARDING_SEEN", false)
            clearRegistry()
            setValue("DEFAULT_LANGUAGE", defaultLang)
            // The JSON objects are written back only when they were present, so a missing one
            // stays absent instead of being stored empty.
            coursesObj?.let { setJsonValue("INIT_COURSES_Obj", it) }
            links?.let { setJsonValue("LINKS_OBJ", it) }
            setValue("ON_BOARDING_SEEN", onBoardingSeen)
        }
    }

    override fun increaseUserSubmittedJumpLessonsCount() {
        sharedPref.apply {
            setValue(
                "SUBMITTED_JUMP_LESSONS_COUNT",
                getValue("SUBMITTED_JUMP_LESSONS_COUNT", 0).plus(1)
            )
        }
    }

    override var dailyStatsObj: DailyStats?
        get() {
            return sharedPref.getJsonValue("DAILY_STATS_OBJ", DailyStats::class.java)
        }
        set(dailyStats) {
            // Assigning null returns before writing, so the previously stored stats remain.
            sharedPref.setJsonValue("DAILY_STATS_OBJ", dailyStats ?: return)
        }

    override var currentMonthProgressData: MonthProgress?
        get() =
            sharedPref.getJsonValue("MONTH_PROGRESS", MonthProgress::class.java)
        set(monthProgress) {
            val today = monthProgress?.daysProgress?.firstOrNull { it.today }
            today?.isActive
            // A null assignment returns without writing and keeps the previous month progress.
            sharedPref.setJsonValue("MONTH_PROGRESS", monthProgress ?: return)
        }

    override fun setStreakProgress(streakProgress: Long) {
        sharedPref.setValue("STREAK_PROGRESS", streakProgress)
    }

    override var showSetStreak: Boolean
        get() = sharedPref.getValue("SHOW_SET_STREAK", true)
        set(show) {
            sharedPref.setValue("SHOW_SET_STREAK", show)
        }

    override var smartReminder: Boolean
        get() = sharedPref.getValue("SMART_REMINDER", true)
        set(reminder) {
            // Any write, even false, records that notification settings have been chosen.
            sharedPref.setValue("NOTIFICATION_HAS_BEEN_SET", true)
            sharedPref.setValue("SMART_REMINDER", reminder)
        }

    override var sendNotification: Boolean
        get() = sharedPref.getValue("SEND_NOTIFICATION", true)
        set(enable) {
            // Marks notifications as configured, in the same way as the smartReminder setter.
            sharedPref.setValue("NOTIFICATION_HAS_BEEN_SET", true)
            sharedPref.setValue("SEND_NOTIFICATION", enable)
        }

    /**
     * The value must be comma-joined longs so that openTimes can parse it back.
     */
    override fun setOpenTime(joinToString: String) {
        sharedPref.setValue("OPEN_TIMES", joinToString)
    }

    override var timeReminder: Long
        get() = sharedPref.getValue("TIME_REMINDER", 0L)
        set(triggerTime) {
            // Also marks notifications as configured; 0 is read when no reminder time is stored.
            sharedPref.setValue("NOTIFICATION_HAS_BEEN_SET", true)
            sharedPref.setValue("TIME_REMINDER", triggerTime)
        }

    override fun setOnBoardingSeen() {
        sharedPref.setValue("ON_BOARDING_SEEN", true)
    }

    override fun widgetMotivationSeen() {
        sharedPref.setValue("WIDGET_MOTIVATION_SEEN", true)
    }

    override var userCountryCode: String
        get() = sharedPref.getValue("USER_COUNTRY_CODE", "")
        set(countryCode) {
            sharedPref.setValue("USER_COUNTRY_CODE", countryCode)
        }
}

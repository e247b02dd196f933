/*
 * Declares the contract for the app's persisted key-value state: session tokens, onboarding and
 * feature flags, review-quiz settings, honey points, subscription and payment-offer data, podcast
 * playback position, league placement, locale choices and cached initial-data objects. Callers
 * read values through properties. They change them either by assigning a var or through a
 * dedicated setter or increment method, because many entries are declared as val and have no
 * assignment here. AppModule passes this interface to LeaderboardHelper, ProfileManager and
 * NotificationHelper, ActivityModule passes it to AppLinkHelper, and DataStoreEntryPoint hands it
 * to code outside injection.
 */
package tr.com.privolix.arabee.datastore

import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.auth.SignInBody
import tr.com.privolix.arabee.datamodule.domain.general.InitialParams
import tr.com.privolix.arabee.datamodule.domain.general.LinksAppNew
import tr.com.privolix.arabee.datamodule.domain.general.LocaleStrings
import tr.com.privolix.arabee.datamodule.domain.general.Notifications
import tr.com.privolix.arabee.datamodule.domain.general.OurAppLocales
import tr.com.privolix.arabee.datamodule.domain.general.SelfAssessDetails
import tr.com.privolix.arabee.datamodule.domain.payment.PaymentPackage
import tr.com.privolix.arabee.datamodule.domain.user.DailyStats
import tr.com.privolix.arabee.datamodule.domain.user.DayStreakChallenge
import tr.com.privolix.arabee.datamodule.domain.user.MonthProgress
import tr.com.privolix.arabee.datamodule.domain.user.SubscriptionInfo
import tr.com.privolix.arabee.datamodule.domain.user.UserMeta
import tr.com.privolix.arabee.datamodule.domain.user.UserMetaWrongQuestionCount
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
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

interface DataStoreManager {

    /**
     * The getter and setter both use a non-null GoToTarget, so the stored target cannot be set to
     * null through this pair.
     */
    fun getGoToTarget(): GoToTarget
    fun setGoToTarget(value: GoToTarget)

    val jumpLimit: JumpLimit
    fun incrementUserSubmittedTargetCount()
    val reviewQuizParams: ReviewQuizParams
    val reviewQuizProps : StoredReviewQuizProps
    val reviewFreeCardCount : Int
    /**
     * The three flags are always passed together, so a caller changing one question type must
     * still supply the current values of the other two.
     */
    fun setReviewQuizParams(tureFalse: Boolean, multipleChoice: Boolean, written: Boolean)
    fun setReviewQuestionCount(value: Int)
    fun setReviewLastScore(score: Int)
    fun increaseUserSubmittedJumpLessonsCount()
    val submittedJumpLessonsLimit : Int
    /**
     * The matching setter takes no argument, so through this interface the onboarding flag can
     * only be turned on, never reset.
     */
    val onBoardingSeen: Boolean
    fun setOnBoardingSeen()
    val loggedIn: Boolean
    /**
     * Takes a time in milliseconds, the same Long unit that emailSentTime returns.
     */
    fun setEmailSentStartTime(timeInMillis: Long)
    val emailSentTime: Long
    /**
     * Both point totals are read-only here; incrementHoneyPoints is the only declared way to
     * change them.
     */
    val totalHoneyPoints: Int
    val todayHoneyPoints: Int
    fun incrementHoneyPoints(pointsToAdd: Int)
    val userSubInfo: SubscriptionInfo
    val questionProps: StoredQuestionProps
    val wrongQuestionCount: Long
    fun setUserMetaWrongQuestionCount(userMetaWrongQuestionCount: UserMetaWrongQuestionCount)
    val authToken: String
    val rawToken: String
    val storedAppLinkData: StoredAppLinkData
    /**
     * The flag and the no-argument function share a name; the function is the only declared way to
     * change the flag, and it cannot clear it.
     */
    val widgetMotivationSeen: Boolean
    fun widgetMotivationSeen()
    fun setShowPaymentOffer(value: Boolean)
    val showRememberOffer: Boolean
    val paymentOffer: StoredPaymentOffer
    fun setAppLinkPromoCode(value: String)
    fun setAppLinkAction(value: String)
    fun setPackagesDiscount(paymentPackage: PaymentPackage)
    fun setConfirmPaymentData()
    /**
     * Open times go in as one String but come back from openTimes as a List<Long>, so an
     * implementation must convert between the two forms.
     */
    fun setOpenTime(joinToString: String)
    val openTimes: List<Long>
    val sentryUser: SentryUser
    /**
     * Nullable, so every reader must handle a null month progress.
     */
    var currentMonthProgressData: MonthProgress?
    var lastPlayedEpisodeId: Long
    val coursesObj: InitCourseModel?
    fun setInitialData(body: InitialParams)
    fun setUserSyllabusEnv(environment: String)
    fun setUserLoggedData(signInBody: SignInBody, isGuest: Boolean)
    var updateReviews: Boolean
    val storedUser: StoredUser
    var syncRequired: Boolean

    var sendNotification: Boolean
    var timeReminder: Long
    val courseId: Long
    var podcastOnBoarding: Boolean
    /**
     * The position is read-only; setLastPlayedEpisodePos and removeLastPlayedEpisodePos are the
     * only declared ways to change or drop it.
     */
    val lastPlayedEpPosition: Long
    var soundEffects: Boolean
    var soundAutoPlay: Boolean
    fun removeLastPlayedEpisodePos()
    fun setLastPlayedEpisodePos(value: Long)

    var userLeagueId: Long
    var userLeagueOrder: Int
    val toggledTranslation: Boolean
    /**
     * The only declared way to change toggledTranslation, which is a val.
     */
    fun setToggleTranslation(value: Boolean)
    val haveTraining : Boolean
    val oneSignalCountry: String?
    var defaultLang: LocaleEnum
    var userLang: LocaleEnum

    fun setUserMetaData(userMeta: UserMeta)

    fun setUserProfileData(userProfile: UserProfile)

    fun setUpdatedEmailAndToken(token: String, email: String)

    // selfAssessmentDetails
    val selfAssessmentDetails: SelfAssessDetails?

    // initial Data
    val inviteMessages: LocaleStrings?
    val notificationsMessages: Notifications?
    val links: LinksAppNew?
    val ourAppsObj: OurAppLocales?
    var enabledHintChatDialog: Boolean

    // hint
    var storedHints: StoredHints

    // one signal
    val notificationHasBeenSet: Boolean
    val onesignalLanguageSent: Boolean
    fun setOnesignalLanguageSet(value: Boolean)

    val initialParamsInitialized: Boolean
    val initialParamsIntroDataExists: Boolean
    var userCountryCode: String
    val speechToRecognition: Boolean
    var smartReminder: Boolean
    val speechMark : Int

    val academicLoginUrl : String
    val shouldCompleteProfile : Boolean

    fun clearData()

    var dailyStatsObj: DailyStats?

    val dayStreakChallenge: DayStreakChallenge
    fun setStreakProgress(streakProgress: Long)

    var targetFinishMsgCount: Int
    var todayStatsUpdated: Int
    var paymentTransactionId : Long
    var levelId : Long

    var showSetStreak: Boolean

    //Analytics tokens
    var analyticsTokens : AnalyticsTokens
}

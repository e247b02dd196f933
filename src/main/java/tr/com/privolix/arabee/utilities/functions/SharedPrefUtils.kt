/*
 * Copies server responses (initial configuration, user metadata, profile, sign-in result, payment
 * packages) into a string-keyed SharedPref store and passes user identifiers to analytics,
 * crash-reporting and push helpers; small reader functions read the same keys back. Writers and
 * readers must agree on each key literal and its value type, because the store is the only state
 * they share. Several writers set the same keys: ACCOUNT_TYPE is written by both setUserMetaData
 * and setUserProfileData, and USER_LANGUAGE by those two and setSharedPrefUserData, so whichever
 * runs last decides the stored value. IS_ADMIN, written from user metadata, gates what
 * getSharedPrefEnvironment and isUserViewMode return.
 */
package tr.com.privolix.arabee.utilities.functions

import io.sentry.protocol.User

import java.util.Calendar
import java.util.Locale

import tr.com.privolix.arabee.domain.auth.SignInBody
import tr.com.privolix.arabee.domain.general.InitCourseModel
import tr.com.privolix.arabee.domain.general.InitialParams
import tr.com.privolix.arabee.domain.payment.PaymentPackage
import tr.com.privolix.arabee.domain.user.HoneyPoints
import tr.com.privolix.arabee.domain.user.UserMeta
import tr.com.privolix.arabee.domain.user.UserProfile
import tr.com.privolix.arabee.enums.HomeSubViewTypes
import tr.com.privolix.arabee.model.Syllabus.LastSavedLevelLesson
import tr.com.privolix.arabee.oneSignal.OneSignalProperties
import tr.com.privolix.arabee.utilities.HomePageHelper
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.sharedpreferences.SharedPref
import tr.com.privolix.arabee.utilities.syllabus.SelfAssessmentHelper
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper

/**
 * Stores the initial configuration as flat keys, plus a few JSON objects, and sets configuration
 * fields on the syllabus and self-assessment helpers, which hold them in memory and not in the
 * store.
 */
fun setInitialData(
    sharedPref: SharedPref,
    body: InitialParams,
    syllabusHelper: SyllabusHelper,
    selfAssessmentHelper: SelfAssessmentHelper
) {
    // INITIALIZED is written before every other value, so it is already true if any later property
    // access or write throws partway through.
    sharedPref.setValue("INITIALIZED", true)
    syllabusHelper.forceCompleteProfile = body.forceCompleteProfile
    syllabusHelper.rememberOfferOnTargetCount = body.events.offerTarget
    selfAssessmentHelper.selfAssessmentDetails = body.selfAssessmentDetails
    // The course list is wrapped in InitCourseModel before it is serialized, so readers of
    // INIT_COURSES_Obj must read it back as that wrapper and not as a bare list.
    sharedPref.setJsonValue("INIT_COURSES_Obj", InitCourseModel(body.courses))
    sharedPref.setJsonValue("OUR_APPS_OBJ", body.ourApps)
    sharedPref.setJsonValue("DIALECT_OBJ", body.dialects)
    sharedPref.setValue("SPEECH_RECOGNITION", body.androidPlatform.speechRecognition)
    sharedPref.setValue("SPEECH_MARK", body.androidPlatform.speechMark)
    sharedPref.setValue("FREE_CARD", body.reviews.freeCard)
    sharedPref.setValue("REVISE_SHOW_SPEAKING_SKILL", body.reviews.showSpeakingSkill)
    sharedPref.setValue("QUIZ_MAX_COUNT", body.reviews.quizMaxCount)
    sharedPref.setValue("QUIZ_MIN_COUNT", body.reviews.quizMinCount)
    // Each link group is stored under one key per language suffix: EN, TR, AR, ES, MS, FR, UR and
    // UZ. Adding a language means adding a line to every group. The key spellings, including
    // "SHRING", must stay exactly as written so they match the keys readers use.
    sharedPref.setValue("LINK_SHRING_APP_EN", body.links.sharingAppLinks.en)
    sharedPref.setValue("LINK_SHRING_APP_TR", body.links.sharingAppLinks.tr)
    sharedPref.setValue("LINK_SHRING_APP_AR", body.links.sharingAppLinks.ar)
    sharedPref.setValue("LINK_SHRING_APP_ES", body.links.sharingAppLinks.es)
    sharedPref.setValue("LINK_SHRING_APP_MS", body.links.sharingAppLinks.ms)
    sharedPref.setValue("LINK_SHRING_APP_FR", body.links.sharingAppLinks.fr)
    sharedPref.setValue("LINK_SHRING_APP_UR", body.links.sharingAppLinks.ur)
    sharedPref.setValue("LINK_SHRING_APP_UZ", body.links.sharingAppLinks.uz)
    sharedPref.setValue("HELP_LINK_APP_EN", body.links.helpLinkApp.en)
    sharedPref.setValue("HELP_LINK_APP_TR", body.links.helpLinkApp.tr)
    sharedPref.setValue("HELP_LINK_APP_AR", body.links.helpLinkApp.ar)
    sharedPref.setValue("HELP_LINK_APP_ES", body.links.helpLinkApp.es)
    sharedPref.setValue("HELP_LINK_APP_MS", body.links.helpLinkApp.ms)
    sharedPref.setValue("HELP_LINK_APP_FR", body.links.helpLinkApp.fr)
    sharedPref.setValue("HELP_LINK_APP_UR", body.links.helpLinkApp.ur)
    sharedPref.setValue("HELP_LINK_APP_UZ", body.links.helpLinkApp.uz)
    sharedPref.setValue("FACEBOOK_LINK_APP_EN", body.links.facebookLinks.en)
    sharedPref.setValue("FACEBOOK_LINK_APP_TR", body.links.facebookLinks.tr)
    sharedPref.setValue("FACEBOOK_LINK_APP_AR", body.links.facebookLinks.ar)
    sharedPref.setValue("FACEBOOK_LINK_APP_ES", body.links.facebookLinks.es)
    sharedPref.setValue("FACEBOOK_LINK_APP_MS", body.links.facebookLinks.ms)
    sharedPref.setValue("FACEBOOK_LINK_APP_FR", body.links.facebookLinks.fr)
    sharedPref.setValue("FACEBOOK_LINK_APP_UR", body.links.facebookLinks.ur)
    sharedPref.setValue("FACEBOOK_LINK_APP_UZ", body.links.facebookLinks.uz)
    sharedPref.setValue("INSTAGRAM_LINK_APP_EN", body.links.instagramLinks.en)
    sharedPref.setValue("INSTAGRAM_LINK_APP_TR", body.links.instagramLinks.tr)
    sharedPref.setValue("INSTAGRAM_LINK_APP_AR", body.links.instagramLinks.ar)
    sharedPref.setValue("INSTAGRAM_LINK_APP_ES", body.links.instagramLinks.es)
    sharedPref.setValue("INSTAGRAM_LINK_APP_MS", body.links.instagramLinks.ms)
    sharedPref.setValue("INSTAGRAM_LINK_APP_FR", body.links.instagramLinks.fr)
    sharedPref.setValue("INSTAGRAM_LINK_APP_UR", body.links.instagramLinks.ur)
    sharedPref.setValue("INSTAGRAM_LINK_APP_UZ", body.links.instagramLinks.uz)
    sharedPref.setValue("TERMS_LINK_APP_EN", body.links.termsLinks.en)
    sharedPref.setValue("TERMS_LINK_APP_TR", body.links.termsLinks.tr)
    sharedPref.setValue("TERMS_LINK_APP_AR", body.links.termsLinks.ar)
    sharedPref.setValue("TERMS_LINK_APP_ES", body.links.termsLinks.es)
    sharedPref.setValue("TERMS_LINK_APP_MS", body.links.termsLinks.ms)
    sharedPref.setValue("TERMS_LINK_APP_FR", body.links.termsLinks.fr)
    sharedPref.setValue("TERMS_LINK_APP_UR", body.links.termsLinks.ur)
    sharedPref.setValue("TERMS_LINK_APP_UZ", body.links.termsLinks.uz)
    sharedPref.setValue("REPORT_LINK_APP_EN", body.links.reportLinks.en)
    sharedPref.setValue("REPORT_LINK_APP_TR", body.links.reportLinks.tr)
    sharedPref.setValue("REPORT_LINK_APP_AR", body.links.reportLinks.ar)
    sharedPref.setValue("REPORT_LINK_APP_ES", body.links.reportLinks.es)
    sharedPref.setValue("REPORT_LINK_APP_MS", body.links.reportLinks.ms)
    sharedPref.setValue("REPORT_LINK_APP_FR", body.links.reportLinks.fr)
    sharedPref.setValue("REPORT_LINK_APP_UR", body.links.reportLinks.ur)
    sharedPref.setValue("REPORT_LINK_APP_UZ", body.links.reportLinks.uz)
    sharedPref.setValue("PRIVACY_LINK_APP_EN", body.links.privacyLinks.en)
    sharedPref.setValue("PRIVACY_LINK_APP_TR", body.links.privacyLinks.tr)
    sharedPref.setValue("PRIVACY_LINK_APP_AR", body.links.privacyLinks.ar)
    sharedPref.setValue("PRIVACY_LINK_APP_ES", body.links.privacyLinks.es)
    sharedPref.setValue("PRIVACY_LINK_APP_MS", body.links.privacyLinks.ms)
    sharedPref.setValue("PRIVACY_LINK_APP_FR", body.links.privacyLinks.fr)
    sharedPref.setValue("PRIVACY_LINK_APP_UR", body.links.privacyLinks.ur)
    sharedPref.setValue("PRIVACY_LINK_APP_UZ", body.links.privacyLinks.uz)
    sharedPref.setValue("BUSINESS_LINK_APP_EN", body.links.business.en)
    sharedPref.setValue("BUSINESS_LINK_APP_TR", body.links.business.tr)
    sharedPref.setValue("BUSINESS_LINK_APP_AR", body.links.business.ar)
    sharedPref.setValue("BUSINESS_LINK_APP_ES", body.links.business.es)
    sharedPref.setValue("BUSINESS_LINK_APP_MS", body.links.business.ms)
    sharedPref.setValue("BUSINESS_LINK_APP_FR", body.links.business.fr)
    sharedPref.setValue("BUSINESS_LINK_APP_UR", body.links.business.ur)
    sharedPref.setValue("BUSINESS_LINK_APP_UZ", body.links.business.uz)
    // This link is stored once, with no language suffix.
    sharedPref.setValue("PEARSON_LINK_APP", body.links.pearson)
    // getAcademicLoginUrl reads this value back and appends the stored TOKEN to it.
    sharedPref.setValue("ACADEMY_LOGIN_URL", body.oneSignalInitParams.academyLoginUrl)
    sharedPref.setValue("QUESTION_MAX_TIME", body.questionMaxTime)
    sharedPref.setValue("QUESTION_MIN_TIME", body.questionMinTime)
    sharedPref.setJsonValue("TRAINING_BUTTON_LEVELS_OBJ", body.androidPlatform.trainingButtonLevels)
}

/**
 * Records user metadata: it registers the user id with analytics and push, stores account flags
 * and daily stats, resets or sets the free-tier offer, and hands the home page layout to
 * HomePageHelper.
 */
fun setUserMetaData(
    sharedPref: SharedPref,
    body: UserMeta,
    analyticsUtils: AnalyticsUtils,
    syllabusHelper: SyllabusHelper,
) {
    // Any exception from these identity calls is swallowed, so the preference writes below still
    // run. A throw in an early call skips the later calls in this block.
    try {
        analyticsUtils.properties.userId = body.userId.toString()
        analyticsUtils.crashlytics.setUserId(body.userId.toString())
        analyticsUtils.oneSignal.sessionLogin(body.userId.toString())
        analyticsUtils.oneSignal.setUserIdTag(body.userId.toString())
    } catch (_: Exception) {
    }
    analyticsUtils.properties.userLangProperty = body.language
    // Uses lowercase key names; createSentryUser reads "user_id" back with a 0L default, so the
    // stored value must stay readable as a Long.
    sharedPref.setValue("level_id", body.selectedLevel)
    sharedPref.setValue("user_id", body.userId)
    sharedPref.setValue("ACCOUNT_TYPE", body.accountType)
    sharedPref.setValue("IS_ADMIN", body.isAdmin)
    sharedPref.setValue("IS_VIEW_MODE", body.isViewMode)
    sharedPref.setValue("USER_LANGUAGE", body.language)
    sharedPref.setValue("TOTAL_HONEY_POINT", body.honeyPoints)
    // Picks the current day's entry from the weekly honey points using getTodayHoney.
    sharedPref.setValue("TODAY_HONEY_POINT", getTodayHoney(body.dailyStats.honeyPoints))
    sharedPref.setJsonValue("DAILY_STATS_OBJ", body.dailyStats)

    // Only accounts whose type equals "free", ignoring case, keep an offer. The relative expiry is
    // turned into absolute epoch seconds. For example, offerExpireSec 3600 with a current time of
    // 1,000,000 s stores 1,003,600.
    if (body.accountType.equals("free", true)) {
        analyticsUtils.oneSignal.userModeTag(false)
        val discount = body.offerPackage.packageDiscount
        if (discount.isNotEmpty()) {
            sharedPref.setValue("package_discount", discount)
            val time = body.offerPackage.offerExpireSec + Calendar.getInstance().timeInMillis / 1000
            sharedPref.setValue("offer_expire_sec", time)
        } else {
            // An empty discount string and 0L are the "no offer" values. The other reset paths in
            // this file write the same pair.
            sharedPref.setValue("package_discount", "")
            sharedPref.setValue("offer_expire_sec", 0L)
        }
    } else {
        // Every account type other than "free", including an empty one, takes this branch and has
        // its offer cleared.
        analyticsUtils.oneSignal.userModeTag(true)
        sharedPref.setValue("package_discount", "")
        sharedPref.setValue("offer_expire_sec", 0L)
    }

    // True when any home item of type SINGLE, ignoring case, has "training_a0" as the appLink of
    // its first node. Because && short-circuits, nodes[0] is read only for SINGLE items, so those
    // items must carry at least one node.
    val haveTrainingA0 = body.homePage.any {
        it.itemType.equals(
            HomeSubViewTypes.SINGLE.stringValue(), true
        ) && it.nodes[0].appLink.equals("training_a0", true)
    }
    sharedPref.setValue("HAVE_TRAINING", haveTrainingA0)

    // Requests a review refresh on a new device, on the server flag, or until OLD_REVIEWS_CLEARED
    // has been set. This function only ever sets UPDATE_REVIEWS to true.
    val clearedOldReviews = sharedPref.getValue("OLD_REVIEWS_CLEARED", false)
    if (body.newDevice || body.updateReviews || !clearedOldReviews) {
        sharedPref.setValue("UPDATE_REVIEWS", true)
    }
    syllabusHelper.submitTargetCount = body.submitTargetCount

    // Runs last, after HAVE_TRAINING has been derived from the same homePage list.
    HomePageHelper.setHomePageData(body.homePage)
}

/**
 * Maps the present day index to one weekday field. For example, index 3 returns thursday and index
 * 6 returns sunday.
 */
fun getTodayHoney(honeyPoints: HoneyPoints): Int {
    // day index 0 (and any unknown value) is Monday
    return when (getPresentDayIndex()) {
        1 -> honeyPoints.tuesday
        2 -> honeyPoints.wednesday
        3 -> honeyPoints.thursday
        4 -> honeyPoints.friday
        5 -> honeyPoints.saturday
        6 -> honeyPoints.sunday
        else -> honeyPoints.monday
    }
}

/**
 * Stores the account type, course and language from the profile, and fills analytics properties
 * from the subscription and school data.
 */
fun setUserProfileData(
    sharedPref: SharedPref,
    body: UserProfile,
    analyticsUtils: AnalyticsUtils,
) {
    val accountType = body.subscriptionInfo.accountType
    // An empty account type is stored as "free", so isUserPremium then returns false.
    sharedPref.setValue(
        "ACCOUNT_TYPE",
        if (accountType.isEmpty()) "free"
        else accountType
    )
    sharedPref.setValue("COURSE_ID", body.courseId)

    // Lowercasing with Locale.ENGLISH gives the same result on every device. Under a Turkish
    // default locale, "I" would otherwise become a dotless ı.
    sharedPref.setValue("USER_LANGUAGE", body.learningLanguage.lowercase(Locale.ENGLISH))

    // Uses the raw account type, not the "free" fallback above, so an empty type also counts as
    // not premium here.
    analyticsUtils.properties.userIsPremium =
        body.subscriptionInfo.accountType.equals("premium", true)
    // IS_STUDENT is only ever set to true here. A profile with an empty school name leaves any
    // earlier value in place.
    if (body.school.name.isNotEmpty()) {
        analyticsUtils.properties.userSchoolName = body.school.name
        analyticsUtils.oneSignal.schoolNameTag(body.school.name)
        sharedPref.setValue("IS_STUDENT", true)
    }
    if (body.subscriptionInfo.productId.isNotEmpty()) analyticsUtils.properties.userProductId =
        body.subscriptionInfo.productId
    // The course id is passed to analytics only when it is positive. COURSE_ID above is stored
    // whatever its value.
    if (body.courseId > 0) analyticsUtils.properties.userCourseId = body.courseId
}

/**
 * Records a successful sign-in: IS_LOGIN is always true and IS_GUEST distinguishes guest sessions.
 * The token stored here is later appended by getAcademicLoginUrl.
 */
fun setSharedPrefUserData(
    sharedPref: SharedPref,
    body: SignInBody,
    isGuest: Boolean,
    loginType: String?,
    oneSignalProps: OneSignalProperties,
) {
    sharedPref.setValue("IS_GUEST", isGuest)
    sharedPref.setValue("IS_LOGIN", true)
    sharedPref.setValue("TOKEN", body.token)
    sharedPref.setValue("EMAIL", body.email)
    sharedPref.setValue("FULLNAME", body.fullName)
    sharedPref.setValue("USER_LANGUAGE", body.learningLanguage.lowercase(Locale.ENGLISH))

    // The full-name tag is sent only for non-guests, and the login-type tag only when a login type
    // was given.
    if (!isGuest) oneSignalProps.fullNameTag(body.fullName)
    loginType?.let { oneSignalProps.loginTypeTag(it) }
}

/**
 * After a confirmed payment, resets TRANSACTION_ID to 0 and clears the offer with the same "" and
 * 0L values used for non-free accounts.
 */
fun setConfirmPaymentData(sharedPref: SharedPref) {
    sharedPref.setValue("TRANSACTION_ID", 0)
    sharedPref.setValue("package_discount", "")
    sharedPref.setValue("offer_expire_sec", 0L)
}

/**
 * Returns false, and writes nothing, when the package list is empty. Otherwise it sets or clears
 * only offer_expire_sec, using the same relative-to-epoch conversion as setUserMetaData, and
 * leaves package_discount unchanged.
 */
fun setGetPackagesData(sharedPref: SharedPref, paymentPackagesBody: PaymentPackage): Boolean {
    return if (paymentPackagesBody.packages.isNotEmpty()) {
        if (paymentPackagesBody.packagesDescription.packageDiscount.isNotEmpty()) {
            val secondsFromJan1970 =
                paymentPackagesBody.packagesDescription.offerExpireSeconds + Calendar.getInstance().timeInMillis / 1000
            sharedPref.setValue("offer_expire_sec", secondsFromJan1970)
        } else {
            sharedPref.setValue("offer_expire_sec", 0L)
        }
        true
    } else {
        false
    }
}

fun setThemeKeys(sharedPref: SharedPref, environment: String) {
    // The comparison is exact and case-sensitive: only "stage" gives theme key 1, and any other
    // string gives 0.
    sharedPref.setValue("APP_THEME_KEY", if (environment == "stage") 1 else 0)
    sharedPref.setValue("ENVIRONMENT", environment)
}

fun getThemeKey(sharedPref: SharedPref): Int = sharedPref.getValue("APP_THEME_KEY", 0)

/**
 * The stored environment is honored only for admins. Everyone else gets "prod", whatever
 * ENVIRONMENT holds.
 */
fun getSharedPrefEnvironment(sharedPref: SharedPref): String {
    return if (getIsAdmin(sharedPref))
        sharedPref.getValue("ENVIRONMENT", "prod")
    else
        "prod"
}

private fun getIsAdmin(sharedPref: SharedPref): Boolean {
    return sharedPref.getValue("IS_ADMIN", false)
}

fun setBookmarkIds(sharedPref: SharedPref, levelId: Long, lessonId: Long) {
    sharedPref.setValue("BOOK_MARK_LEVEL_ID", levelId)
    sharedPref.setValue("BOOK_MARK_LESSON_ID", lessonId)
}

/**
 * Read-modify-write of one JSON map from level id to lesson id. A repeat call for the same level
 * replaces its lesson, and the first call creates the map.
 */
fun addLevelPrevSelectedLesson(sharedPref: SharedPref, levelId: Long, lessonId: Long) {
    val levelSelectedLessonsObj: LastSavedLevelLesson? =
        sharedPref.getJsonValue("LAST_SAVED_LESSONS_OBJ", LastSavedLevelLesson::class.java)
    if (levelSelectedLessonsObj == null) {
        val hashMap = HashMap<Long, Long>()
        hashMap[levelId] = lessonId
        sharedPref.setJsonValue("LAST_SAVED_LESSONS_OBJ", LastSavedLevelLesson(hashMap))
    } else {
        levelSelectedLessonsObj.savedLessons[levelId] = lessonId
        sharedPref.setJsonValue("LAST_SAVED_LESSONS_OBJ", levelSelectedLessonsObj)
    }
}

fun getLevelLastSelectedLesson(sharedPref: SharedPref, levelId: Long): Long {
    val levelSelectedLessonsObj: LastSavedLevelLesson? =
        sharedPref.getJsonValue("LAST_SAVED_LESSONS_OBJ", LastSavedLevelLesson::class.java)
    // Returns -1 when nothing is stored yet or this level has no entry.
    return levelSelectedLessonsObj?.savedLessons?.get(levelId) ?: -1
}

fun getSoundEffect(sharedPref: SharedPref): Boolean {
    val key = "ENABLE_SOUND_EFFECTS"
    // Sound effects count as enabled until a value has been stored.
    return sharedPref.getValue(key, true)
}

/**
 * Autoplay, like sound effects, defaults to enabled.
 */
fun getAutoPlay(sharedPref: SharedPref): Boolean = sharedPref.getValue("ENABLE_AUTOPLAY_SOUND", true)

fun isUserPremium(sharedPref: SharedPref): Boolean {
    // Compares ignoring case, and treats a missing ACCOUNT_TYPE as "free".
    return sharedPref.getValue("ACCOUNT_TYPE", "free").equals("premium", true)
}

fun isUserViewMode(sharedPref: SharedPref): Boolean {
    // View mode counts only for admins; IS_VIEW_MODE alone returns false.
    return (sharedPref.getValue("IS_ADMIN", false)) && (sharedPref.getValue("IS_VIEW_MODE", false))
}

fun getAcademicLoginUrl(sharedPref: SharedPref): String {
    // Plain concatenation of the stored URL and token. A missing key adds nothing, so with no
    // token the bare URL is returned.
    return sharedPref.getValue("ACADEMY_LOGIN_URL", "") + sharedPref.getValue("TOKEN", "")
}

/**
 * The user's id, email and name are filled only when the stored user id is positive. Otherwise an
 * empty User is returned.
 */
fun createSentryUser(sharedPref: SharedPref): User {
    val user = User()
    val uId = sharedPref.getValue("user_id", 0L)
    if (uId > 0L) {
        user.id = uId.toString()
        user.email = sharedPref.getValue("EMAIL", "")
        user.username = sharedPref.getValue("FULLNAME", "")
    }
    return user
}

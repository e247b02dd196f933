package tr.com.privolix.arabee.datamodule.mapper

import java.util.Locale
import tr.com.privolix.arabee.datamodule.common.getLocaleByString
import tr.com.privolix.arabee.datamodule.domain.general.AndroidPlatform
import tr.com.privolix.arabee.datamodule.domain.general.InitCourse
import tr.com.privolix.arabee.datamodule.domain.general.InitialEventsNew
import tr.com.privolix.arabee.datamodule.domain.general.InitialParams
import tr.com.privolix.arabee.datamodule.domain.general.JumpLessons
import tr.com.privolix.arabee.datamodule.domain.general.LinksAppNew
import tr.com.privolix.arabee.datamodule.domain.general.LocaleStrings
import tr.com.privolix.arabee.datamodule.domain.general.Notification
import tr.com.privolix.arabee.datamodule.domain.general.Notifications
import tr.com.privolix.arabee.datamodule.domain.general.OneSignalInitParams
import tr.com.privolix.arabee.datamodule.domain.general.OneSignalParam
import tr.com.privolix.arabee.datamodule.domain.general.OurApp
import tr.com.privolix.arabee.datamodule.domain.general.OurAppLocales
import tr.com.privolix.arabee.datamodule.domain.general.ReviewSettings
import tr.com.privolix.arabee.datamodule.domain.general.SelfAssessDetails
import tr.com.privolix.arabee.datamodule.domain.general.SelfAssessDetailsSpeed
import tr.com.privolix.arabee.datamodule.domain.general.SelfAssessDetailsType
import tr.com.privolix.arabee.datamodule.dto.general.InitialParamsDto
import tr.com.privolix.arabee.datamodule.dto.general.LinksAppDto
import tr.com.privolix.arabee.datamodule.dto.general.LocaleStringsDto
import tr.com.privolix.arabee.datamodule.dto.general.NotificationDto
import tr.com.privolix.arabee.datamodule.dto.general.NotificationsDto
import tr.com.privolix.arabee.datamodule.dto.general.OneSignalParamDto
import tr.com.privolix.arabee.datamodule.dto.general.OurAppDto
import tr.com.privolix.arabee.datamodule.dto.general.OurAppLocalesDto
import tr.com.privolix.arabee.datamodule.dto.general.ReviewSettingsDto
import tr.com.privolix.arabee.datamodule.dto.general.SelfAssessDetailsDto
import tr.com.privolix.arabee.datamodule.dto.general.SelfAssessDetailsSpeedDto
import tr.com.privolix.arabee.datamodule.dto.general.SelfAssessDetailsTypeDto

/**
 * Each section is built separately and then put into InitialParams. The scalar fallbacks (120, 1,
 * 5) are used only when the DTO field is null, so a server value of 0 is kept as it is.
 */
fun InitialParamsDto.toDomain(): InitialParams {

    val reviewSettings = createReviewSettings(reviews)
    val linksApp = createInitLinks(links)
    // A null androidPlatform makes every field fall back. Strings become "", speechRecognition
    // becomes true and speechMark becomes 50. oneSignalCountry is flattened into one
    // pipe-delimited string by toStorageString.
    val platform = AndroidPlatform(
        appVersion = androidPlatform?.appVersion ?: "",
        minVersion = androidPlatform?.minVersion ?: "",
        speechRecognition = androidPlatform?.speechRecognition ?: true,
        speechMark = androidPlatform?.speechMark ?: 50,
        updateStoreUrl = androidPlatform?.updateStoreUrl ?: "",
        oneSignalCountry = androidPlatform?.oneSignalCountry.toStorageString(),
    )
    val selfAssessDetails = createSelfAssessDetails(selfAssessmentDetails)
    // A null courses list gives an empty list. Each course defaults its fields one by one, so a
    // course with only an id still comes through. language is passed to getLocaleByString as it
    // is, even when it is null.
    val initCourses = courses?.map {
        InitCourse(
            id = it.id ?: 0,
            title = it.title ?: "",
            language = getLocaleByString(it.language),
            isActive = it.isActive ?: false,
            isDefault = it.isDefault ?: false,
            showPlacementTest = it.showPlacementTest ?: false,
            showSelfAssessment = it.showSelfAssessment ?: false
        )
    } ?: emptyList()
    // Both a null events object and a null offerTarget end up as an empty list.
    val initialEvents = InitialEventsNew(events?.offerTarget ?: emptyList())
    val ourAppLocales = createOurAppLocales(ourApps)

    val initialParams = InitialParams(
        reviews = reviewSettings,
        links = linksApp,
        androidPlatform = platform,
        selfAssessmentDetails = selfAssessDetails,
        courses = initCourses,
        events = initialEvents,
        ourApps = ourAppLocales,
        oneSignalInitParams = OneSignalInitParams(oneSignalInitParams?.academyLoginUrl ?: ""),
        questionMaxTime = questionMaxTime ?: 120,
        questionMinTime = questionMinTime ?: 1,
        forceCompleteProfile = forceCompleteProfile ?: 5,
        inviteMessage = createLocalStrings(inviteMessage),
        jumpLessons = JumpLessons(
            jumpLessons?.freeUserSubmissionLimit ?: 5,
            jumpLessons?.levelMaxWrongAnswers ?: 3,
            jumpLessons?.unitMaxWrongAnswers ?: 5
        ),
        notifications = createNotificationLocales(notifications)
    )

    return initialParams
}

/**
 * A null NotificationsDto gives ten empty lists, one for each locale, and never a null.
 */
fun createNotificationLocales(notifications: NotificationsDto?): Notifications {
    return Notifications(
        arList = createNotificationList(notifications?.arList),
        enList = createNotificationList(notifications?.enList),
        trList = createNotificationList(notifications?.trList),
        esList = createNotificationList(notifications?.esList),
        msList = createNotificationList(notifications?.msList),
        frList = createNotificationList(notifications?.frList),
        urList = createNotificationList(notifications?.urList),
        uzList = createNotificationList(notifications?.uzList),
        swList = createNotificationList(notifications?.swList),
        idList = createNotificationList(notifications?.idList)
    )
}

fun createNotificationList(notificationListDto: List<NotificationDto>?): List<Notification> {
    // Entries keep their order. A missing title or description becomes "" instead of the entry
    // being dropped.
    return notificationListDto?.map { Notification(it.title ?: "", it.description ?: "") } ?: emptyList()
}

/**
 * Each field falls back on its own. For example, a DTO with only freeCard = 3 gives freeCard 3,
 * quizMaxCount 100 and quizMinCount 5.
 */
fun createReviewSettings(reviews: ReviewSettingsDto?): ReviewSettings {
    return ReviewSettings(
        freeCard = reviews?.freeCard ?: 10,
        quizMaxCount = reviews?.quizMaxCount ?: 100,
        quizMinCount = reviews?.quizMinCount ?: 5
    )
}

/**
 * Every localized link goes through createLocalStrings, while pearson is a single string that is
 * not localized.
 */
fun createInitLinks(links: LinksAppDto?): LinksAppNew {
    return LinksAppNew(
        helpLinkApp = createLocalStrings(links?.helpLinkApp),
        termsLinks = createLocalStrings(links?.termsLinks),
        reportLinks = createLocalStrings(links?.reportLinks),
        privacyLinks = createLocalStrings(links?.privacyLinks),
        facebookLinks = createLocalStrings(links?.facebookLinks),
        instagramLinks = createLocalStrings(links?.instagramLinks),
        sharingAppLinks = createLocalStrings(links?.sharingAppLinks),
        business = createLocalStrings(links?.business),
        pearson = links?.pearson ?: ""
    )
}

/**
 * A missing locale becomes "" and does not fall back to the en value. Callers must handle empty
 * strings for each language.
 */
fun createLocalStrings(localeStringsDto: LocaleStringsDto?): LocaleStrings {
    return LocaleStrings(
        en = localeStringsDto?.en ?: "",
        tr = localeStringsDto?.tr ?: "",
        ar = localeStringsDto?.ar ?: "",
        es = localeStringsDto?.es ?: "",
        ms = localeStringsDto?.ms ?: "",
        fr = localeStringsDto?.fr ?: "",
        ur = localeStringsDto?.ur ?: "",
        uz = localeStringsDto?.uz ?: "",
        sw = localeStringsDto?.sw ?: "",
        id = localeStringsDto?.id ?: ""
    )
}

/**
 * A null at any level of the chain (details, type or speed) ends in a SelfAssessDetailsSpeed with
 * estimatedTime 0 and numberOfQuestions 0.
 */
fun createSelfAssessDetails(selfAssessDto: SelfAssessDetailsDto?): SelfAssessDetails {
    return SelfAssessDetails(
        advanced = createSelfAssessType(selfAssessDto?.advanced),
        beginner = createSelfAssessType(selfAssessDto?.beginner),
        intermediate = createSelfAssessType(selfAssessDto?.intermediate),
        readingAndWriting = createSelfAssessType(selfAssessDto?.readingAndWriting)
    )
}

fun createSelfAssessType(typeDto: SelfAssessDetailsTypeDto?): SelfAssessDetailsType {
    return SelfAssessDetailsType(
        basic = createSelfAssessSpeed(typeDto?.basic),
        advanced = createSelfAssessSpeed(typeDto?.advanced)
    )
}

fun createSelfAssessSpeed(speedDto: SelfAssessDetailsSpeedDto?): SelfAssessDetailsSpeed {
    return SelfAssessDetailsSpeed (
        estimatedTime = speedDto?.estimatedTime ?: 0,
        numberOfQuestions = speedDto?.numberOfQuestions ?: 0
    )
}

/**
 * It mirrors createNotificationLocales with the same ten locale lists, so a null input gives ten
 * empty lists.
 */
fun createOurAppLocales(ourApps: OurAppLocalesDto?): OurAppLocales {
    return OurAppLocales(
        arList = createOurAppList(ourApps?.arList),
        enList = createOurAppList(ourApps?.enList),
        trList = createOurAppList(ourApps?.trList),
        esList = createOurAppList(ourApps?.esList),
        msList = createOurAppList(ourApps?.msList),
        frList = createOurAppList(ourApps?.frList),
        urList = createOurAppList(ourApps?.urList),
        uzList = createOurAppList(ourApps?.uzList),
        swList = createOurAppList(ourApps?.swList),
        idList = createOurAppList(ourApps?.idList)
    )
}

fun createOurAppList(ourAppListDto: List<OurAppDto>?): List<OurApp> {
    // The constructor arguments are positional: icon, title, description, androidLink. Missing
    // values become "".
    return ourAppListDto?.map { OurApp(it.icon ?: "", it.title ?: "", it.description ?: "", it.androidLink ?: "") } ?: emptyList()
}

/**
 * Unlike the other mappers, the receiver here cannot be null. Null keys or values become "".
 */
fun List<OneSignalParamDto>.toDomain(): List<OneSignalParam> {
    return map { OneSignalParam(it.key ?: "", it.value ?: "") }
}

/**
 * Normalizes a list of strings into one delimited string. For example, [" us", "US", "", "de "] is
 * trimmed and uppercased to "US", "US", "", "DE". The blank is then dropped and the duplicate
 * removed, which gives "|US|DE|".
 */
fun List<String>?.toStorageString(): String {
    // Locale.ENGLISH keeps uppercasing the same on every device. Under a Turkish default locale,
    // "i" would otherwise become a dotted capital I.
    val values = this.orEmpty()
        .asSequence()
        .map { value -> value.trim().uppercase(Locale.ENGLISH) }
        .filter(String::isNotEmpty)
        .distinct()
        .toList()

    // An empty result gives "" instead of "||". Otherwise the prefix and postfix wrap every entry,
    // first and last included, in pipes.
    return if (values.isEmpty()) "" else values.joinToString(separator = "|", prefix = "|", postfix = "|")
}

package tr.com.privolix.arabee.repository.mapper

import tr.com.privolix.arabee.domain.general.AndroidPlatform
import tr.com.privolix.arabee.domain.general.Dialect
import tr.com.privolix.arabee.domain.general.DialectLocales
import tr.com.privolix.arabee.domain.general.InitCourse
import tr.com.privolix.arabee.domain.general.InitialEventsNew
import tr.com.privolix.arabee.domain.general.InitialParams
import tr.com.privolix.arabee.domain.general.LinkAppLocale
import tr.com.privolix.arabee.domain.general.LinksAppNew
import tr.com.privolix.arabee.domain.general.OneSignalInitParams
import tr.com.privolix.arabee.domain.general.OneSignalParam
import tr.com.privolix.arabee.domain.general.OurApp
import tr.com.privolix.arabee.domain.general.OurAppLocales
import tr.com.privolix.arabee.domain.general.ReviewSettings
import tr.com.privolix.arabee.domain.general.SelfAssessDetails
import tr.com.privolix.arabee.domain.general.SelfAssessDetailsSpeed
import tr.com.privolix.arabee.domain.general.SelfAssessDetailsType
import tr.com.privolix.arabee.domain.general.TrainingLevels
import tr.com.privolix.arabee.dto.general.DialectDto
import tr.com.privolix.arabee.dto.general.DialectLocalesDto
import tr.com.privolix.arabee.dto.general.InitialParamsDto
import tr.com.privolix.arabee.dto.general.LinkAppLocaleDto
import tr.com.privolix.arabee.dto.general.LinksAppDto
import tr.com.privolix.arabee.dto.general.OneSignalParamDto
import tr.com.privolix.arabee.dto.general.OurAppDto
import tr.com.privolix.arabee.dto.general.OurAppLocalesDto
import tr.com.privolix.arabee.dto.general.ReviewSettingsDto
import tr.com.privolix.arabee.dto.general.SelfAssessDetailsDto
import tr.com.privolix.arabee.dto.general.SelfAssessDetailsSpeedDto
import tr.com.privolix.arabee.dto.general.SelfAssessDetailsTypeDto

/**
 * Nested blocks are read with safe calls, so a null androidPlatform, events or oneSignalInitParams
 * block still yields a complete object. For example, a missing androidPlatform gives
 * speechRecognition true, speechMark 50 and empty trainingLevels. The top-level fallbacks are
 * questionMaxTime 120, questionMinTime 1 and forceCompleteProfile 5.
 */
fun InitialParamsDto.toDomain() = InitialParams(
    reviewSettings = createReviewSettings(this.reviews),
    linkApp = createInitLinks(this.links),
    androidPlatform = AndroidPlatform(
        appVersion = androidPlatform?.appVersion ?: "",
        minVersion = androidPlatform?.minVersion ?: "",
        speechRecognition = androidPlatform?.speechRecognition ?: true,
        speechMark = androidPlatform?.speechMark ?: 50,
        updateStoreUrl = androidPlatform?.updateStoreUrl ?: "",
        trainingLevels = TrainingLevels(
            buttonLevels = androidPlatform?.trainingButtonLevels ?: listOf()
        )
    ),
    selfAssessDetails = createSelfAssessDetails(this.selfAssessmentDetails),
    courses = this.courses?.map { dto ->
        dto.run {
            // Inside run the names resolve against the course DTO, not the outer InitialParamsDto.
            // A missing id becomes 0L and every missing flag becomes false. A null courses list
            // turns into an empty list rather than null.
            InitCourse(
                id = id ?: 0L,
                title = title ?: "",
                language = language ?: "",
                isActive = isActive ?: false,
                isDefault = isDefault ?: false,
                showPlacementTest = showPlacementTest ?: false,
                showSelfAssessment = showSelfAssessment ?: false
            )
        }
    } ?: emptyList(),
    initialEvents = InitialEventsNew(this.events?.offerTarget ?: emptyList()),
    ourApps = createOurAppLocales(this.ourApps),
    dialects = createDialectLocales(this.dialects),
    oneSignalInitParams = OneSignalInitParams(academyLoginUrl = this.oneSignalInitParams?.academyLoginUrl ?: ""),
    questionMaxTime = questionMaxTime ?: 120,
    questionMinTime = questionMinTime ?: 1,
    forceCompleteProfile = forceCompleteProfile ?: 5
)


/**
 * Absent review settings fall back to 10 free cards, showSpeakingSkill false, and a quiz count
 * range of 5 to 100.
 */
fun createReviewSettings(reviews: ReviewSettingsDto?) = ReviewSettings(
    freeCard = reviews?.freeCard ?: 10,
    showSpeakingSkill = reviews?.showSpeakingSkill ?: false,
    quizMaxCount = reviews?.quizMaxCount ?: 100,
    quizMinCount = reviews?.quizMinCount ?: 5
)

/**
 * Each link group goes through createLinkLocale, so a null links object still yields eight locale
 * objects filled with empty strings. The DTO field business feeds businessLinks, and pearson is a
 * plain string with no locales.
 */
fun createInitLinks(links: LinksAppDto?) = LinksAppNew(
    helpLinkApp = createLinkLocale(links?.helpLinkApp),
    termsLinks = createLinkLocale(links?.termsLinks),
    reportLinks = createLinkLocale(links?.reportLinks),
    privacyLinks = createLinkLocale(links?.privacyLinks),
    facebookLinks = createLinkLocale(links?.facebookLinks),
    instagramLinks = createLinkLocale(links?.instagramLinks),
    sharingAppLinks = createLinkLocale(links?.sharingAppLinks),
    businessLinks = createLinkLocale(links?.business),
    pearson  = links?.pearson ?: ""
)

/**
 * Exactly eight locale codes are carried. A translation missing from the DTO becomes an empty
 * string, so an empty value here stands for no link in that language.
 */
fun createLinkLocale(linkApp: LinkAppLocaleDto?) = LinkAppLocale(
    en = linkApp?.en ?: "",
    tr = linkApp?.tr ?: "",
    ar = linkApp?.ar ?: "",
    es = linkApp?.es ?: "",
    ms = linkApp?.ms ?: "",
    fr = linkApp?.fr ?: "",
    ur = linkApp?.ur ?: "",
    uz = linkApp?.uz ?: ""
)

/**
 * A null DTO travels down through createSelfAssessType and createSelfAssessSpeed. It ends as four
 * levels, each holding basic and advanced speeds with estimatedTime 0 and numberOfQuestions 0.
 */
fun createSelfAssessDetails(selfAssessDto: SelfAssessDetailsDto?) = SelfAssessDetails(
    advanced = createSelfAssessType(selfAssessDto?.advanced),
    beginner = createSelfAssessType(selfAssessDto?.beginner),
    intermediate = createSelfAssessType(selfAssessDto?.intermediate),
    readingAndWriting = createSelfAssessType(selfAssessDto?.readingAndWriting)
)

fun createSelfAssessType(typeDto: SelfAssessDetailsTypeDto?) = SelfAssessDetailsType(
    basic = createSelfAssessSpeed(typeDto?.basic),
    advanced = createSelfAssessSpeed(typeDto?.advanced)
)

/**
 * Zero is the fallback for both counts, so a zero here cannot be told apart from a value that was
 * never sent.
 */
fun createSelfAssessSpeed(speedDto: SelfAssessDetailsSpeedDto?) = SelfAssessDetailsSpeed(
    estimatedTime = speedDto?.estimatedTime ?: 0,
    numberOfQuestions = speedDto?.numberOfQuestions ?: 0
)

/**
 * Each locale list is mapped on its own, so one missing locale does not empty the others.
 */
fun createOurAppLocales(ourApps: OurAppLocalesDto?) = OurAppLocales(
    arList = createOurAppList(ourApps?.arList),
    enList = createOurAppList(ourApps?.enList),
    trList = createOurAppList(ourApps?.trList),
    esList = createOurAppList(ourApps?.esList),
    msList = createOurAppList(ourApps?.msList),
    frList = createOurAppList(ourApps?.frList),
    urList = createOurAppList(ourApps?.urList),
    uzList = createOurAppList(ourApps?.uzList)
)

/**
 * A null list becomes an empty list, and each app keeps its position, with missing text fields
 * blanked to empty strings.
 */
fun createOurAppList(ourAppListDto: List<OurAppDto>?) = ourAppListDto?.map {
    OurApp(
        icon = it.icon ?: "",
        title = it.title ?: "",
        description = it.description ?: "",
        androidLink = it.androidLink ?: ""
    )
} ?: emptyList()

fun createDialectLocales(dialectLocalesDto: DialectLocalesDto?) = DialectLocales(
    arList = createDialect(dialectLocalesDto?.arList),
    enList = createDialect(dialectLocalesDto?.enList),
    trList = createDialect(dialectLocalesDto?.trList),
    esList = createDialect(dialectLocalesDto?.esList),
    msList = createDialect(dialectLocalesDto?.msList),
    frList = createDialect(dialectLocalesDto?.frList),
    urList = createDialect(dialectLocalesDto?.urList),
    uzList = createDialect(dialectLocalesDto?.uzList)
)

/**
 * A null list gives an empty list, and a dialect whose isDefault is missing is treated as not
 * default.
 */
fun createDialect(dialectListDto: List<DialectDto>?) = dialectListDto?.map {
    Dialect(
        title = it.title ?: "",
        body = it.body ?: "",
        isDefault = it.isDefault ?: false
    )
} ?: emptyList()


/**
 * Unlike the helpers above, this extension requires a non-null list. Only a null key or value
 * inside an entry is replaced with an empty string.
 */
fun List<OneSignalParamDto>.toDomain() = this.map {
    OneSignalParam(
        key = it.key ?: "",
        value = it.value ?: ""
    )
}

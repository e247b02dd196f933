/*
 * Converts user-related network DTOs into domain models, and domain request objects into DTOs, as
 * Kotlin extension functions. Incoming mappers replace nullable fields with defaults: empty
 * strings, zero, false, empty lists, or "en" for languages. Private helpers build nested objects
 * and reduce free-form strings to a fixed set of values. Outgoing toDto functions copy fields one
 * to one and add no defaults. The functions share no state and can be called in any order.
 */
package tr.com.privolix.arabee.repository.mapper

import tr.com.privolix.arabee.domain.user.BatchData
import tr.com.privolix.arabee.domain.user.BatchDataRequest
import tr.com.privolix.arabee.domain.user.ClassroomBody
import tr.com.privolix.arabee.domain.user.ClassroomStatus
import tr.com.privolix.arabee.domain.user.DailyStats
import tr.com.privolix.arabee.domain.user.DailyStreak
import tr.com.privolix.arabee.domain.user.FirebaseTokenRequest
import tr.com.privolix.arabee.domain.user.FirebaseTokenResponse
import tr.com.privolix.arabee.domain.user.HomePage
import tr.com.privolix.arabee.domain.user.HoneyPoints
import tr.com.privolix.arabee.domain.user.Node
import tr.com.privolix.arabee.domain.user.OfferPackage
import tr.com.privolix.arabee.domain.user.ResetProgress
import tr.com.privolix.arabee.domain.user.SchoolDetails
import tr.com.privolix.arabee.domain.user.SubscriptionInfo
import tr.com.privolix.arabee.domain.user.UpdateProfile
import tr.com.privolix.arabee.domain.user.UpdateProfileRequest
import tr.com.privolix.arabee.domain.user.UserMeta
import tr.com.privolix.arabee.domain.user.UserProfile
import tr.com.privolix.arabee.dto.user.BatchDataDto
import tr.com.privolix.arabee.dto.user.BatchDataRequestDto
import tr.com.privolix.arabee.dto.user.DailyStatsDto
import tr.com.privolix.arabee.dto.user.FirebaseTokenRequestDto
import tr.com.privolix.arabee.dto.user.FirebaseTokenResponseDto
import tr.com.privolix.arabee.dto.user.OfferPackageDto
import tr.com.privolix.arabee.dto.user.ResetProgressDto
import tr.com.privolix.arabee.dto.user.SchoolDetailsDto
import tr.com.privolix.arabee.dto.user.SubscriptionInfoDto
import tr.com.privolix.arabee.dto.user.UpdateProfileDto
import tr.com.privolix.arabee.dto.user.UpdateProfileRequestDto
import tr.com.privolix.arabee.dto.user.UserMetaDto
import tr.com.privolix.arabee.dto.user.UserProfileDto

/**
 * learningLanguage falls back to "en" while the other strings fall back to empty. school and
 * subscriptionInfo are always built, even when the DTO field is null, so callers get a nested
 * object with defaulted fields rather than null.
 */
fun UserProfileDto.toDomain() = UserProfile(
    fullName = fullName.orEmpty(),
    email = email.orEmpty(),
    learningLanguage = learningLanguage ?: "en",
    signInType = checkSignInType(signInType),
    school = createSchoolDetails(school),
    courseId = courseId ?: 0L,
    avatar = avatar.orEmpty(),
    subscriptionInfo = createSubscriptionInfo(subscriptionInfo)
)

/**
 * Matching is case-insensitive, so "GOOGLE" becomes "Google". Null or any other value, such as
 * "apple", becomes "email", because String?.equals returns false for a null receiver.
 */
private fun checkSignInType(signInType: String?): String {
    return if (signInType.equals("Facebook", ignoreCase = true)) "Facebook"
    else if (signInType.equals("Google", ignoreCase = true)) "Google"
    else "email"
}

/**
 * A null school gives a SchoolDetails with an empty name and an empty class list. A null classes
 * list inside a present school also gives an empty list.
 */
private fun createSchoolDetails(school: SchoolDetailsDto?): SchoolDetails {
    return SchoolDetails(
        name = school?.name.orEmpty(),
        classes = school?.classes?.map {
            // Numeric ids default to 0 and strings to empty. The pending value is passed to
            // ClassroomStatus.createClassroomStatus as received, null included.
            ClassroomBody(
                classId = it.classId ?: 0,
                code = it.code.orEmpty(),
                name = it.name.orEmpty(),
                language = it.language.orEmpty(),
                course = it.course.orEmpty(),
                courseId = it.courseId ?: 0,
                status = ClassroomStatus.createClassroomStatus(status = it.pending)
            )
        } ?: emptyList(),
    )
}

/**
 * A null DTO gives accountType "free" and an empty productId.
 */
private fun createSubscriptionInfo(subscriptionInfo: SubscriptionInfoDto?): SubscriptionInfo {
    return SubscriptionInfo(
        accountType = checkAccountType(subscriptionInfo?.accountType),
        productId = subscriptionInfo?.productId.orEmpty()
    )
}

/**
 * Only "premium", in any letter case, is kept. Anything else, including null or "Premium_Trial",
 * becomes "free". Both the profile mapper and the meta mapper use this helper.
 */
private fun checkAccountType(accountType: String?) =
    if (accountType.equals("premium", true)) "premium" else "free"

/**
 * homePage is mapped at two levels. A null outer list gives an empty list, and an item whose nodes
 * list is null gets empty nodes, so the item is kept rather than dropped. Node fields default to
 * empty strings.
 */
fun UserMetaDto.toDomain() = UserMeta(
    userId = userId ?: 0L,
    offerPackage = createOfferPackage(offerPackage),
    accountType = checkAccountType(accountType),
    newDevice = newDevice ?: false,
    updateReviews = updateReviews ?: false,
    dailyStats = createDailyStats(dailyStats),
    isAdmin = isAdmin ?: false,
    isViewMode = isViewMode ?: false,
    submitTargetCount = submitTargetCount ?: 0,
    language = language ?: "en",
    honeyPoints = honeyPoints ?: 0,
    homePage = homePage?.map { data ->
        HomePage(
            itemType = data.item_type.orEmpty(),
            nodes = data.nodes?.map { node ->
                Node(
                    title = node.title.orEmpty(),
                    desc = node.desc.orEmpty(),
                    icon = node.icon.orEmpty(),
                    url = node.url.orEmpty(),
                    appLink = node.appLink.orEmpty(),
                    backgroundColor = node.backgroundColor.orEmpty(),
                    slug = node.slug.orEmpty(),
                    apiUrl = node.apiUrl.orEmpty()
                )
            } ?: emptyList()
        )
    } ?: emptyList(),
    selectedLevel = selectedLevel ?: 0L
)


/**
 * A null offer package gives an empty discount and 0 for both expiry values.
 */
private fun createOfferPackage(offerPackageDto: OfferPackageDto?): OfferPackage {
    return OfferPackage(
        packageDiscount = offerPackageDto?.packageDiscount.orEmpty(),
        offerExpireSec = offerPackageDto?.offerExpireSec ?: 0L,
        offerExpireTime = offerPackageDto?.offerExpireTime ?: 0L,
    )
}

/**
 * A streak day is true only when its DTO value is exactly 1, so 0, 2 or null all give false. Honey
 * points default to 0 per day. A null DTO yields an all-false week and zero totals.
 */
private fun createDailyStats(dailyStatsDto: DailyStatsDto?): DailyStats {
    val dailyStreak = DailyStreak(
        monday = dailyStatsDto?.dailyStreak?.monday == 1,
        tuesday = dailyStatsDto?.dailyStreak?.tuesday == 1,
        wednesday = dailyStatsDto?.dailyStreak?.wednesday == 1,
        thursday = dailyStatsDto?.dailyStreak?.thursday == 1,
        friday = dailyStatsDto?.dailyStreak?.friday == 1,
        saturday = dailyStatsDto?.dailyStreak?.saturday == 1,
        sunday = dailyStatsDto?.dailyStreak?.sunday == 1
    )

    val honeyPoints = HoneyPoints(
        monday = dailyStatsDto?.honeyPoints?.monday ?: 0,
        tuesday = dailyStatsDto?.honeyPoints?.tuesday ?: 0,
        wednesday = dailyStatsDto?.honeyPoints?.wednesday ?: 0,
        thursday = dailyStatsDto?.honeyPoints?.thursday ?: 0,
        friday = dailyStatsDto?.honeyPoints?.friday ?: 0,
        saturday = dailyStatsDto?.honeyPoints?.saturday ?: 0,
        sunday = dailyStatsDto?.honeyPoints?.sunday ?: 0
    )

    return DailyStats(
        totalActiveDays = dailyStatsDto?.totalActiveDays ?: 0,
        totalDaysInRow = dailyStatsDto?.totalDaysInRow ?: 0,
        maxTotalDaysInRow = dailyStatsDto?.maxTotalDaysInRow ?: 0,
        dailyStreak = dailyStreak,
        honeyPoints = honeyPoints
    )
}

/**
 * Fields are copied unchanged with no defaults, so any nullability in the request reaches the DTO
 * as is.
 */
fun UpdateProfileRequest.toDto() = UpdateProfileRequestDto(
    fullName = fullName,
    learningLanguage = learningLanguage,
    courseId = courseId,
    avatar = avatar,
    selectedLevel = selectedLevel
)

/**
 * changed is false when the response omits it.
 */
fun UpdateProfileDto.toDomain() = UpdateProfile(
    changed = changed ?: false
)

/**
 * The token and the onesignalId are forwarded unchanged.
 */
fun FirebaseTokenRequest.toDto() = FirebaseTokenRequestDto(
    firebaseToken = firebaseToken,
    onesignalId = onesignalId
)

/**
 * A missing changed flag is read as false.
 */
fun FirebaseTokenResponseDto.toDomain() =
    FirebaseTokenResponse(changed = changed ?: false)

/**
 * A missing changed flag is read as false, the same as in the other change responses.
 */
fun ResetProgressDto.toDomain() =
    ResetProgress(changed = changed ?: false)

/**
 * Device and app details are copied field by field. The snake_case screen fields keep the same
 * names on both sides.
 */
fun BatchDataRequest.toDto() = BatchDataRequestDto(
    sdk = sdk,
    model = model,
    version = version,
    manufacturer = manufacturer,
    serial = serial,
    product = product,
    language = language,
    appVersion = appVersion,
    countryCode = countryCode,
    installDate = installDate,
    screen_height = screen_height,
    screen_width = screen_width,
    deviceCategory = deviceCategory
)

/**
 * A missing batchDataId becomes 0.
 */
fun BatchDataDto.toDomain() = BatchData(batchDataId = batchDataId ?: 0)

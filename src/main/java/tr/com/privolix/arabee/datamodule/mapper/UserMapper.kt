/*
 * Converts user-related network DTOs into domain models, and converts domain requests back into
 * DTOs, using Kotlin extension functions. Inbound mappers replace each null with a fixed default,
 * so the domain objects carry non-null values. Nested objects are built by private helpers that
 * accept a null parent and still return a fully defaulted object. Outbound toDto mappers copy
 * fields across unchanged, so nulls stay null in requests. The leaderboard mapper flattens three
 * user tiers into one list, puts a header before each non-empty tier, and numbers users across all
 * tiers with one running counter.
 */
package tr.com.privolix.arabee.datamodule.mapper

import tr.com.privolix.arabee.datamodule.common.getLocaleByString
import tr.com.privolix.arabee.datamodule.domain.payment.PeriodUnit
import tr.com.privolix.arabee.datamodule.domain.user.AccountPaymentType
import tr.com.privolix.arabee.datamodule.domain.user.BatchDataReq
import tr.com.privolix.arabee.datamodule.domain.user.BatchDataRes
import tr.com.privolix.arabee.datamodule.domain.user.ClassroomBody
import tr.com.privolix.arabee.datamodule.domain.user.ClassroomStatus
import tr.com.privolix.arabee.datamodule.domain.user.DailyStats
import tr.com.privolix.arabee.datamodule.domain.user.DailyStreak
import tr.com.privolix.arabee.datamodule.domain.user.DayStreakChallenge
import tr.com.privolix.arabee.datamodule.domain.user.FirebaseTokenReq
import tr.com.privolix.arabee.datamodule.domain.user.FirebaseTokenRes
import tr.com.privolix.arabee.datamodule.domain.user.GeneralUserMeta
import tr.com.privolix.arabee.datamodule.domain.user.HomePage
import tr.com.privolix.arabee.datamodule.domain.user.setHomeSubViewTypes
import tr.com.privolix.arabee.datamodule.domain.user.HoneyPoints
import tr.com.privolix.arabee.datamodule.domain.user.JumpLessons
import tr.com.privolix.arabee.datamodule.domain.user.LeaderboardInfoRes
import tr.com.privolix.arabee.datamodule.domain.user.LeaderboardUser
import tr.com.privolix.arabee.datamodule.domain.user.LeaderboardUserType
import tr.com.privolix.arabee.datamodule.domain.user.Node
import tr.com.privolix.arabee.datamodule.domain.user.OfferPackage
import tr.com.privolix.arabee.datamodule.domain.user.ResetProgress
import tr.com.privolix.arabee.datamodule.domain.user.SchoolDetails
import tr.com.privolix.arabee.datamodule.domain.user.SchoolFlags
import tr.com.privolix.arabee.datamodule.domain.user.SignInType
import tr.com.privolix.arabee.datamodule.domain.user.createStreakType
import tr.com.privolix.arabee.datamodule.domain.user.SubscriptionInfo
import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfile
import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfileReq
import tr.com.privolix.arabee.datamodule.domain.user.UserMeta
import tr.com.privolix.arabee.datamodule.domain.user.UserMetaParams
import tr.com.privolix.arabee.datamodule.domain.user.UserMetaWrongQuestionCount
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.datamodule.dto.user.BatchDataReqDto
import tr.com.privolix.arabee.datamodule.dto.user.BatchDataResDto
import tr.com.privolix.arabee.datamodule.dto.user.DailyStatsDto
import tr.com.privolix.arabee.datamodule.dto.user.FirebaseTokenReqDto
import tr.com.privolix.arabee.datamodule.dto.user.FirebaseTokenResDto
import tr.com.privolix.arabee.datamodule.dto.user.LeaderboardInfoResDto
import tr.com.privolix.arabee.datamodule.dto.user.LeaderboardUserDto
import tr.com.privolix.arabee.datamodule.dto.user.OfferPackageDto
import tr.com.privolix.arabee.datamodule.dto.user.ResetProgressDto
import tr.com.privolix.arabee.datamodule.dto.user.SchoolDetailsDto
import tr.com.privolix.arabee.datamodule.dto.user.SchoolFlagsDto
import tr.com.privolix.arabee.datamodule.dto.user.SubscriptionInfoDto
import tr.com.privolix.arabee.datamodule.dto.user.UpdateProfileDto
import tr.com.privolix.arabee.datamodule.dto.user.UpdateProfileReqDto
import tr.com.privolix.arabee.datamodule.dto.user.UserMetaDto
import tr.com.privolix.arabee.datamodule.dto.user.UserProfileDto

/**
 * Maps the profile response. learningLanguage falls back to "en" before the locale lookup. Sign-in
 * type, school and subscription receive their raw, possibly null values and resolve defaults
 * themselves. isVerified stays numeric and becomes 0 when absent.
 */
fun UserProfileDto.toDomain(): UserProfile {
    return UserProfile(
        fullName = this.fullName ?: "",
        email = this.email ?: "",
        learningLanguage = getLocaleByString(this.learningLanguage ?: "en"),
        signInType = SignInType.getSignInType(signInType),
        school = createSchoolDetails(school),
        courseId = this.courseId ?: 0,
        avatar = this.avatar ?: "",
        avatarStatus = this.avatarStatus ?: "",
        subscriptionInfo = createSubscriptionInfo(subscriptionInfo),
        isVerified = isVerified ?: 0
    )
}

/**
 * Returns a SchoolDetails even when school is null: empty name, empty class list, and the flags
 * that schoolFlags(null) produces. Each classroom defaults its nullable fields one by one. Unlike
 * the profile's language, classroom.language is passed to getLocaleByString without an "en"
 * fallback.
 */
private fun createSchoolDetails(school: SchoolDetailsDto?): SchoolDetails {
    return SchoolDetails(
        name = school?.name ?: "",
        classes = school?.classes?.map { classroom ->
            ClassroomBody(
                classId = classroom.classId ?: 0,
                code = classroom.code ?: "",
                name = classroom.name ?: "",
                language = getLocaleByString(classroom.language),
                course = classroom.course ?: "",
                courseId = classroom.courseId ?: 0,
                pending = ClassroomStatus.createClassroomStatus(classroom.pending),
            )
        } ?: listOf(),
        flags = schoolFlags(school?.flags)
    )
}

/**
 * The arguments are positional, so their order must follow the SchoolFlags constructor: name,
 * language, course, password, email. All five are Boolean, so reordering either side would
 * silently swap flags. A missing flag means unlocked, except lockChangeEmail, which defaults to
 * true. A null flags object therefore leaves email locked and everything else editable.
 */
private fun schoolFlags(flags: SchoolFlagsDto?): SchoolFlags {
    return SchoolFlags(
        flags?.lockChangeName ?: false,
        flags?.lockChangeLanguage ?: false,
        flags?.lockChangeCourse ?: false,
        flags?.lockChangePassword ?: false,
        flags?.lockChangeEmail ?: true
    )
}

/**
 * For a null subscriptionInfo, productId and nextPayment become "" and period becomes 0. The
 * account type and period unit come from their enum factories, which receive null.
 */
private fun createSubscriptionInfo(
    subscriptionInfo: SubscriptionInfoDto?,
): SubscriptionInfo {
    return SubscriptionInfo(
        accountType = AccountPaymentType.getAccountPaymentType(subscriptionInfo?.accountType),
        productId = subscriptionInfo?.productId ?: "",
        period = subscriptionInfo?.period ?: 0,
        periodUnit = PeriodUnit.createPeriodUnit(subscriptionInfo?.periodUnit),
        nextPayment = subscriptionInfo?.nextPayment ?: "",
    )
}

/**
 * Every missing field gets a fixed default (0, "", false or "en").
 */
fun UserMetaDto.toDomain(): UserMeta =
    UserMeta(
        userId = this.userId ?: 0,
        offerPackage = createOfferPackage(this.offerPackage),
        accountType = AccountPaymentType.getAccountPaymentType(this.accountType),
        newDevice = this.newDevice ?: false,
        updateReviews = this.updateReviews ?: false,
        dailyStats = createDailyStats(this.dailyStats),
        isAdmin = this.isAdmin ?: false,
        isViewMode = this.isViewMode ?: false,
        submitTargetCount = this.submitTargetCount ?: 0,
        language = getLocaleByString(this.language ?: "en"),
        honeyPoints = this.honeyPoints ?: 0,
        homePage = this.homePageV2?.map { homePage ->
            HomePage(
                itemType = setHomeSubViewTypes(homePage.itemType),
                title = homePage.title ?: "",
                nodes = homePage.nodes?.map { node ->
                    Node(
                        title = node.title ?: "",
                        icon = node.icon ?: "",
                        url = node.url ?: "",
                        appLink = node.appLink ?: "",
                        backgroundColor = node.backgroundColor ?: "",
                        slug = node.slug ?: "",
                        apiUrl = node.apiUrl ?: ""
                    )
                } ?: listOf()
            )
        } ?: listOf(),
        selectedLevel = this.selectedLevel ?: 0,
        wrongQuestionsCount = this.wrongQuestionsCount ?: 0,
        isOffline = this.isOffline ?: false,
        jumpLessons = JumpLessons(
            active = this.jumpLessons?.active ?: false,
            submissionCount = this.jumpLessons?.submissionCount ?: 0
        ),
        dayStreakChallenge = DayStreakChallenge(
            streakType = this.dayStreakChallenge?.goalPeriod.createStreakType(),
            startDate = this.dayStreakChallenge?.startDate ?: "",
            endDate = this.dayStreakChallenge?.endDate ?: "",
            lastProgressDate = this.dayStreakChallenge?.lastProgressDate ?: "",
            streakProgress = this.dayStreakChallenge?.streakProgress ?: 0,
            isActive = this.dayStreakChallenge?.isActive ?: false
        )
    )


fun UserMetaDto.toDomain(userMetaParams: UserMetaParams): GeneralUserMeta =
    if (userMetaParams.wrongQuestionsCount != null) UserMetaWrongQuestionCount(
        wrongQuestionsCount = this.wrongQuestionsCount ?: 0
    )
    else toDomain()

/**
 * A null offer package yields an empty discount string and zero for both expiry fields.
 */
private fun createOfferPackage(offerPackageDto: OfferPackageDto?): OfferPackage {
    return OfferPackage(
        packageDiscount = offerPackageDto?.packageDiscount ?: "",
        offerExpireSec = offerPackageDto?.offerExpireSec ?: 0,
        offerExpireTime = offerPackageDto?.offerExpireTime ?: 0
    )
}

/**
 * A streak day counts as true only when its value is exactly 1. So 0, 2 or a missing value all
 * become false. Per-day honey points default to 0, and the three totals default to 0 as well.
 */
private fun createDailyStats(dailyStatsDto: DailyStatsDto?): DailyStats {
    return DailyStats(
        totalActiveDays = dailyStatsDto?.totalActiveDays ?: 0,
        totalDaysInRow = dailyStatsDto?.totalDaysInRow ?: 0,
        maxTotalDaysInRow = dailyStatsDto?.maxTotalDaysInRow ?: 0,
        dailyStreak = DailyStreak(
            monday = dailyStatsDto?.dailyStreak?.monday == 1,
            tuesday = dailyStatsDto?.dailyStreak?.tuesday == 1,
            wednesday = dailyStatsDto?.dailyStreak?.wednesday == 1,
            thursday = dailyStatsDto?.dailyStreak?.thursday == 1,
            friday = dailyStatsDto?.dailyStreak?.friday == 1,
            saturday = dailyStatsDto?.dailyStreak?.saturday == 1,
            sunday = dailyStatsDto?.dailyStreak?.sunday == 1
        ),
        honeyPoints = HoneyPoints(
            monday = dailyStatsDto?.honeyPoints?.monday ?: 0,
            tuesday = dailyStatsDto?.honeyPoints?.tuesday ?: 0,
            wednesday = dailyStatsDto?.honeyPoints?.wednesday ?: 0,
            thursday = dailyStatsDto?.honeyPoints?.thursday ?: 0,
            friday = dailyStatsDto?.honeyPoints?.friday ?: 0,
            saturday = dailyStatsDto?.honeyPoints?.saturday ?: 0,
            sunday = dailyStatsDto?.honeyPoints?.sunday ?: 0
        )
    )
}

/**
 * learningLanguage is sent as its value, and dayStreakGoal's value is widened to Long. A null goal
 * or language stays null in the request, and every other field is copied unchanged.
 */
fun UpdateProfileReq.toDto(): UpdateProfileReqDto {
    return UpdateProfileReqDto(
        fullName = fullName,
        learningLanguage = learningLanguage?.value,
        courseId = courseId,
        avatar = avatar,
        avatarStatus = avatarStatus,
        selectedLevel = selectedLevel,
        dayStreakGoal = dayStreakGoal?.value?.toLong()
    )
}

/**
 * A missing changed flag is read as false, meaning nothing changed.
 */
fun UpdateProfileDto.toDomain(): UpdateProfile {
    return UpdateProfile(
        changed = changed ?: false
    )
}

/**
 * Both identifiers are copied unchanged, including nulls.
 */
fun FirebaseTokenReq.toDto(): FirebaseTokenReqDto {
    return FirebaseTokenReqDto(
        firebaseToken = firebaseToken,
        onesignalId = onesignalId
    )
}

/**
 * A missing changed flag is read as false.
 */
fun FirebaseTokenResDto.toDomain(): FirebaseTokenRes {
    return FirebaseTokenRes(
        changed = changed ?: false
    )
}

/**
 * A missing changed flag is read as false.
 */
fun ResetProgressDto.toDomain(): ResetProgress {
    return ResetProgress(
        changed = changed ?: false
    )
}

/**
 * Device information is copied field by field with no defaulting.
 */
fun BatchDataReq.toDto(): BatchDataReqDto =
    BatchDataReqDto(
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
        screenHeight = screenHeight,
        screenWidth = screenWidth,
        deviceCategory = deviceCategory
    )

/**
 * A missing id becomes 0 and a missing country code becomes "".
 */
fun BatchDataResDto.toDomain(): BatchDataRes =
    BatchDataRes(
        batchDataId = this.batchDataId ?: 0,
        countryCode = this.countryCode ?: ""
    )

/**
 * Builds one flat list for display: each non-empty tier contributes a Header followed by its
 * users, in the order Top, Middle, Last.
 */
fun LeaderboardInfoResDto.toDomain(): LeaderboardInfoRes {
    // The counter is shared by all tiers, so numbering continues across them. With 3 top users and
    // 2 middle users, the top users get orders 1 to 3 and the middle users get 4 and 5. Headers do
    // not advance the counter.
    var counter = 0
    // The order of these pairs fixes the tier order in the result. A null users object makes every
    // tier null.
    val leaderboardUsersMap = listOf(
        users?.top to LeaderboardUserType.Top,
        users?.middle to LeaderboardUserType.Middle,
        users?.last to LeaderboardUserType.Last
    ).flatMap {
        // This local users shadows the DTO's users property inside the lambda.
        val (users, userType) = it
        // A null or empty tier contributes nothing, not even its header.
        if (!users.isNullOrEmpty()) {
            // The header is placed before the tier's mapped users. flatMap and map run eagerly and
            // in sequence, so the counter increments in list order.
            listOf<LeaderboardUser>(LeaderboardUser.Header(userType)) + users.map { user ->
                counter += 1
                // The counter is incremented before mapping, so the first user overall gets order
                // 1.
                user.toDomain(userType = userType, order = counter)
            }
        } else {
            // Skipping empty tiers keeps the counter unchanged, so numbering stays contiguous.
            emptyList()
        }
    }

    // A missing leagueId defaults to 1 and a missing daysLeft to -1.
    return LeaderboardInfoRes(
        leagueId = leagueId ?: 1,
        users = leaderboardUsersMap,
        daysLeft = daysLeft ?: -1
    )
}

/**
 * order and type come from the caller's counter and tier, not from the DTO. Missing DTO fields
 * become 0 or "".
 */
fun LeaderboardUserDto.toDomain(userType: LeaderboardUserType, order: Int): LeaderboardUser.User {
    return LeaderboardUser.User(
        userId = userId ?: 0,
        weeklyHoneyPoints = weeklyHoneyPoints ?: 0,
        fullName = fullName ?: "",
        avatar = avatar ?: "",
        avatarStatus = avatarStatus ?: "",
        order = order,
        type = userType
    )
}

/*
 * Models a JSON object that Gson reads by mapping each key named in a SerializedName annotation
 * onto a nullable property, some of which are nested DTO types.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use;
 * keys missing from the JSON leave properties null, and callers must check each one. The property
 * submitTargetCount is read from the key targetCount.
 */
data class UserMetaDto(
    @SerializedName("userId")
    val userId: Long? = null,
    @SerializedName("offerPackage")
    val offerPackage: OfferPackageDto? = null,
    @SerializedName("accountType")
    val accountType: String? = null,
    @SerializedName("newDevice")
    val newDevice: Boolean? = null,
    @SerializedName("updateReviews")
    val updateReviews: Boolean? = null,
    @SerializedName("dailyStats")
    val dailyStats: DailyStatsDto? = null,
    @SerializedName("isAdmin")
    val isAdmin: Boolean? = null,
    @SerializedName("isViewMode")
    val isViewMode: Boolean? = null,
    @SerializedName("targetCount")
    val submitTargetCount: Int? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("honeyPoints")
    val honeyPoints: Int? = null,
    @SerializedName("homePageV2")
    val homePageV2: List<HomePageDto>? = null,
    @SerializedName("selectedLevel")
    val selectedLevel: Long? = null,
    @SerializedName("wrongQuestionsCount")
    val wrongQuestionsCount: Long? = null,
    @SerializedName("isOffline")
    val isOffline: Boolean? = null,
    @SerializedName("jumpLessons")
    val jumpLessons: JumpLessons? = null,
    @SerializedName("dayStreakChallenge")
    val dayStreakChallenge: DayStreakChallengeDto? = null

)

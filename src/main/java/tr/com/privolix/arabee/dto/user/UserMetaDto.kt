/*
 * Holds per-user account metadata read from JSON by Gson, with each field bound to an explicit key
 * by its SerializedName annotation, so the JSON keys stay fixed even if Kotlin property names
 * change.
 */
package tr.com.privolix.arabee.dto.user

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the payload reads as null
 * rather than failing. The JSON key "targetCount" fills the property submitTargetCount.
 */
data class UserMetaDto(
    @SerializedName("userId") val userId: Long? = null,
    @SerializedName("offerPackage") val offerPackage: OfferPackageDto? = null,
    @SerializedName("accountType") val accountType: String? = null,
    @SerializedName("newDevice") val newDevice: Boolean? = null,
    @SerializedName("updateReviews") val updateReviews: Boolean? = null,
    @SerializedName("dailyStats") val dailyStats: DailyStatsDto? = null,
    @SerializedName("isAdmin") val isAdmin: Boolean? = null,
    @SerializedName("isViewMode") val isViewMode: Boolean? = null,
    @SerializedName("targetCount") val submitTargetCount: Int? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("honeyPoints") val honeyPoints: Int? = null,
    @SerializedName("homePage") val homePage: List<HomePageDto>? = null,
    @SerializedName("selectedLevel") val selectedLevel: Long? = null
)

/*
 * Carries a user's profile details as mapped by Gson from JSON, nesting school and subscription
 * data as their own DTO types.
 */
package tr.com.privolix.arabee.dto.user

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so callers must handle any absent profile key.
 */
data class UserProfileDto(
    @SerializedName("fullName") val fullName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("learningLanguage") val learningLanguage: String? = null,
    @SerializedName("signInType") val signInType: String? = null,
    @SerializedName("school") val school: SchoolDetailsDto? = null,
    @SerializedName("courseId") val courseId: Long? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("subscriptionInfo") val subscriptionInfo: SubscriptionInfoDto? = null
)

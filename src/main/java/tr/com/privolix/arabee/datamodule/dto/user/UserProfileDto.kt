/*
 * Holds a user profile parsed from JSON by Gson. Each key is bound by @SerializedName to a
 * nullable property, so a missing key leaves that property null.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

/**
 * isVerified comes as an Int, not a Boolean, so callers must read its number themselves.
 */
data class UserProfileDto(
    @SerializedName("fullName")
    val fullName: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("learningLanguage")
    val learningLanguage: String? = null,

    @SerializedName("signInType")
    val signInType: String? = null,

    @SerializedName("school")
    val school: SchoolDetailsDto? = null,

    @SerializedName("courseId")
    val courseId: Long? = null,

    @SerializedName("avatar")
    val avatar: String? = null,

    @SerializedName("avatarStatus")
    val avatarStatus: String? = null,

    @SerializedName("subscriptionInfo")
    val subscriptionInfo: SubscriptionInfoDto? = null,
    @SerializedName("isVerified")
    val isVerified: Int? = null
)

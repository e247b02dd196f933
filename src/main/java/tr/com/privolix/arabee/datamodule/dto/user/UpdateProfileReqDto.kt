/*
 * Carries optional profile changes as a Gson-serialized request body, with each field under its
 * SerializedName key.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, and Gson leaves null fields out by default, so only the values that
 * were set are sent.
 */
data class UpdateProfileReqDto(
    @SerializedName("fullName")
    val fullName: String? = null,
    @SerializedName("learningLanguage")
    val learningLanguage: String? = null,
    @SerializedName("courseId")
    val courseId: Long? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("avatarStatus")
    val avatarStatus: String? = null,
    @SerializedName("selectedLevel")
    val selectedLevel: Long? = null,
    @SerializedName("dayStreakGoal")
    val dayStreakGoal: Long? = null
)

/*
 * Carries optional profile fields, each written under its SerializedName key and defaulting to
 * null.
 */
package tr.com.privolix.arabee.dto.user

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, null properties are left out of the written JSON.
 */
data class UpdateProfileRequestDto(
    @SerializedName("fullName") val fullName: String? = null,
    @SerializedName("learningLanguage") val learningLanguage: String? = null,
    @SerializedName("courseId") val courseId: Long? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("selectedLevel") val selectedLevel: Long? = null
)

package tr.com.privolix.arabee.datamodule.dto.auth

import com.google.gson.annotations.SerializedName

/**
 * Every sign-in call answers with this body; all fields stay nullable because a guest has no email
 * or name yet, and the mapper fills the defaults.
 */
data class SignInBodyDto(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("fullName")
    val fullName: String? = null,
    @SerializedName("learningLanguage")
    val learningLanguage: String? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("userId")
    val userId: Long? = null
)

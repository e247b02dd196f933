/*
 * Every field is nullable and defaults to null, so an empty request is valid; fullName and avatar
 * are var and can change after construction.
 */
package tr.com.privolix.arabee.domain.user

data class UpdateProfileRequest(
    var fullName: String? = null,
    val learningLanguage: String? = null,
    val courseId: Long? = null,
    var avatar: String? = null,
    val selectedLevel: Long? = null
)

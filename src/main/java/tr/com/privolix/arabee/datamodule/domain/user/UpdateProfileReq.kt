/*
 * Builds a profile update request in which every field defaults to null, so callers set only the
 * fields they change.
 */
package tr.com.privolix.arabee.datamodule.domain.user

import tr.com.privolix.arabee.datamodule.common.LocaleEnum

/**
 * fullName and avatar are var, so they can be reassigned after construction.
 */
data class UpdateProfileReq(
    var fullName: String? = null,
    val learningLanguage: LocaleEnum? = null,
    val courseId: Long? = null,
    var avatar: String? = null,
    val avatarStatus: String? = null,
    val selectedLevel: Long? = null,
    val dayStreakGoal: StreakType? = null,
)

/*
 * Carries a user's overall progress as one nullable integer, defaulting to null.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.common

data class UserAllProgressDto(
    val generalProgress: Int? = null
)

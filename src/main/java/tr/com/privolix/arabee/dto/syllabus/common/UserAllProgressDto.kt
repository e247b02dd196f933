/*
 * Wraps one optional overall progress value, null when it is not supplied.
 */
package tr.com.privolix.arabee.dto.syllabus.common

data class UserAllProgressDto(
    val generalProgress: Int? = null
)

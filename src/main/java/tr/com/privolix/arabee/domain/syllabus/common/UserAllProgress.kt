/*
 * Wraps a single integer, generalProgress, in an immutable data class.
 */
package tr.com.privolix.arabee.domain.syllabus.common

data class UserAllProgress(
    val generalProgress: Int,
)

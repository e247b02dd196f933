/*
 * Result of an email check: whether the email exists, and the matching user id.
 */
package tr.com.privolix.arabee.domain.auth

data class CheckEmailBody(
    val exists: Boolean,
    val userId: Long
)

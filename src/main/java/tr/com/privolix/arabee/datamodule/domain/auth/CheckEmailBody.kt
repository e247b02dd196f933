/*
 * Pairs an exists flag with a numeric user id in one immutable record.
 */
package tr.com.privolix.arabee.datamodule.domain.auth

data class CheckEmailBody(
    val exists: Boolean,
    val userId: Long,
)

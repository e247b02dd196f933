/*
 * Carries an active flag and a submission count as one immutable value.
 */
package tr.com.privolix.arabee.datamodule.domain.user

data class JumpLessons(
    val active: Boolean,
    val submissionCount: Int,
)

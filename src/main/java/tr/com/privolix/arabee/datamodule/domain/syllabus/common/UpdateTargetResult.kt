/*
 * Reports which kind of completion happened, together with a new level id that may be null.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.common

data class UpdateTargetResult(
    val newLevelId: Long?,
    val targetCompleteType: TargetCompleteType,
)

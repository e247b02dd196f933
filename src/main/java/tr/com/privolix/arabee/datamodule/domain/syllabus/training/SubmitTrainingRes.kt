/*
 * Carries a single submitted flag with no default, so every caller must supply it.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.training

data class SubmitTrainingRes(
    val submitted: Boolean
)

/*
 * Groups four SelfAssessDetailsType values, one per level field, into one immutable record.
 */
package tr.com.privolix.arabee.datamodule.domain.general

data class SelfAssessDetails(
    val advanced: SelfAssessDetailsType,
    val beginner: SelfAssessDetailsType,
    val intermediate: SelfAssessDetailsType,
    val readingAndWriting: SelfAssessDetailsType
)

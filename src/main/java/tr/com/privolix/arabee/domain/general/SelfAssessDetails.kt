/*
 * Groups four SelfAssessDetailsType entries, each holding basic and advanced speed details.
 */
package tr.com.privolix.arabee.domain.general

data class SelfAssessDetails(
    val advanced: SelfAssessDetailsType,
    val beginner: SelfAssessDetailsType,
    val intermediate: SelfAssessDetailsType,
    val readingAndWriting: SelfAssessDetailsType
)

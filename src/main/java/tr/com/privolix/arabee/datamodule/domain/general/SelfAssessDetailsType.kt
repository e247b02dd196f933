/*
 * Holds two SelfAssessDetailsSpeed values, basic and advanced, nested under each SelfAssessDetails
 * field.
 */
package tr.com.privolix.arabee.datamodule.domain.general

data class SelfAssessDetailsType(
    val basic: SelfAssessDetailsSpeed,
    val advanced: SelfAssessDetailsSpeed
)

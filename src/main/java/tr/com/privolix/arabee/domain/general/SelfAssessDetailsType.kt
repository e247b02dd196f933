/*
 * Pairs basic and advanced SelfAssessDetailsSpeed values; SelfAssessDetails holds four of these.
 */
package tr.com.privolix.arabee.domain.general

data class SelfAssessDetailsType(
    val basic: SelfAssessDetailsSpeed,
    val advanced: SelfAssessDetailsSpeed
)

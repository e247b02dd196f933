/*
 * Sealed marker interface, so a when over its implementations can be exhaustive.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

sealed interface AnalyticsTarget

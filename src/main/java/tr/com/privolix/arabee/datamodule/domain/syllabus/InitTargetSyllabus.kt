/*
 * Singleton AnalyticsTarget, matched separately from EmptyTargetSyllabus in when branches.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

data object InitTargetSyllabus : AnalyticsTarget

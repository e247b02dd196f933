/*
 * Singleton AnalyticsTarget; as a data object it gets readable toString and equality.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

data object EmptyTargetSyllabus : AnalyticsTarget

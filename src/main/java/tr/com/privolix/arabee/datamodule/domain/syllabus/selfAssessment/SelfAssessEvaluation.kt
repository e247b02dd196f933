/*
 * Pairs a min and max bound with a level and a lesson.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment

data class SelfAssessEvaluation(val max: Int, val min: Int, val level: SelfAssessLevelLessonReq, val lesson: SelfAssessLevelLessonReq)

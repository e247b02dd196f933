/*
 * Names a level or a lesson by a numeric id and a title.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment

data class SelfAssessLevelLessonReq(var id: Int = 0, var title: String = "")

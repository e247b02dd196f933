/*
 * Wraps one immutable submitted flag in a value-compared response.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.lessonReviseQuestion

data class LessonReviseQuestionsSubmitRes(val submitted: Boolean)

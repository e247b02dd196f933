/*
 * Groups question sets in one list of TargetQuestions; an empty list is accepted.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

data class LessonQuestions(
    val targets: List<TargetQuestions>
)

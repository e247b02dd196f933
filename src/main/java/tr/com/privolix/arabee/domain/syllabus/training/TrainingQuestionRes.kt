/*
 * Wraps a list of QuestionRes values, which has no default and must be given.
 */
package tr.com.privolix.arabee.domain.syllabus.training

import tr.com.privolix.arabee.domain.syllabus.question.QuestionRes

data class TrainingQuestionRes(
    val questions: List<QuestionRes>
)

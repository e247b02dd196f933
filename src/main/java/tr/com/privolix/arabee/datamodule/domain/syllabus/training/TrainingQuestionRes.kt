/*
 * Wraps a list of QuestionRes items, and the list has no default value.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.training

import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionRes

data class TrainingQuestionRes(
    val questions: List<QuestionRes>
)

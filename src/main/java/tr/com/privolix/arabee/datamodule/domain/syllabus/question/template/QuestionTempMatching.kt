/*
 * Holds a QuestionTemp case that joins AnswerBodyMatching entries with the shared question and
 * meta bodies. Data-class equality compares the answers list element by element, so two instances
 * whose answers are in a different order are not equal.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template

import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.MetaQuestionBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.QuestionBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.matching.AnswerBodyMatching

data class QuestionTempMatching(
    val answers: List<AnswerBodyMatching>,
    val question: QuestionBody,
    val meta: MetaQuestionBody
) : QuestionTemp

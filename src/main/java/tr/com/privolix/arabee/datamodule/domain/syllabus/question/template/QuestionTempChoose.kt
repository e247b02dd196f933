/*
 * Holds an immutable QuestionTemp case that combines the common output, meta and question bodies
 * with a list of AnswerBody entries. As a data class it compares by value, and copy is the only
 * way to change a field. Nothing here checks that the answers list is non-empty.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template

import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.AnswerBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.MetaQuestionBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.OutputBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.QuestionBody

data class QuestionTempChoose(
    val output: OutputBody,
    val meta: MetaQuestionBody,
    val answers: List<AnswerBody>,
    val question: QuestionBody
) : QuestionTemp

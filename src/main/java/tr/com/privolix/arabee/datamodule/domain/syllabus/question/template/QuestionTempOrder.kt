/*
 * Uses the same AnswerBody, OutputBody and QuestionBody types as QuestionTempChoose but has no
 * MetaQuestionBody. Fields are fixed at construction and change only through copy.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template

import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.AnswerBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.OutputBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.QuestionBody

data class QuestionTempOrder(
    val output: OutputBody,
    val answers: List<AnswerBody>,
    val question: QuestionBody
) : QuestionTemp

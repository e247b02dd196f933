/*
 * Holds a QuestionTemp case that uses AnswerBodyMultiSelect entries in place of the common
 * AnswerBody, next to the shared question and output bodies. The constructor accepts any list,
 * including an empty one.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template

import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.OutputBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.QuestionBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.multiselect.AnswerBodyMultiSelect

data class QuestionTempMultiSelect(
    val answers: List<AnswerBodyMultiSelect>,
    val question: QuestionBody,
    val output: OutputBody
) : QuestionTemp

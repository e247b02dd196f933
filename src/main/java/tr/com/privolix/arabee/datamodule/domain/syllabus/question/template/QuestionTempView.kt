/*
 * Pairs a question body with a list of view answers as one QuestionTemp value, with data-class
 * equality and copy.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template

import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.QuestionBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.view.AnswerBodyView

data class QuestionTempView( val answers: List<AnswerBodyView>,
                        val question: QuestionBody): QuestionTemp {
}

/*
 * Holds a QuestionTemp case that pairs one question body with a list of dialogue entries, kept in
 * the order given.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template

import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.QuestionBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.dialogue.AnswerBodyDialogue

data class QuestionTempDialogue(
    val dialogues: List<AnswerBodyDialogue>,
    val question: QuestionBody
) : QuestionTemp

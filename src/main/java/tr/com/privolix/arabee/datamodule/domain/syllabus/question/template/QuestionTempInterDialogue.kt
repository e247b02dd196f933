/*
 * Holds a QuestionTemp case made only of a chat list, with no QuestionBody.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template

import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.dialogue.AnswerBodyInterDialogue

data class QuestionTempInterDialogue(
    val chat: List<AnswerBodyInterDialogue>
) : QuestionTemp

/*
 * Gson-mapped payload for the InteractiveDialogue template, with its entries read from the "chat"
 * key.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.question.template

import com.google.gson.annotations.SerializedName

import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.dialogue.AnswerBodyInterDialogueDto

data class QuestionTempInterDialogueDto(
    @SerializedName("chat")
    val chat: List<AnswerBodyInterDialogueDto>? = null,
) : QuestionTempDto

/*
 * Gson-mapped payload for the Dialogue template, holding a question body and the entries read from
 * the "dialogues" key.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.question.template

import com.google.gson.annotations.SerializedName

import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common.QuestionBodyDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.dialogue.AnswerBodyDialogueDto

/**
 * Both fields stay null when their JSON keys are missing.
 */
data class QuestionTempDialogueDto(

    @SerializedName("dialogues")
    val dialogues: List<AnswerBodyDialogueDto>? = null,
    @SerializedName("question")
    val question: QuestionBodyDto? = null
) : QuestionTempDto

/*
 * Holds a view-type question template read by Gson, with a question body and a list of
 * view-specific answer entries.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.question.template

import com.google.gson.annotations.SerializedName

import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common.QuestionBodyDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.view.AnswerBodyViewDto

/**
 * No output body is read for this type, and both fields stay null when their keys are absent.
 */
data class QuestionTempViewDto(
    @SerializedName("answers")
    val answers: List<AnswerBodyViewDto>? = null,

    @SerializedName("question")
    val question: QuestionBodyDto? = null,
): QuestionTempDto

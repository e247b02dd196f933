/*
 * Holds a multi-select question template read from JSON by Gson: a question body, a list of
 * multi-select answer entries and an output body, all usable through the common QuestionTempDto
 * type.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.question.template

import com.google.gson.annotations.SerializedName

import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common.OutputBodyDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common.QuestionBodyDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.multiselect.AnswerBodyMultiSelectDto

/**
 * Each field stays null when its key is missing, so callers must null-check before use.
 */
data class QuestionTempMultiSelectDto(
    @SerializedName("answers")
    val answers: List<AnswerBodyMultiSelectDto>? = null,

    @SerializedName("question")
    val question: QuestionBodyDto? = null,

    @SerializedName("output")
    val output: OutputBodyDto? = null,
): QuestionTempDto

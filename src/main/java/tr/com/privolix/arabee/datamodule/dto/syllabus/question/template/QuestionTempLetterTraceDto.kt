/*
 * Gson-mapped payload for the LetterTrace template: a question body, an image with width and
 * height, stroke strings, a pathStroke value and letterPoints strings.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.question.template

import com.google.gson.annotations.SerializedName

import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common.QuestionBodyDto

/**
 * All fields default to null when their keys are missing.
 */
data class QuestionTempLetterTraceDto(
    @SerializedName("question")
    val question: QuestionBodyDto? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("strokes")
    val strokes: List<String>? = null,
    @SerializedName("pathStroke")
    val pathStroke: Float? = null,
    @SerializedName("letterPoints")
    val letterPoints: List<String>? = null,
): QuestionTempDto

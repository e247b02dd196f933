/*
 * Holds an ordering question template read by Gson, made of a question body, a list of the shared
 * answer entries and an output body.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.question.template

import com.google.gson.annotations.SerializedName

import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common.AnswerBodyDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common.OutputBodyDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common.QuestionBodyDto

/**
 * Gson binds by serialized name, so the property order here has no effect. A missing key leaves
 * its property null.
 */
data class QuestionTempOrderDto(
    @SerializedName("output")
    val output: OutputBodyDto? = null,

    @SerializedName("answers")
    val answers: List<AnswerBodyDto>? = null,

    @SerializedName("question")
    val question: QuestionBodyDto? = null
): QuestionTempDto

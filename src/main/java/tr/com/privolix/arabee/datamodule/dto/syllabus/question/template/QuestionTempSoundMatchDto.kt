/*
 * Holds a sound-match question template whose only read content is the question body.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.question.template

import com.google.gson.annotations.SerializedName

import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common.QuestionBodyDto

/**
 * Gson skips any other JSON keys here.
 */
data class QuestionTempSoundMatchDto(
    @SerializedName("question")
    val question: QuestionBodyDto? = null,
): QuestionTempDto

package tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common

import com.google.gson.annotations.SerializedName

/**
 * The sizes arrive as words ("normal", "large"); a missing key leaves the normal size.
 */
data class MetaQuestionBodyDto(
    @SerializedName("answers_font_size")
    val answersFontSize: String? = null,
    @SerializedName("question_font_size")
    val questionFontSize: String? = null
)

package tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common

import com.google.gson.annotations.SerializedName

/**
 * order stays null when the template does not rank its answers.
 */
data class AnswerBodyDto(
    @SerializedName("answerId")
    val answerId: Int? = null,
    @SerializedName("correct")
    val correct: Boolean? = null,
    @SerializedName("order")
    val order: Int? = null,
    @SerializedName("solved")
    val solved: Boolean? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("sound")
    val sound: String? = null
)

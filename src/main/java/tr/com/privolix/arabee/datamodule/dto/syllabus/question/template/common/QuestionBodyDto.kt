package tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common

import com.google.gson.annotations.SerializedName

/**
 * The translations property reads the JSON key "translation", the key every template sends. Any
 * field missing from the JSON stays null.
 */
data class QuestionBodyDto(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("sound")
    val sound: String? = null,
    @SerializedName("video")
    val video: String? = null,
    @SerializedName("translation")
    val translations: String? = null,
    @SerializedName("questionText")
    val questionText: String? = null,
    @SerializedName("speechRecognition")
    val speechRecognition: String? = null
)

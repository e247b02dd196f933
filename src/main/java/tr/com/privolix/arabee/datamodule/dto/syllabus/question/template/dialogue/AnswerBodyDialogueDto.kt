/*
 * Gson model for one dialogue answer: the sentence with its translation, sound, speaker name and
 * icon, plus a list of answer strings.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.dialogue

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
data class AnswerBodyDialogueDto(
    @SerializedName("sound")
    val sound: String? = null,
    @SerializedName("answers")
    val answers: List<String>? = null,
    @SerializedName("sentence")
    val sentence: String? = null,
    @SerializedName("translation")
    val translation: String? = null,
    @SerializedName("characterIcon")
    val characterIcon: String? = null,
    @SerializedName("characterName")
    val characterName: String? = null
)

/*
 * Gson model for one node of a linked dialogue: nextIds holds the ids of the nodes that follow
 * this one.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.dialogue

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "translate" maps to translation, and "next_id" carries a list, not one id.
 */
data class AnswerBodyInterDialogueDto(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("sound")
    val sound: String? = null,
    @SerializedName("translate")
    val translation: String? = null,
    @SerializedName("next_id")
    val nextIds: List<Long>? = null,
    @SerializedName("is_bot")
    val isBot: Boolean? = null
)

/*
 * Gson model for one matching-question item with its id, text, sound, group and answerId.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.matching

import com.google.gson.annotations.SerializedName

/**
 * answerId is an Int while id is a Long, so comparing the two needs a conversion.
 */
data class AnswerBodyMatchingDto(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("group")
    val group: String? = null,
    @SerializedName("sound")
    val sound: String? = null,
    @SerializedName("answerId")
    val answerId: Int? = null
)

/*
 * One chat message in an interactive dialogue, read from JSON by Gson; nextIds lists the ids of
 * messages that may follow, while slidedIn and isSelected are screen state with no JSON key.
 */
package tr.com.privolix.arabee.model.Questions

import com.google.gson.annotations.SerializedName

data class InterDialogueAnswer(
    @SerializedName("id") val id: Long,
    @SerializedName("text") val text: String,
    @SerializedName("sound") val sound: String,
    @SerializedName("translate") val translation: String,
    @SerializedName("next_id") val nextIds: List<Long> = emptyList(),
    @SerializedName("is_bot") val isBot: Boolean,
    var slidedIn: Boolean = false,
    var isSelected: Boolean = false
) {
    /**
     * No-arg constructor for Gson, so both screen flags start false.
     */
    private constructor() : this(0L, "", "", "", emptyList(), false)
}

/*
 * Gson model of one dialogue line, holding the sentence, its sound and translation, the speaking
 * character's name and icon, and a list of answer strings. Every field may be null.
 */
package tr.com.privolix.arabee.model.Questions

import com.google.gson.annotations.SerializedName

data class DialogueQstBody(
    @SerializedName("sound")
    var sound: String? = null,
    @SerializedName("answers")
    var answers: List<String>? = null,
    @SerializedName("sentence")
    var sentence: String? = null,
    @SerializedName("translation")
    var translation: String? = null,
    @SerializedName("characterIcon")
    var characterIcon: String? = null,
    @SerializedName("characterName")
    var characterName: String? = null
)

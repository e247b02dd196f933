/*
 * Gson model of an answer's text, sound, translation and headline. Every field is nullable and
 * stays null when its key is absent.
 */
package tr.com.privolix.arabee.model.Questions

import com.google.gson.annotations.SerializedName

data class AnswerBodyViewTemp(
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("sound")
    var sound: String? = null,
    @SerializedName("translation")
    var translation: String? = null,
    @SerializedName("headline")
    var headline: String? = null
)

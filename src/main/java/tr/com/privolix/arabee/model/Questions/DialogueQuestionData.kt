/*
 * Gson model pairing a list of dialogue lines with one question body; both may be null.
 */
package tr.com.privolix.arabee.model.Questions

import com.google.gson.annotations.SerializedName

data class DialogueQuestionData(
    @SerializedName("dialogues") var dialogues: List<DialogueQstBody>? = null,
    @SerializedName("question") var question: OrderQstBody? = null
)

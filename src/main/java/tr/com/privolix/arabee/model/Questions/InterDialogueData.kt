/*
 * Gson wrapper holding the ordered chat messages of an interactive dialogue.
 */
package tr.com.privolix.arabee.model.Questions

import com.google.gson.annotations.SerializedName

data class InterDialogueData(
    @SerializedName("chat") var chat: List<InterDialogueAnswer>
)

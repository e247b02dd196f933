/*
 * Matching answer with a nullable id and group, extending AnswerBody.
 */
package tr.com.privolix.arabee.model.Questions

import com.google.gson.annotations.SerializedName

data class MatchingAnswerBody(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("group") var group: String? = null
) : AnswerBody()

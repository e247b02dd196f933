/*
 * Matching question parsed by Gson: answers, question body and display metadata, each null when
 * absent.
 */
package tr.com.privolix.arabee.model.Questions

import com.google.gson.annotations.SerializedName

data class MatchingQstData(
    @SerializedName("answers") var answers: List<MatchingAnswerBody>? = null,
    @SerializedName("question") var question: OrderQstBody? = null,
    @SerializedName("meta") var meta: MetaQuestionBody? = null
)

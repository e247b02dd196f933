/*
 * Pairs a question with its answer list for JSON binding; both default to null, so callers must
 * check for absence before use.
 */
package tr.com.privolix.arabee.model.Questions

import com.google.gson.annotations.SerializedName

data class ViewTempQuestionData(
    @SerializedName("answers") var answers: List<AnswerBodyViewTemp>? = null,
    @SerializedName("question") var question: OrderQstBody? = null
)

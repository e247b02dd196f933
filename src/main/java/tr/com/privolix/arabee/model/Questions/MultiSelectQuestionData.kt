/*
 * Multi-select question parsed by Gson: answer choices, the question body and an output body, each
 * nullable.
 */
package tr.com.privolix.arabee.model.Questions

import com.google.gson.annotations.SerializedName

data class MultiSelectQuestionData (
    @SerializedName("answers") var answers: List<ChooseFromManyAnswerBody>? = null,
    @SerializedName("question") var question: OrderQstBody? = null,
    @SerializedName("output") var output: OutputBody? = null
)

/*
 * Groups an order question's output, answer list and question body; with no defaults, code
 * construction needs all three.
 */
package tr.com.privolix.arabee.model.Questions

import com.google.gson.annotations.SerializedName

data class OrderQuestionData(@SerializedName("output") var output: OutputBody,
                             @SerializedName("answers") var answers: List<AnswerBody>,
                             @SerializedName("question") var question: OrderQstBody)

/*
 * Gson model grouping a question's output, meta, answers and question. Gson builds answers as
 * plain AnswerBody, never as a subclass.
 */
package tr.com.privolix.arabee.model.Questions

import com.google.gson.annotations.SerializedName

data class ChooseQuestionData(

    @SerializedName("output")
    var output: OutputBody? = null,
    @SerializedName("meta")
    var meta: MetaQuestionBody? = null,
    @SerializedName("answers")
    var answers: List<AnswerBody>? = null,
    @SerializedName("question")
    var question: OrderQstBody? = null
)

/*
 * Display metadata; the answer font size is kept as a string, empty when absent.
 */
package tr.com.privolix.arabee.model.Questions

import com.google.gson.annotations.SerializedName

data class MetaQuestionBody(
    @SerializedName("answers_font_size") var answersFontSize: String = ""
)

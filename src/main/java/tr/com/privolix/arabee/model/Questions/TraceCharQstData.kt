/*
 * Holds a trace-character question: the same drawing fields as TraceCharAnswerBody plus a nullable
 * OrderQstBody, each bound to a JSON key through SerializedName.
 */
package tr.com.privolix.arabee.model.Questions

import com.google.gson.annotations.SerializedName

data class TraceCharQstData(
    @SerializedName("question") var question: OrderQstBody? = null,
    @SerializedName("image") var image: String = "",
    @SerializedName("width") var width: Int = 0,
    @SerializedName("height") var height: Int = 0,
    @SerializedName("strokes") var strokes: List<String> = emptyList(),
    @SerializedName("pathStroke") var pathStroke: Float = 0f,
    @SerializedName("letterPoints") var letterPoints: List<String> = emptyList()
)

/*
 * Holds a trace-character answer that Gson reads and writes under the JSON keys named in each
 * SerializedName.
 */
package tr.com.privolix.arabee.model.Questions

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys absent
 * from the JSON keep these empty or zero values.
 */
data class TraceCharAnswerBody (
    @SerializedName("image") var image: String = "",
    @SerializedName("width") var width: Int = 0,
    @SerializedName("height") var height: Int = 0,
    @SerializedName("strokes") var strokes: List<String> = emptyList(),
    @SerializedName("pathStroke") var pathStroke: Float = 0f,
    @SerializedName("letterPoints") var letterPoints: List<String> = emptyList()
)

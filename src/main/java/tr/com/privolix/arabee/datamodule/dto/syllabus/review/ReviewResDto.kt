/*
 * Gson-mapped review item; id is read from the JSON key reviewId and is the only non-nullable
 * field, while the rest default to null.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.review

import com.google.gson.annotations.SerializedName

data class ReviewResDto(
    @SerializedName("reviewId") val id: Long,
    @SerializedName("text") val text: String? = null,
    @SerializedName("translation") val translation: String? = null,
    @SerializedName("sound") val sound: String? = null,
    @SerializedName("levelId") val levelId: Long? = null,
    @SerializedName("score") val score: Int? = null,
    @SerializedName("isFavorite") val isFavorite: Boolean? = null,
)

/*
 * One review entry read by Gson; only id is non-nullable, and the JSON key "translation" maps to
 * the plural translations field, with levelId and score optional.
 */
package tr.com.privolix.arabee.dto.syllabus.review

import com.google.gson.annotations.SerializedName

data class ReviewResDto(
  @SerializedName("reviewId")
  val id: Long,
  @SerializedName("text")
  val text: String? = null,
  @SerializedName("translation")
  val translations: String? = null,
  @SerializedName("sound")
  val sound: String? = null,
  @SerializedName("levelId")
  val levelId: Long? = null,
  @SerializedName("score")
  val score: Int? = null,
)

/*
 * Response holding a nullable submitted flag, which stays null when the key is absent.
 */
package tr.com.privolix.arabee.dto.syllabus.training

import com.google.gson.annotations.SerializedName

data class SubmitTrainingResDto(
    @SerializedName("submitted")
    val submitted: Boolean? = null
)

/*
 * Response to a training submission with a nullable submitted flag defaulting to null.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.training

import com.google.gson.annotations.SerializedName

data class SubmitTrainingResDto(
    @SerializedName("submitted")
    val submitted: Boolean? = null
)

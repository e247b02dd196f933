/*
 * Gson-mapped response whose only field is a nullable flag read from the JSON "added" key.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.placementTest

import com.google.gson.annotations.SerializedName

data class SubmitPlacementTestResDto(
    @SerializedName("added") val added: Boolean? = null
)

/*
 * Response to a placement test submission; added is null if the key is absent.
 */
package tr.com.privolix.arabee.dto.syllabus.placementTest

import com.google.gson.annotations.SerializedName

data class SubmitPlacementTestResDto(
    @SerializedName("added")
    val added: Boolean? = null
)

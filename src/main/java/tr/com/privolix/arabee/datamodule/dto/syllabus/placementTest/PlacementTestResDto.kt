/*
 * Top-level placement-test reply; groups is null when the JSON omits it.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.placementTest

import com.google.gson.annotations.SerializedName

data class PlacementTestResDto(
    @SerializedName("groups") val groups: List<PlacementTestGrpDto>? = null,
)

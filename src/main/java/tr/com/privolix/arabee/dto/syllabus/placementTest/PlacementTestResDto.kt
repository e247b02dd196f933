/*
 * Gson-mapped placement test: an optional list under JSON key groups.
 */
package tr.com.privolix.arabee.dto.syllabus.placementTest

import com.google.gson.annotations.SerializedName

data class PlacementTestResDto(
    @SerializedName("groups")
    val groups: List<PlacementTestGrpDto>? = null
)

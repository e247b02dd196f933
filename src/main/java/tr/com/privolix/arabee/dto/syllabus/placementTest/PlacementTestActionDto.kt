/*
 * Gson-mapped optional target id, used as a group's success or failure action.
 */
package tr.com.privolix.arabee.dto.syllabus.placementTest

import com.google.gson.annotations.SerializedName

data class PlacementTestActionDto(
    @SerializedName("targetId")
    val targetId: Long? = null
)

/*
 * Action for a placement-test group, naming a level by id and name; any field may be absent.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.placementTest

import com.google.gson.annotations.SerializedName

data class PlacementTestActionDto(
    @SerializedName("targetId") val targetId: Long? = null,
    @SerializedName("levelId") val levelId: Long? = null,
    @SerializedName("levelName") val levelName: String? = null,
)

/*
 * Placement test submission; Gson maps elapsedTime to JSON key time and submittedGroups to groups.
 */
package tr.com.privolix.arabee.dto.syllabus.placementTest

import com.google.gson.annotations.SerializedName

data class SubmitPlacementTestReqDto(
    @SerializedName("time")
    val elapsedTime: Int,

    @SerializedName("groups")
    val submittedGroups: List<SubmitPlacementTestReqGrpDto>
)

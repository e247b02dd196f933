/*
 * Request body sending a finished placement test's elapsed time and per-group results.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.placementTest

import com.google.gson.annotations.SerializedName

/**
 * elapsedTime is sent as time and submittedGroups as groups; Gson leaves out a null prevLevelId by
 * default.
 */
data class SubmitPlacementTestReqDto(
    @SerializedName("time") val elapsedTime: Int,
    @SerializedName("groups") val submittedGroups: List<SubmitPlacementTestReqGrpDto>,
    @SerializedName("prevLevelId") val prevLevelId: Long? = null,
)

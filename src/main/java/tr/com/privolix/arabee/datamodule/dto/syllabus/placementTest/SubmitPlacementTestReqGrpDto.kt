/*
 * Result for one placement-test group, keyed by its group and form ids, with wrong and correct
 * answer counts.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.placementTest

import com.google.gson.annotations.SerializedName

data class SubmitPlacementTestReqGrpDto(
    @SerializedName("groupId") val groupId: Long,
    @SerializedName("formId") val formId: Long,
    @SerializedName("wrongAnswers") val wrongAnswers: Int,
    @SerializedName("correctAnswers") val correctAnswers: Int,
)

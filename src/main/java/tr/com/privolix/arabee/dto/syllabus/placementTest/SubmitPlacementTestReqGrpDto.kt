/*
 * Holds one group's placement test tally, its group and form ids plus wrong and correct answer
 * counts, for Gson.
 */
package tr.com.privolix.arabee.dto.syllabus.placementTest

import com.google.gson.annotations.SerializedName

data class SubmitPlacementTestReqGrpDto(
    @SerializedName("groupId")
    val groupId: Long,

    @SerializedName("formId")
    val formId: Long,

    @SerializedName("wrongAnswers")
    val wrongAnswers: Int,

    @SerializedName("correctAnswers")
    val correctAnswers: Int,
)

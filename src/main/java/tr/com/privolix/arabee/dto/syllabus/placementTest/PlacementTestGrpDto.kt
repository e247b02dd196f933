/*
 * Models one placement-test group as Gson maps it: its id, owning form, order, question list and
 * success count.
 */
package tr.com.privolix.arabee.dto.syllabus.placementTest

import com.google.gson.annotations.SerializedName

import tr.com.privolix.arabee.dto.syllabus.question.QuestionResDto

/**
 * Only id and formId are required; successAction and failureAction each carry an optional target
 * id, one for each outcome.
 */
data class PlacementTestGrpDto(
    @SerializedName("id")
    val id: Long,

    @SerializedName("formId")
    val formId: Long,

    @SerializedName("order")
    val order: Int? = null,

    @SerializedName("successCount")
    val successCount: Int? = null,

    @SerializedName("successAction")
    val successAction: PlacementTestActionDto? = null,

    @SerializedName("failureAction")
    val failureAction: PlacementTestActionDto? = null,

    @SerializedName("questionsCount")
    val questionsCount: Int? = null,

    @SerializedName("questions")
    val questions: List<QuestionResDto>? = null
)

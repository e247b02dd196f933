/*
 * One group of placement-test questions. It carries its order, a success count and a question
 * count. It also holds one PlacementTestActionDto for success and one for failure.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.placementTest

import com.google.gson.annotations.SerializedName
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.QuestionResDto

/**
 * id and formId are non-null Longs without defaults, but Gson does not check Kotlin nullness, so a
 * missing key leaves them at zero instead of failing.
 */
data class PlacementTestGrpDto(
    @SerializedName("id") val id: Long,
    @SerializedName("formId") val formId: Long,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("successCount") val successCount: Int? = null,
    @SerializedName("successAction") val successAction: PlacementTestActionDto? = null,
    @SerializedName("failureAction") val failureAction: PlacementTestActionDto? = null,
    @SerializedName("questionsCount") val questionsCount: Int? = null,
    @SerializedName("questions") val questions: List<QuestionResDto>? = null,
)

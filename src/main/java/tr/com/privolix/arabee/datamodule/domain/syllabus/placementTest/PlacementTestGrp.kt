/*
 * Pairs a question list, its order and its counts with separate success and failure
 * PlacementTestActionRes values; no field has a default.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest

import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionRes

data class PlacementTestGrp(
    val id: Long,
    val formId: Long,
    val order: Int,
    val successCount: Int,
    val successAction: PlacementTestActionRes,
    val failureAction: PlacementTestActionRes,
    val questionsCount: Int,
    val questions: List<QuestionRes>
)

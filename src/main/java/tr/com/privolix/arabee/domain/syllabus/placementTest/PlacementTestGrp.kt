/*
 * Bundles a placement-test group's questions with its form, order, success count and separate
 * success and failure actions.
 */
package tr.com.privolix.arabee.domain.syllabus.placementTest

import tr.com.privolix.arabee.domain.syllabus.question.QuestionRes

data class PlacementTestGrp(
    val id: Long,
    val formId: Long,
    val order: Int,
    val successCount: Int,
    val successAction: PlacementTestActionRes,
    val failureAction: PlacementTestActionRes,
    val questionsCount: Int,
    val questions: List<QuestionRes>,
)

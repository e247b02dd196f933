/*
 * Holds one question item; its data field is typed Any, so readers must cast it to the shape they
 * expect.
 */
package tr.com.privolix.arabee.domain.syllabus.question

data class QuestionRes(
        val data: Any,
        val questionId: Long,
        val templateId: Int,
        val order: Int,
        val boxId: Int,
        val reviewId: Long,
        val levelId: Long,
        val levelName: String,
        var revisionCount: Int = 0,
        var isRevision: Boolean = false
)

/*
 * Records one answered question; every field has a default, so AnswerReq() compiles.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

data class AnswerReq(
    val questionId: Long = 0,
    val elapsedTime: Int = 0,
    val templateId: Int = 0,
    val result: Boolean = false,
    val isRepeated: Boolean = false
)

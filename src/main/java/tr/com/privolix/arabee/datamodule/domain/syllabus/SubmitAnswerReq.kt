/*
 * Answer submission payload in which every field has a default, and assignmentId and honeyPoints
 * can still change after construction.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

data class SubmitAnswerReq(
    val targetId: Long = 0,
    val targetName: String = "",
    var assignmentId: Long = 0,
    val answers: ArrayList<AnswerReq> = arrayListOf(),
    val environment: String = "",
    val isTargetRepeated: Boolean = false,
    var honeyPoints: Int = 0
)

/*
 * Bundles AnswerReq entries with target and assignment ids; only createdAt has no default, so
 * every caller must pass it.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

data class SubmitDatedAnswerReq(
        val targetId: Long = 0,
        val targetName: String = "",
        val assignmentId: Long = 0,
        val answers: ArrayList<AnswerReq> = arrayListOf(),
        val isTargetRepeated: Boolean = false,
        val honeyPoints: Int = 0,
        val createdAt: String
)

/*
 * Collects AnswerTestReq entries, empty by default; honeyPoints is a var, so it can change after
 * construction.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.training

data class SubmitTrainingReq(
    val answers: ArrayList<AnswerTestReq> = arrayListOf(),
    var honeyPoints: Int = 0
)

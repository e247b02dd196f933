/*
 * Groups answer records with a honeyPoints count, the only property that can be reassigned after
 * construction.
 */
package tr.com.privolix.arabee.domain.syllabus.training

import java.util.ArrayList

data class SubmitTrainingReq(
    val answers: ArrayList<AnswerTestReq> = arrayListOf(),
    var honeyPoints: Int = 0
)

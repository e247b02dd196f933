/*
 * Collects one quiz submission: assignment id, honey points and answers. Every field has a
 * default, so an empty instance can be filled in later.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.assignment

import java.util.ArrayList

import tr.com.privolix.arabee.datamodule.domain.syllabus.AnswerReq

data class AssignmentQuizSubmitReq(
    var assignmentId: Long = 0L,
    var honeyPoints: Int = 0,
    val answers: ArrayList<AnswerReq> = arrayListOf()
)

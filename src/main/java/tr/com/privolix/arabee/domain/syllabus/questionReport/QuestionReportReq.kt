/*
 * Carries an id type, a message and an id, each nullable, mutable and null by default.
 */
package tr.com.privolix.arabee.domain.syllabus.questionReport

data class QuestionReportReq(
        var idType: String? = null,
        var message: String? = null,
        var id: Long? = null

)

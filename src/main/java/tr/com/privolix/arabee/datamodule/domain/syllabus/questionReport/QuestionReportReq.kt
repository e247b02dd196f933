/*
 * Mutable report payload whose three fields are all nullable and default to null, so any may be
 * left unset.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.questionReport

data class QuestionReportReq(
    var idType: String? = null,
    var message: String? = null,
    var id: Long? = null)

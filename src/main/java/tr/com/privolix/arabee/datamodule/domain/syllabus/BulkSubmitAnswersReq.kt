/*
 * Batches dated answer submissions with an environment string into one request.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

data class BulkSubmitAnswersReq(
    val targets: List<SubmitDatedAnswerReq>,
    val environment: String
)

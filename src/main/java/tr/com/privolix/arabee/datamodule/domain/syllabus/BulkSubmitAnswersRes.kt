/*
 * Wraps the single added flag returned for a bulk answer submission.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

data class BulkSubmitAnswersRes(val added: Boolean)

/*
 * Response carrying a single Boolean flag telling whether the answers were submitted.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.wrongQuestion

data class WrongQuestionsSubmitRes(
    val submitted: Boolean,
)

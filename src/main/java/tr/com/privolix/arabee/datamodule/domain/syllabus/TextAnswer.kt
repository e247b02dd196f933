/*
 * Pairs one answer string with its LinguisticDetail.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

data class TextAnswer(
    val text: String,
    val linguistic: LinguisticDetail
)

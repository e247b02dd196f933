/*
 * Pairs a text with its LetterItemData and a Float progress value.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.training

data class LetterBody(
    val text: String,
    val data: LetterItemData,
    val progress: Float
)

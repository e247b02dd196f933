/*
 * Holds a letter's image, transliteration and sound strings, plus its list of example words.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.training

data class LetterItemData(
    val image: String,
    val examples: List<LetterItemDataExamples>,
    val transliteration: String,
    val sound: String,
)

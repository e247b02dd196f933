/*
 * Holds one example word with its own sound and transliteration strings.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.training

data class LetterItemDataExamples(
    val word: String,
    val sound: String,
    val transliteration: String,
)

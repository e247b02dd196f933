/*
 * Groups a word's audio, meaning, related forms, example sentences and translations as immutable
 * values.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

data class LinguisticDetail(
    val audio: String,
    val synonym: String,
    val opposite: String,
    val singular: String,
    val sentences: List<String>,
    val definition: String,
    val partsOfSpeech: List<String>,
    val translations: List<String>,
)

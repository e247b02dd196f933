/*
 * Groups LetterBody items into two lists, one for letters and one for diacritics.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.training

data class TrainingProgressRes(
    val letters: List<LetterBody>,
    val diacritics: List<LetterBody>
)

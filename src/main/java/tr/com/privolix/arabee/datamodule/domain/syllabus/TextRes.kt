/*
 * Pairs a reading text id with its list of questions.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

data class TextRes(
    val readingTextId: Long,
    val questions: List<TextQuestion>
)

/*
 * Holds one review item with its text, translations, a sound string, a level id and a score.
 */
package tr.com.privolix.arabee.domain.syllabus.review

data class ReviewRes(
    val id: Long,
    val text: String,
    val translations: String,
    val sound: String,
    val levelId: Long,
    val score: ReviewScore
)

/*
 * One review item: its text, translation, sound, level, ReviewScore and favorite flag.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.review

data class ReviewRes(
    val id: Long,
    val text: String,
    val translation: String,
    val sound: String,
    val levelId: Long,
    val score: ReviewScore,
    val isFavorite: Boolean
)

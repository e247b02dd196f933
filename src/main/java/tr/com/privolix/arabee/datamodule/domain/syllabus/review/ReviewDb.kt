/*
 * Review entry with fixed content, level and score, plus mutable favorite and selection flags;
 * selection defaults to false.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.review

data class ReviewDb(
    val id: Long,
    val text: String,
    val translation: String,
    val sound: String,
    val levelId: Long,
    val score: ReviewScore,
    var isFavorite: Boolean,
    var isSelected: Boolean = false
)

/*
 * Converts a nullable integer to a ReviewScore by matching it against each constant's intValue.
 */
@file:JvmName("ReviewScoreKt")

package tr.com.privolix.arabee.domain.syllabus.review

fun createReviewScore(value: Int?): ReviewScore
{
    // For example, 2 yields LEARNING_02, while null or an unmatched value such as 7 falls back to
    // NEW.
    val score = when(value) {
        ReviewScore.NEW.intValue -> ReviewScore.NEW
        ReviewScore.LEARNING_01.intValue -> ReviewScore.LEARNING_01
        ReviewScore.LEARNING_02.intValue -> ReviewScore.LEARNING_02
        ReviewScore.MASTERED.intValue -> ReviewScore.MASTERED
        else -> ReviewScore.NEW
    }
    return score
}

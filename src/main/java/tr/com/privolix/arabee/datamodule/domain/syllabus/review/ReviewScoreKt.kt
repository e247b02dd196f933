/*
 * Turns an int into a ReviewScore by matching it against each entry's intValue.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.review

// Unknown or null values fall back to NEW
fun createReviewScore(value: Int?): ReviewScore =
    when(value){
        // For example, createReviewScore(2) matches LEARNING_02.intValue and returns LEARNING_02.
        ReviewScore.NEW.intValue -> ReviewScore.NEW
        ReviewScore.LEARNING_01.intValue -> ReviewScore.LEARNING_01
        ReviewScore.LEARNING_02.intValue -> ReviewScore.LEARNING_02
        ReviewScore.MASTERED.intValue -> ReviewScore.MASTERED
        else -> ReviewScore.NEW
    }

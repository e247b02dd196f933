/*
 * Holds review quiz settings: question counts and limits, the last score, and which question types
 * are on.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.review

data class ReviewsQuizData(
    val oldQuestionCount: Int,
    val minQuestionCount: Int,
    val maxQuestionCount: Int,
    val lastScore: Int,
    val tureFalse: Boolean,
    val multipleChoice: Boolean,
    val written: Boolean
)

/*
 * Immutable quiz settings: question count bounds, last score, and three question-type on/off
 * flags.
 */
package tr.com.privolix.arabee.domain.database

data class ReviewsQuizData(
	val oldQuestionCount: Int,
	val minQuestionCount: Int,
	val maxQuestionCount: Int,
	val lastScore: Int,
	val tureFalse: Boolean,
	val multipleChoice: Boolean,
	val written: Boolean
)

/*
 * Holds quiz count bounds, review question count, last review score and which review question
 * types are enabled.
 */
package tr.com.privolix.arabee.model.datastore

data class StoredReviewQuizProps(
    val quizMaxCount: Int,
    val quizMinCount: Int,
    val reviewQuestionCount: Int,
    val reviewLastScore: Int,
    val reviewTrueFalse: Boolean,
    val reviewMultipleChoice: Boolean,
    val reviewWritten: Boolean,
)

/*
 * Declares the contract for the review screens. It exposes LiveData for filter options, all
 * reviews, filtered reviews, favourite reviews, question count, filter state and quiz data. It
 * also lists commands that load reviews, toggle favourites, apply level and score filters and
 * build quiz data. The commands return nothing, so callers read their results by observing the
 * LiveData members.
 */
package tr.com.privolix.arabee.ui.home.viewModel

import androidx.lifecycle.LiveData
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewDb
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewFilterLevel
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewFilterScore
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewsQuizData
import tr.com.privolix.arabee.model.datastore.StoredReviewQuizProps

interface ReviewsManager {
    fun updateQuestionCount(questionCount: Int)

    val reviewsLevels : LiveData<List<ReviewFilterLevel>>
    val scoreTypes : LiveData<List<ReviewFilterScore>>
    val allReviews : LiveData<List<ReviewDb>>
    val filteredReviews : LiveData<List<ReviewDb>>
    val filteredFavReviews : LiveData<List<ReviewDb>>
    val questionCount : LiveData<Int>
    val activeFilter : LiveData<Boolean?>
    val reviewQuizProps : StoredReviewQuizProps
    val reviewsQuizData : LiveData<ReviewsQuizData?>

    /**
     * initCall defaults to true, so a bare call marks an initial load.
     */
    fun getReviewsFromDb(initCall: Boolean = true)
    fun getFavoriteReviewsFromDb(initCall: Boolean = true)
    fun toggleReviewFav(reviewDb: ReviewDb, isOffline: Boolean)
    fun filterReviews(reviewFilterLevels : List<ReviewFilterLevel>, reviewFilterScores : List<ReviewFilterScore>)
    fun setReviewsQuizData()

}

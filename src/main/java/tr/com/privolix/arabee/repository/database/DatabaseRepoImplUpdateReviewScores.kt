/*
 * Each answer moves its review's stored score up or down by one, clamped to 1..3, and all results
 * go to reviewsDbRepo in one write; the optional listener gets false only when answers is empty.
 */
package tr.com.privolix.arabee.repository.database

import kotlin.math.max
import kotlin.math.min
import tr.com.privolix.arabee.database.entity.ReviewEntity
import tr.com.privolix.arabee.domain.syllabus.reviseReview.ReviseReviewAnswer

suspend fun DatabaseRepoImpl.updateReviewScores(
    answers: List<ReviseReviewAnswer>,
    onCompleteListener: DbRepoListener<Boolean>?=null
) {
    val allReviews=arrayListOf<ReviewEntity>()
    val ids=answers.map(ReviseReviewAnswer::reviewId).distinct()
    allReviews.addAll(reviewsDbRepo.getReviewsByIds(ids) ?: emptyList())

    val map=HashMap<Long,Int>()

    answers.forEach {
        var score=0
        // Each answer starts from the stored score, or 0 if the review is missing, so for a
        // repeated id only the last answer counts.
        allReviews.firstOrNull{review->review.id==it.reviewId}.let { review->
            score= review?.score?:0
        }

        if (it.result)
            score+=1
        else
            score-=1

        // scores are kept between 1 and 3
        map[it.reviewId]=min(max(1,score),3)
    }

    if (map.isEmpty())
        onCompleteListener?.onComplete(false)
    else{
        reviewsDbRepo.updateReviewsScore(map)
        onCompleteListener?.onComplete(true)
    }
}

/*
 * Adjusts stored review scores by one per answer and writes all changes in one batch.
 */
package tr.com.privolix.arabee.datamodule.reopository

import kotlin.math.max
import kotlin.math.min

import tr.com.privolix.arabee.datamodule.domain.syllabus.reviseReview.ReviseReviewAnswer

internal class UpdateReviewScoresBlock(private val answers: List<ReviseReviewAnswer>, private val impl: DatabaseRepoImpl) {
    suspend fun invoke() {
        val reviews = impl.reviewsDbRepo.getReviewsByIds(answers.map { it.reviewId }.distinct())
        val updates = HashMap<Long, Int>()
        answers.forEach {
            // A missing review starts at 0, so a correct answer gives 1 and a wrong one gives -1,
            // which is then raised to 1. Repeated answers for one review each start from the
            // stored score, so the last one wins.
            var score = reviews?.find { r -> r.id == it.reviewId }?.score ?: 0
            if (it.result) {
                score++
            } else {
                score--
            }
            // Scores are kept in the range 1..3
            updates[it.reviewId] = min(3, max(1, score))
        }
        if (updates.isNotEmpty()) impl.reviewsDbRepo.updateReviewsScore(updates)
    }
}

/*
 * Returns the review entity list from reviewsDbRepo.getReviewList, unchanged.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.database.entity.ReviewEntity

suspend fun DatabaseRepoImpl.loadReviewList(): List<ReviewEntity> = reviewsDbRepo.getReviewList()

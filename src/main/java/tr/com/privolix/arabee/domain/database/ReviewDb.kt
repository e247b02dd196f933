/*
 * Review item record whose favorite and selected flags are mutable, so changing either changes
 * equals and hashCode.
 */
package tr.com.privolix.arabee.domain.database

import tr.com.privolix.arabee.domain.syllabus.review.ReviewScore

data class ReviewDb(
	val id: Long,
	val text: String,
	val translations: List<String>,
	val sound: String,
	val levelId: Long,
	val score: ReviewScore,
	var isFavorite: Boolean,
	var isSelected: Boolean = false
)

/*
 * Carries the ids of reviews whose favorite state should be toggled.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.review

data class ToggleReviewFavReq(
    val reviewIds: List<Long>
)

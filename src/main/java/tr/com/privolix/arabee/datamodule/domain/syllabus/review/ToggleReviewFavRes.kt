/*
 * Reports whether a favorite toggle request succeeded, as a single flag.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.review

data class ToggleReviewFavRes(
    val success: Boolean
)

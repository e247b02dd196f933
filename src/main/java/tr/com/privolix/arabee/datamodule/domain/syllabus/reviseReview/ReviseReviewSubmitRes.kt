/*
 * Reports in one flag whether a review submission went through.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.reviseReview

data class ReviseReviewSubmitRes(
    val submitted: Boolean
)

/*
 * Bundles a list of review answers with honey points, defaulting to an empty list and zero.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.reviseReview

import java.util.ArrayList

data class ReviseReviewSubmitReq(
    var answers: ArrayList<ReviseReviewAnswer> = ArrayList(),
    var honeyPoints: Int = 0
)

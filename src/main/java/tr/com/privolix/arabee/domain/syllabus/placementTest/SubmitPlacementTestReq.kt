/*
 * Both fields default to zero or empty and stay mutable after construction.
 */
package tr.com.privolix.arabee.domain.syllabus.placementTest

import java.util.ArrayList

data class SubmitPlacementTestReq(
    var elapsedTime: Int = 0,
    val submittedGroups: ArrayList<SubmitPlacementTestReqGrp> = arrayListOf(),
)

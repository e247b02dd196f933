/*
 * Holds the elapsed time, a mutable list of submitted groups and an optional levelIdToJump, which
 * is null by default.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest

data class SubmitPlacementTestReq(
    val elapsedTime: Int = 0,
    val submittedGroups: ArrayList<SubmitPlacementTestReqGrp> = ArrayList(),
    val levelIdToJump: Long? = null
)

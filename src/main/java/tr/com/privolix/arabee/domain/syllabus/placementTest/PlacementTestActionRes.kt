/*
 * Holds one optional targetId, which is null unless one is supplied.
 */
package tr.com.privolix.arabee.domain.syllabus.placementTest

data class PlacementTestActionRes(
    val targetId: Long? = null,
)

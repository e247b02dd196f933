/*
 * Three nullable fields, all defaulting to null, so any may be absent.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest

data class PlacementTestActionRes(
    val targetId: Long? = null,
    val levelId: Long? = null,
    val levelName: String? = null
)

/*
 * Holds a placement test as a list of PlacementTestGrp groups.
 */
package tr.com.privolix.arabee.domain.syllabus.placementTest

data class PlacementTestRes(
    val groups: List<PlacementTestGrp>,
)

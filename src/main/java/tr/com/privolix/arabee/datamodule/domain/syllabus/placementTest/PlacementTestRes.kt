/*
 * Holds the whole placement test as an ordered list of PlacementTestGrp.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest

data class PlacementTestRes(val groups: List<PlacementTestGrp>)

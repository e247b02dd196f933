/*
 * Holds only one Boolean field, added.
 */
package tr.com.privolix.arabee.domain.syllabus.placementTest

data class SubmitPlacementTestRes(
    val added: Boolean,
)

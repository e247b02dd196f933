/*
 * Response to a placement test submission, carrying only a single added flag.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest

data class SubmitPlacementTestRes(val added: Boolean)

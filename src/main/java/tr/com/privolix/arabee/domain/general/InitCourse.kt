/*
 * Describes one course by numeric id, title and language string, with four independent boolean
 * flags.
 */
package tr.com.privolix.arabee.domain.general

data class InitCourse(
    val id: Long,
    val title: String,
    val language: String,
    val isActive: Boolean,
    val isDefault: Boolean,
    val showPlacementTest: Boolean,
    val showSelfAssessment: Boolean
)

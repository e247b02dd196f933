/*
 * Holds a course's id, title and language plus flags for active, default, placement test and
 * self-assessment.
 */
package tr.com.privolix.arabee.datamodule.domain.general

import tr.com.privolix.arabee.datamodule.common.LocaleEnum

data class InitCourse(
    val id: Long,
    val title: String,
    val language: LocaleEnum,
    val isActive: Boolean,
    val isDefault: Boolean,
    val showPlacementTest: Boolean,
    val showSelfAssessment: Boolean
)

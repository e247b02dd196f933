/*
 * Holds one lesson's syllabus record as an immutable value: its text and icon fields, ordering,
 * level id, a list of other lesson ids and a passed status.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.LessonPassedStatus

data class LessonRes(
    val id: Long,
    val title: String,
    val icon: String,
    val order: Int,
    val slug: String,
    val estimate: Int,
    val levelId: Long,
    val isRevise: Boolean,
    val reviseLessonsIds: List<Long>,
    val deactivateIcon: String,
    val version: Int,
    val passedStatus: LessonPassedStatus,
)

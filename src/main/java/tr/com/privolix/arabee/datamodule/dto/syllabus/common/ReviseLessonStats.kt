/*
 * Pairs a lesson id with its progress status, for lesson revision.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.common

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus

data class ReviseLessonStats(
    val lessonId: Long,

    val lessonStatus: ProgressStatus
)

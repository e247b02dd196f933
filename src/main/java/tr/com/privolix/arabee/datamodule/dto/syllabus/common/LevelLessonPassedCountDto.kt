/*
 * Pairs a level id with its passed count and its total count.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.common

data class LevelLessonPassedCountDto(
    val levelId: Long,
    val passedCount: Int,
    val allCount: Int
)

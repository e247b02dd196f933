/*
 * Level summary built by LevelStatsMapBuilder.build: lesson count, finished count, averaged
 * progress.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.common

data class LevelStatsMap(
    val lessonCount: Int = 0,
    val lessonFinishedCount: Int = 0,
    val progress: Int = 0
)

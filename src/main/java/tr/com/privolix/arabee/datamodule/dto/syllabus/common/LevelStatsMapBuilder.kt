/*
 * Folds per-lesson stats into one level summary. Each updateLevelStats call adds the lesson's
 * progress to a running total, counts the lesson, and counts it as finished when its status is
 * Finished; build then averages the total. The totals persist between calls, so resetStats must
 * run before reusing the builder for another level.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.common

import kotlin.math.ceil
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus

class LevelStatsMapBuilder {

    private var lessonFinishedCount = 0
    private var levelLessonCount = INITIAL_COUNT
    private var levelLessonProgress = MINIMUM_PROGRESS

    fun updateLevelStats(lessonStats: LessonStatsMap): LevelStatsMapBuilder {
        levelLessonProgress += lessonStats.progress
        levelLessonCount++
        if (lessonStats.status == ProgressStatus.Finished) {
            lessonFinishedCount++
        }
        return this
    }

    fun build(): LevelStatsMap {
        // Float divided by Int keeps the fraction; with no updates this is 0f/0, NaN, which
        // ceil(...).toInt() turns into 0.
        val progress = levelLessonProgress / levelLessonCount
        // For example, progresses 100, 99, 99 average 99.33 and are held at 99 rather than rounded
        // up to 100, while 50 and 51 average 50.5 and become 51.
        val levelProgress = when {
            /*
            * if level progress is between 99 and 100, it is fixed to 99%
            * */
            progress > DEFAULT_LEVEL_PROGRESS - 1 && progress < DEFAULT_LEVEL_PROGRESS -> DEFAULT_LEVEL_PROGRESS - 1
            else -> ceil(progress).toInt()
        }
        return LevelStatsMap(levelLessonCount, lessonFinishedCount, levelProgress)
    }

    fun resetStats() = apply {
        levelLessonCount = 0
        lessonFinishedCount = 0
        levelLessonProgress = MINIMUM_PROGRESS
    }

    companion object {
        private const val DEFAULT_LEVEL_PROGRESS = 100
        private const val INITIAL_COUNT = 0
        private const val MINIMUM_PROGRESS = 0f
    }
}

/*
 * Sums per-target results into lesson totals. Callers pass each target through one of the two
 * update methods, then call build to turn the sums into a LessonStatsMap. The counters live in the
 * builder and build leaves them untouched, so resetStats must run before the builder is reused for
 * another lesson.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.common

import kotlin.math.ceil
import tr.com.privolix.arabee.datamodule.domain.syllabus.TargetRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentTargetRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus

class LessonStatsMapBuilder {

    private var completedTarget = 0
    private var lessonCrrAns = 0
    private var lessonIncrrAns = 0
    private var lessonLapsTimeInSeconds = 0
    private var lessonQstCount = 0
    private var targetCount = 0

    /**
     * Counts the target as completed only when Finished, but adds its answers, questions and time
     * in every case.
     */
    fun updateAssignLessonStats(target: AssignmentTargetRes): LessonStatsMapBuilder {
        if (target.status == ProgressStatus.Finished) {
            completedTarget++
        }
        lessonLapsTimeInSeconds += target.lapsTimeInSeconds
        lessonCrrAns += target.correctAnswers
        lessonIncrrAns += target.incorrectAnswers
        lessonQstCount += target.questionsCount
        targetCount++
        return this
    }

    /**
     * Same accumulation as updateAssignLessonStats, applied to regular lesson targets.
     */
    fun updateLessonStats(target: TargetRes): LessonStatsMapBuilder {
        if (target.status == ProgressStatus.Finished) {
            completedTarget++
        }
        lessonLapsTimeInSeconds += target.lapsTimeInSeconds
        lessonCrrAns += target.correctAnswers
        lessonIncrrAns += target.incorrectAnswers
        lessonQstCount += target.questionsCount
        targetCount++
        return this
    }

    fun build(): LessonStatsMap {
        // Score uses integer division, so 7 correct of 9 questions gives 700/9 = 77. Progress
        // rounds up, so 1 of 3 targets gives 34. With no targets, progress is 0 because NaN
        // converts to 0, and status is Finished because 0 equals 0.
        return LessonStatsMap(
            // With no questions the divisor falls back to 100 to avoid dividing by zero
            score = (lessonCrrAns * 100).div(if (lessonQstCount == 0) 100 else lessonQstCount),
            progress = ceil(completedTarget.times(100).toFloat() / targetCount).toInt(),
            status = if (completedTarget == targetCount) ProgressStatus.Finished else ProgressStatus.Opened,
            questionCount = lessonQstCount,
            correctAnswers = lessonCrrAns,
            incorrectAnswers = lessonIncrrAns,
            lapsTimeInSeconds = lessonLapsTimeInSeconds
        )
    }

    fun resetStats(): LessonStatsMapBuilder {
        targetCount = 0
        completedTarget = 0
        lessonCrrAns = 0
        lessonIncrrAns = 0
        lessonQstCount = 0
        lessonLapsTimeInSeconds = 0
        return this
    }
}

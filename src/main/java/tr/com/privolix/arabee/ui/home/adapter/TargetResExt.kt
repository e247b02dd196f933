/*
 * Helper checks that turn syllabus status values into booleans for the adapters, plus capping of
 * lesson progress. The NotLocked checks require Unlocked itself rather than "not Locked", so any
 * other unlocked value fails them.
 */
package tr.com.privolix.arabee.ui.home.adapter

import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonProgressNew
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonTargets
import tr.com.privolix.arabee.datamodule.domain.syllabus.LevelLessons
import tr.com.privolix.arabee.datamodule.domain.syllabus.TargetRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus

fun TargetRes.isLocked(): Boolean = unlocked == UnlockedStatus.Locked
fun TargetRes.isFinished(): Boolean = status == ProgressStatus.Finished
fun TargetRes.isOpened(): Boolean = status == ProgressStatus.Opened
fun TargetRes.isOpenedNotLocked(): Boolean =
    unlocked == UnlockedStatus.Unlocked && status == ProgressStatus.Opened

fun TargetRes.isFinishedNotLocked(): Boolean =
    unlocked == UnlockedStatus.Unlocked && status == ProgressStatus.Finished

fun LessonTargets.isCompleted(): Boolean = status == ProgressStatus.Finished
fun LessonProgressNew.isCompleted(): Boolean = status == ProgressStatus.Finished
/**
 * Caps progress at 100. For example, 130 gives 100 and 80 stays 80. Values below 0 pass through
 * unchanged.
 */
fun LevelLessons.getFinalProgress(): Int {
    return if (progress <= 100) {
        progress
    } else {
        100
    }
}
/**
 * Applies the same cap of 100 to passedProgress.
 */
fun LevelLessons.getFinalPassedProgress(): Int {
    return if (passedProgress <= 100) {
        passedProgress
    } else {
        100
    }
}

/*
 * Describes one target with its lesson and level ids, display fields, unlock and progress status,
 * and answer counts.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.TargetType
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus

/**
 * Every field is required and read-only; type is a plain String while isBot holds a TargetType, so
 * nothing here links the two.
 */
data class TargetRes(
    val id: Long,
    val title: String,
    val type: String,
    val slug: String,
    val order: Int,
    val icon: String,
    val unlocked: UnlockedStatus,
    val oneSignalData1: String,
    val oneSignalData2: String,
    val status: ProgressStatus,
    val score: Int,
    val questionsCount: Int,
    val correctAnswers: Int,
    val incorrectAnswers: Int,
    val lapsTimeInSeconds: Int,
    val lessonId: Long,
    val levelId: Long,
    val isBot: TargetType
)

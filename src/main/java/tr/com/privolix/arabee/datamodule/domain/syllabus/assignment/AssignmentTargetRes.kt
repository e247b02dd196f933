/*
 * Describes one target inside an assignment and links it to its assignment, lesson and level by
 * id, along with its display order, time in seconds, question count and progress results.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.assignment

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.TargetType
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus

/**
 * The status, unlocked and isBot fields use types from the common package, while type stays a
 * plain String; generated equality compares all nineteen fields.
 */
data class AssignmentTargetRes(
    val id: Long,
    val assignmentId: Long,
    val title: String,
    val type: String,
    val slug: String,
    val order: Int,
    val icon: String,
    val oneSignalData1: String,
    val oneSignalData2: String,
    val lapsTimeInSeconds: Int,
    val lessonId: Long,
    val levelId: Long,
    val questionsCount: Int,
    val status: ProgressStatus,
    val score: Int,
    val unlocked: UnlockedStatus,
    val correctAnswers: Int,
    val incorrectAnswers: Int,
    val isBot: TargetType
)

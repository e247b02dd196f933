/*
 * Immutable holder for a lesson's display fields, score and answer counts, plus two lists of
 * database target entities; only id is required.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.common

import tr.com.privolix.arabee.datamodule.database.entity.AssignmentTargetEntity
import tr.com.privolix.arabee.datamodule.database.entity.TargetEntity

data class LessonTargetsDto(
    val id: Long,
    val title: String? = null,
    val icon: String? = null,
    val slug: String? = null,
    val order: Int? = null,
    val estimatedTime: Int? = null,
    val score: Int? = null,
    val progress: Int? = null,
    val status: Int? = null,
    val questionsCount: Int? = null,
    val correctAnswers: Int? = null,
    val incorrectAnswers: Int? = null,
    val lapsTimeInSeconds: Int? = null,
    val levelId: Long? = null,
    val targets: List<TargetEntity>? = null,
    val assignTargets: List<AssignmentTargetEntity>? = null,
    val orderLabel: Int? = null,
)

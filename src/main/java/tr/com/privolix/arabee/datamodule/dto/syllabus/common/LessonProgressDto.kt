/*
 * Carries a lesson's descriptive fields with its progress figures and both kinds of target lists;
 * every field is nullable and defaults to null, so callers fill only the values they have.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.common

import tr.com.privolix.arabee.datamodule.database.entity.AssignmentTargetEntity
import tr.com.privolix.arabee.datamodule.database.entity.TargetEntity

data class LessonProgressDto(
    val id: Long? = null,
    val title: String? = null,
    val icon: String? = null,
    val slug: String? = null,
    val order: Int? = null,
    val estimatedTime: Int? = null,
    val targets: List<TargetEntity>? = null,
    val score: Int? = null,
    val progress: Int? = null,
    val status: Int? = null,
    val questionsCount: Int? = null,
    val correctAnswers: Int? = null,
    val incorrectAnswers: Int? = null,
    val lapsTimeInSeconds: Int? = null,
    val levelId: Long? = null,
    val isAssignExpanded: Boolean? = null,
    val assignTargets: List<AssignmentTargetEntity>? = null
)

/*
 * Looks up one target's syllabus details within an assignment, passing the target id first; null
 * passes through.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.dto.syllabus.common.TargetSyllabusDto

internal suspend fun DatabaseRepoImpl.fetchAssignTarget(
    targetId: Long,
    assignId: Long
): TargetSyllabusDto? = assignmentDbRepo.getAssignTargetDetailsById(targetId, assignId)

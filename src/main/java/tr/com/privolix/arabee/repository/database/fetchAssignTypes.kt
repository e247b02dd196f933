/*
 * Takes no input and returns assignmentDbRepo's per-type progress list exactly as that store gives
 * it.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.dto.syllabus.assignment.AssignmentProgressDto

internal suspend fun DatabaseRepoImpl.fetchAssignTypes(): List<AssignmentProgressDto> =
    assignmentDbRepo.getAssignTypes()

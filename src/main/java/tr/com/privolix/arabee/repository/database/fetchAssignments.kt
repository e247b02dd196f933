/*
 * Lists assignments for the given AssignmentTypesNew value by forwarding the enum unchanged to
 * assignmentDbRepo.getAssignments.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.dto.syllabus.assignment.AssignmentDto
import tr.com.privolix.arabee.enums.AssignmentTypesNew

internal suspend fun DatabaseRepoImpl.fetchAssignments(
    assignmentType: AssignmentTypesNew,
): List<AssignmentDto> = assignmentDbRepo.getAssignments(assignmentType)

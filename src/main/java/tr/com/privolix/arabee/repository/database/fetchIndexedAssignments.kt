/*
 * Lists indexed assignments, forwarding the isForDone flag unchanged so assignmentDbRepo alone
 * decides the filtering.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.dto.syllabus.common.IndexedAssignDto

internal suspend fun DatabaseRepoImpl.fetchIndexedAssignments(isForDone: Boolean): List<IndexedAssignDto> =
    assignmentDbRepo.getIndexedAssignments(isForDone)

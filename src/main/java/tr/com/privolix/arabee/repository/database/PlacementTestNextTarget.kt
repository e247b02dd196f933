/*
 * Suspending extension returning the placement test result that syllabusDbRepo builds for the
 * given target id.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.dto.syllabus.common.PlacementTestResultDto

suspend fun DatabaseRepoImpl.loadPlacementTestResult(targetId: Long): PlacementTestResultDto {
    return syllabusDbRepo.getTargetStatusNLevelTitle(targetId)
}

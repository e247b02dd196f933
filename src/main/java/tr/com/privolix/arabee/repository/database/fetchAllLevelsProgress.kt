/*
 * Suspending extension on DatabaseRepoImpl that returns syllabusDbRepo's progress for all levels
 * unchanged.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.dto.syllabus.common.UserAllProgressDto

suspend fun DatabaseRepoImpl.fetchAllLevelsProgress(): UserAllProgressDto {
    return syllabusDbRepo.getAllLevelsProgress()
}

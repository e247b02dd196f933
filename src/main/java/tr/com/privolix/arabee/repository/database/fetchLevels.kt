/*
 * Suspending extension that returns the level entity list from syllabusDbRepo.getAllLevels
 * unchanged.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.database.entity.LevelEntity

suspend fun DatabaseRepoImpl.fetchLevels(): List<LevelEntity> {
    return syllabusDbRepo.getAllLevels()
}

/*
 * Suspending extension that returns motivationDbRepo's motivation entity list, making the same
 * call as loadMotivations.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.database.entity.MotivationEntity

suspend fun DatabaseRepoImpl.loadMotivationEntities(): List<MotivationEntity> {
    return motivationDbRepo.getAllMotivations()
}

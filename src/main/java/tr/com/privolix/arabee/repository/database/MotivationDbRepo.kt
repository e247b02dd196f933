/*
 * Defines motivation storage: reading stored entities, saving domain motivations, setting one
 * motivation's last-seen value and deleting all; all four operations suspend.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.database.entity.MotivationEntity
import tr.com.privolix.arabee.domain.motivation.MotivationDb

interface MotivationDbRepo {
    suspend fun getAllMotivations(): List<MotivationEntity>
    suspend fun saveAll(motivations: List<MotivationDb>)
    suspend fun updateMotivation(motivationId:Long,lastSeen:Long)
    suspend fun deleteAllMotivations()
}

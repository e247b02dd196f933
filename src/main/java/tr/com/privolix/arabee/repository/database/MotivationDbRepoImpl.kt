/*
 * Exposes the motivation table through MotivationDbRepo by fetching the DAO from the app database
 * on every call and passing each suspend request straight to it. Writes map MotivationDb domain
 * objects to entities first. Reads return entities without mapping.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.database.dao.MotivationDao
import tr.com.privolix.arabee.database.entity.MotivationEntity
import tr.com.privolix.arabee.database.room.AbbDatabase
import tr.com.privolix.arabee.domain.motivation.MotivationDb
import tr.com.privolix.arabee.repository.mapper.toDbEntity

class MotivationDbRepoImpl(private val database: AbbDatabase) : MotivationDbRepo {

    /**
     * Every method here does nothing or returns an empty list when the database hands back no DAO.
     */
    private fun getMotivationDao(): MotivationDao? {
        return database.motivationDao()
    }

    override suspend fun getAllMotivations(): List<MotivationEntity> {
        return getMotivationDao()?.getAll().orEmpty()
    }

    override suspend fun saveAll(motivations: List<MotivationDb>) {
        // Each MotivationDb is mapped to its entity and the array is spread as varargs, so an
        // empty input still makes one insert call, with no rows.
        getMotivationDao()?.insertAll(*motivations.map { it.toDbEntity() }.toTypedArray())
    }

    override suspend fun deleteAllMotivations() {
        getMotivationDao()?.deleteAll()
    }

    override suspend fun updateMotivation(motivationId: Long, lastSeen: Long) {
        // Only the id and the new lastSeen value reach the DAO; this method changes no other
        // field.
        getMotivationDao()?.updateMotivation(motivationId, lastSeen)
    }

}

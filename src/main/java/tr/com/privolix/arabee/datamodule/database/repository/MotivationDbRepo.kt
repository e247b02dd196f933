/*
 * Wraps the motivation DAO from the app database so callers can read, bulk-save, clear and stamp
 * motivations through suspend calls. Every call looks up a nullable DAO, so when none is returned,
 * reads yield null and writes do nothing.
 */
package tr.com.privolix.arabee.datamodule.database.repository

import tr.com.privolix.arabee.datamodule.database.AppDatabase
import tr.com.privolix.arabee.datamodule.database.dao.MotivationDao
import tr.com.privolix.arabee.datamodule.database.entity.MotivationEntity
import tr.com.privolix.arabee.datamodule.domain.motivation.MotivationDb
import tr.com.privolix.arabee.datamodule.mapper.toDbEntity

class MotivationDbRepo(private val database: AppDatabase) {

    private fun getMotivationDao(): MotivationDao? {
        return database.motivationDao()
    }

    suspend fun getAllMotivations(): List<MotivationEntity>? {
        return getMotivationDao()?.getAll()
    }

    suspend fun saveAll(motivations: List<MotivationDb>) {
        // Domain objects are mapped to entities and spread as varargs, so an empty list inserts
        // nothing.
        getMotivationDao()?.insertAll(*motivations.map { it.toDbEntity() }.toTypedArray<MotivationEntity>())
    }

    suspend fun deleteAllMotivations() {
        getMotivationDao()?.deleteAll()
    }

    suspend fun updateMotivation(motivationId: Long, lastSeen: Long) {
        getMotivationDao()?.updateMotivation(motivationId, lastSeen)
    }
}

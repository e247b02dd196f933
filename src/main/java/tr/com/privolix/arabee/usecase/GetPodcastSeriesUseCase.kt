/*
 * Calls the offline-first repository's podcast content fetch, then reads the series from the local
 * database.
 */
package tr.com.privolix.arabee.usecase

import javax.inject.Inject

import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastSeries
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.sync.repository.OfflineFirstRepo

class GetPodcastSeriesUseCase @Inject constructor(
    private val offlineFirstRepo: OfflineFirstRepo,
    private val databaseRepo: DatabaseRepo,
    private val dataStoreManager: DataStoreManager
) {

    suspend operator fun invoke(): List<PodcastSeries> {
        // The fetch's return value is discarded, and the returned list comes only from
        // databaseRepo.
        offlineFirstRepo.podcastContent(dataStoreManager.authToken)
        return databaseRepo.getPodcastSeries()
    }
}

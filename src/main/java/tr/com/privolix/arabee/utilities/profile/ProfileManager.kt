/*
 * Builds profile statistics snapshots from DataStoreManager values and DatabaseRepo counts, and
 * publishes them through profileStats. Each collection of profileStats sends one snapshot at once,
 * then sends a freshly read snapshot for every signal that updateDayStreak pushes into
 * updateCollection.
 */
package tr.com.privolix.arabee.utilities.profile

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datastore.DataStoreManager

class ProfileManager(private val databaseRepo: DatabaseRepo, private val dataStoreManager: DataStoreManager) {

    /**
     * Because replay is 1, a collector that starts after any signal gets that last signal
     * replayed, so it receives a second snapshot right after the first.
     */
    internal val updateCollection = MutableSharedFlow<Boolean>(replay = 1)
    /**
     * This flow is cold, so each collect reads the current stored values and database counts
     * again; nothing is cached between snapshots.
     */
    private val internalDataFlow: Flow<ProfileStats> = flow {
        emit(
            ProfileStats(
                totalHoneyPoints = dataStoreManager.totalHoneyPoints,
                dailyStats = dataStoreManager.dailyStatsObj,
                totalLessonCount = databaseRepo.getTotalFinishedLessonCount(),
                totalWords = databaseRepo.getReviewsCount(),
                todayHoneyPoints = dataStoreManager.todayHoneyPoints,
                dayStreakChallenge = dataStoreManager.dayStreakChallenge
            )
        )
    }

    val profileStats: Flow<ProfileStats> = channelFlow {
        // Listens to update signals only while the stats flow is being collected
        val updateCollector = launch(start = CoroutineStart.LAZY) {
            updateCollection.collect {
                // Each signal triggers a full re-read, sent into the same channel as the initial
                // snapshot.
                internalDataFlow.collect { send(it) }
            }
        }

        internalDataFlow
            .onStart {
                // Starting it here ties the signal listener to an active collection of the stats.
                updateCollector.start()
            }
            .onCompletion { cause ->
                // On failure or cancellation the listener is cancelled, because collecting a
                // SharedFlow never ends; after the first snapshot it keeps listening for updates.
                if (cause != null) updateCollector.cancel()
            }
            .collect { send(it) }
    }

    suspend fun updateDayStreak() {
        // The emitted value is ignored by collectors; every active collector of profileStats
        // re-reads and receives a new snapshot.
        updateCollection.emit(true)
    }

    suspend fun asdsa() {
    }

    fun updateStats() {
    }
}

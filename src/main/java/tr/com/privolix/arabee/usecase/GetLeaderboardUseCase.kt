/*
 * Fetches leaderboard info through the offline-first repository with the stored auth token and
 * returns it unchanged. When the response has a body, it also stores the current user's league
 * order in the data store. The user's id is read from the stored user on every comparison through
 * the userId getter.
 */
package tr.com.privolix.arabee.usecase

import javax.inject.Inject

import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.common.body
import tr.com.privolix.arabee.datamodule.domain.user.LeaderboardInfoRes
import tr.com.privolix.arabee.datamodule.domain.user.LeaderboardUser
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.sync.repository.OfflineFirstRepo

class GetLeaderboardUseCase @Inject constructor(
    private val offlineFirstRepo: OfflineFirstRepo,
    private val dataStoreManager: DataStoreManager,
) {

    private val userId: Long
        get() {
            return dataStoreManager.storedUser.userId
        }

    suspend operator fun invoke(): BaseRes<LeaderboardInfoRes> {
        return offlineFirstRepo.getLeaderboardInfo(dataStoreManager.authToken).also {
            it.body?.let { leaderboardRes ->
                dataStoreManager.userLeagueOrder =
                    leaderboardRes.users.getUserLeaderboardOrder()
            }
        }
    }

    /**
     * Scans the list in order, skips Header entries, and returns the order of the first User whose
     * id matches. It returns -1 when there is no match, and an empty list also gives -1. That -1
     * is still written to userLeagueOrder.
     */
    private fun List<LeaderboardUser>.getUserLeaderboardOrder(): Int {
        forEach { leagueUser ->
            when (leagueUser) {
                is LeaderboardUser.Header -> {}
                is LeaderboardUser.User -> {
                    if (leagueUser.userId == userId) {
                        return leagueUser.order
                    }
                }
            }
        }
        return -1
    }
}

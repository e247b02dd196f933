/*
 * Decides whether to show the leaderboard after the current user climbs in their league, using the
 * league order kept in DataStoreManager as the previous position. setLeaderboard reads the user's
 * new order from the response and stores it. When the new order is smaller, it builds a
 * LeaderboardMotivation with the user moved back to their old place in the list.
 * shouldShowLeaderBoard gates display, and setShowLeaderboard or unAuth turn it off.
 */
package tr.com.privolix.arabee.utilities

import tr.com.privolix.arabee.datamodule.domain.user.LeaderboardInfoRes
import tr.com.privolix.arabee.datamodule.domain.user.LeaderboardUser
import tr.com.privolix.arabee.datastore.DataStoreManager

class LeaderboardHelper(
    private val dataStoreManager: DataStoreManager
) {

    private val userId: Long
        get() = dataStoreManager.storedUser.userId

    /**
     * Backed by the data store, so the order survives restarts and is what each new response is
     * compared against.
     */
    private var userLeagueOrder: Int
        get() = dataStoreManager.userLeagueOrder
        set(value) { dataStoreManager.userLeagueOrder = value }

    private var showLeaderboard = false
    /**
     * Stays -1 until a response has contained the current user.
     */
    private var oldUserLeagueOrder = -1
    var leaderboard: LeaderboardMotivation? = null
        private set

    val shouldShowLeaderBoard: Boolean
        get() = showLeaderboard && leaderboard != null &&
                !dataStoreManager.storedUser.isStudent

    fun setLeaderboard(value: LeaderboardInfoRes) {
        val usersList = arrayListOf<LeaderboardUser.User>()

        value.users.map {
            if (it is LeaderboardUser.User) {
                usersList.add(it)
                // Example: stored order 7 and response order 4 gives show true and stores 4;
                // stored 4 and response 4 gives false, so showing happens only after a climb.
                if (it.userId == userId) {
                    oldUserLeagueOrder = userLeagueOrder
                    userLeagueOrder = it.order
                    showLeaderboard = it.order < oldUserLeagueOrder
                }
            }
        }
        if (showLeaderboard) {
            var oldUserIndex = -1
            var newUserIndex = -1
            // newUserIndex is the user's own entry; oldUserIndex is the entry now holding the
            // user's former order.
            usersList.mapIndexed { index, user ->
                if (user.userId == userId && user.order == userLeagueOrder) {
                    newUserIndex = index
                }
                if (user.order == oldUserLeagueOrder) {
                    oldUserIndex = index
                }
            }
            if (newUserIndex != -1 && oldUserIndex != -1) {
                val newUser = usersList[newUserIndex]
                // Moves the user's entry to the index of their former order, e.g. from index 3 to
                // 6, so the list starts with the user at their old spot; both indexes are kept in
                // the result.
                usersList.removeAt(newUserIndex)
                usersList.add(oldUserIndex, newUser)
                leaderboard = LeaderboardMotivation(
                    leagueId = value.leagueId,
                    users = usersList,
                    oldUserIndex = oldUserIndex,
                    newUserIndex = newUserIndex
                )
            } else {
                // Without both entries there is nothing to show.
                showLeaderboard = false
            }
        }
    }

    fun setShowLeaderboard(value: Boolean) {
        showLeaderboard = value
    }

    /**
     * Clears only the in-memory state; the stored league order is kept.
     */
    fun unAuth() {
        showLeaderboard = false
        oldUserLeagueOrder = -1
        leaderboard = null
    }
}

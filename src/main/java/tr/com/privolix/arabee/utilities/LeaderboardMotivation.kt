/*
 * Holds one league's reordered user list plus the current user's former and new list indexes.
 */
package tr.com.privolix.arabee.utilities

import tr.com.privolix.arabee.datamodule.domain.user.LeaderboardUser

data class LeaderboardMotivation(
    val leagueId: Long,
    val users: List<LeaderboardUser.User>,
    val oldUserIndex: Int,
    val newUserIndex: Int,
)

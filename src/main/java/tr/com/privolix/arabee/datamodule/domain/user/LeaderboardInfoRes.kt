/*
 * Groups a league id with its leaderboard rows and a remaining-days count.
 */
package tr.com.privolix.arabee.datamodule.domain.user

data class LeaderboardInfoRes(
    val leagueId: Long,
    val users: List<LeaderboardUser>,
    val daysLeft: Long,
)

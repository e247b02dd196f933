/*
 * Converts a nullable league id to a league. Ids 2 to 5 give Silver through Diamond, and 1, null
 * or any other value falls back to Bronze, so 7 gives Bronze.
 */
@file:JvmName("LeaderboardLeagueKt")

package tr.com.privolix.arabee.enums

fun intLevelToLeaderboardLeague(intLevel: Long?) = when (intLevel) {
    LeaderboardLeague.Silver.leagueId -> LeaderboardLeague.Silver
    LeaderboardLeague.Gold.leagueId -> LeaderboardLeague.Gold
    LeaderboardLeague.Platinum.leagueId -> LeaderboardLeague.Platinum
    LeaderboardLeague.Diamond.leagueId -> LeaderboardLeague.Diamond
    else -> LeaderboardLeague.Bronze
}

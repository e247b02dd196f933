/*
 * Lists five leagues in ascending id order, from Bronze at 1 to Diamond at 5. Each pairs its id
 * with a drawable, a normal and a loss raw animation resource, and a name string.
 * intLevelToLeaderboardLeague maps ids back to leagues.
 */
package tr.com.privolix.arabee.enums

import tr.com.privolix.arabee.R

enum class LeaderboardLeague(
    val leagueId: Long,
    val leagueImage: Int,
    val leagueLottie: Int,
    val leagueLottieLoss: Int,
    val leagueName: Int,
) {
    Bronze(1L, R.drawable.ic_league_bronze, R.raw.bronze_league, R.raw.bronze_league_loss, R.string.bronze_league),
    Silver(2L, R.drawable.ic_league_silver, R.raw.silver_league, R.raw.silver_league_loss, R.string.silver_league),
    Gold(3L, R.drawable.ic_league_gold, R.raw.gold_league, R.raw.gold_league_loss, R.string.gold_league),
    Platinum(4L, R.drawable.ic_league_platinum, R.raw.platinum_league, R.raw.platinum_league_loss, R.string.platinum_league),
    Diamond(5L, R.drawable.ic_league_diamond, R.raw.diamond_league, R.raw.diamond_league_loss, R.string.diamond_league)

}

/*
 * Models leaderboard rows as two sealed variants, Header with only a type and User with ranking
 * details, so a when over them needs no else branch.
 */
package tr.com.privolix.arabee.datamodule.domain.user

sealed class LeaderboardUser(
    open val type: LeaderboardUserType,
) {
    data class Header(
        override val type: LeaderboardUserType,
    ): LeaderboardUser(type)

    data class User(
        val userId: Long,
        val weeklyHoneyPoints: Long,
        val fullName: String,
        val avatar: String,
        val avatarStatus: String,
        val order: Int,
        override val type: LeaderboardUserType,
    ): LeaderboardUser(type)
}

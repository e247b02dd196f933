/*
 * Names the three positions, one of which every leaderboard row carries.
 */
package tr.com.privolix.arabee.datamodule.domain.user

enum class LeaderboardUserType {
    Top, Middle, Last
}

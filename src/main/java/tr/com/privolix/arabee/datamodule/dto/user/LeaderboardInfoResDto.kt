/*
 * Top-level leaderboard response with a level id, grouped users and days left.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

/**
 * JSON key "levelId" fills the leagueId property.
 */
data class LeaderboardInfoResDto(
    @SerializedName("levelId") val leagueId: kotlin.Long? = null,
    @SerializedName("users") val users: LeaderboardUsersTypeDto? = null,
    @SerializedName("daysLeft") val daysLeft: Long? = null
)

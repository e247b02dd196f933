/*
 * Splits leaderboard users into top, middle and last lists of LeaderboardUserDto.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves its list null.
 */
data class LeaderboardUsersTypeDto(
    @SerializedName("top") val top: List<LeaderboardUserDto>? = null,
    @SerializedName("middle") val middle: List<LeaderboardUserDto>? = null,
    @SerializedName("last") val last: List<LeaderboardUserDto>? = null
)

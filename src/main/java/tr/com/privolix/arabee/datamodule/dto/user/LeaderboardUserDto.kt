/*
 * One leaderboard entry: user id, weekly honey points, name and avatar fields, each nullable.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

/**
 * Plain class, not data, so instances compare by identity.
 */
class LeaderboardUserDto(
    @SerializedName("userId") val userId: Long? = null,
    @SerializedName("weeklyHoneyPoints") val weeklyHoneyPoints: Long? = null,
    @SerializedName("fullName") val fullName: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("avatarStatus") val avatarStatus: String? = null
)

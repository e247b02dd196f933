/*
 * Maps seven nullable weekday integers to and from the JSON keys Monday through Sunday with Gson,
 * matching DailyStreakDto field for field.
 */
package tr.com.privolix.arabee.dto.user

import com.google.gson.annotations.SerializedName

/**
 * Each day left out of the JSON stays null.
 */
data class HoneyPointsDto(
    @SerializedName("Monday")
    val monday: Int? = null,
    @SerializedName("Tuesday")
    val tuesday: Int? = null,
    @SerializedName("Wednesday")
    val wednesday: Int? = null,
    @SerializedName("Thursday")
    val thursday: Int? = null,
    @SerializedName("Friday")
    val friday: Int? = null,
    @SerializedName("Saturday")
    val saturday: Int? = null,
    @SerializedName("Sunday")
    val sunday: Int? = null,
)

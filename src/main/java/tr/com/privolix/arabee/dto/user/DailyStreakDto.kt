/*
 * Holds one nullable integer per weekday, mapped by Gson to and from JSON keys that are
 * capitalized English day names.
 */
package tr.com.privolix.arabee.dto.user

import com.google.gson.annotations.SerializedName

/**
 * A day whose key is missing from the JSON stays null.
 */
data class DailyStreakDto(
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

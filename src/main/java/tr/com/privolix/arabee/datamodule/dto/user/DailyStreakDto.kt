/*
 * Maps a JSON object keyed by capitalised English weekday names to one nullable integer per day.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

/**
 * Gson matches SerializedName keys case-sensitively, so "monday" would not fill this field and
 * would leave it null.
 */
data class DailyStreakDto(

    @SerializedName("Monday") val monday: Int? = null,
    @SerializedName("Tuesday") val tuesday: Int? = null,
    @SerializedName("Wednesday") val wednesday: Int? = null,
    @SerializedName("Thursday") val thursday: Int? = null,
    @SerializedName("Friday") val friday: Int? = null,
    @SerializedName("Saturday") val saturday: Int? = null,
    @SerializedName("Sunday") val sunday: Int? = null
)

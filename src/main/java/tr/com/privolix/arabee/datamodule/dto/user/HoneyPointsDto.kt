/*
 * Gson-mapped weekly honey point counts, one nullable Int per weekday, keyed by capitalized day
 * names such as "Monday".
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

/**
 * An absent day stays null, distinct from zero.
 */
data class HoneyPointsDto(
    @SerializedName("Monday")    val monday    : Int? = null,
    @SerializedName("Tuesday")   val tuesday   : Int? = null,
    @SerializedName("Wednesday") val wednesday : Int? = null,
    @SerializedName("Thursday")  val thursday  : Int? = null,
    @SerializedName("Friday")    val friday    : Int? = null,
    @SerializedName("Saturday")  val saturday  : Int? = null,
    @SerializedName("Sunday")    val sunday    : Int? = null
)

/*
 * Carries the "offer_target" JSON array as a nullable list of nullable integers.
 */
package tr.com.privolix.arabee.dto.general

import com.google.gson.annotations.SerializedName

data class InitialEventsDto(
    @SerializedName("offer_target")
    val offerTarget: List<Int?>? = null,
)

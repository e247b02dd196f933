/*
 * Gson-mapped holder of the "offer_target" integer list, null when absent.
 */
package tr.com.privolix.arabee.datamodule.dto.general

import com.google.gson.annotations.SerializedName

data class InitialEventsDto(
    @SerializedName("offer_target")
    val offerTarget: List<Int>? = null
)

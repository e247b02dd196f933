/*
 * Nests two SelfAssessDetailsSpeedDto values under the JSON keys basic and advanced; an absent key
 * leaves null.
 */
package tr.com.privolix.arabee.datamodule.dto.general

import com.google.gson.annotations.SerializedName

data class SelfAssessDetailsTypeDto(
    @SerializedName("basic")
    val basic: SelfAssessDetailsSpeedDto? = null,
    @SerializedName("advanced")
    val advanced: SelfAssessDetailsSpeedDto? = null,
)

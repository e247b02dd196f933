/*
 * Gson reads a single changed flag, left null when absent.
 */
package tr.com.privolix.arabee.dto.user

import com.google.gson.annotations.SerializedName

data class ResetProgressDto(
    @SerializedName("changed") val changed: Boolean? = null
)

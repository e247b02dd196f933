/*
 * Gson-parsed reply carrying one changed flag, left null when absent.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

data class UpdateProfileDto(
    @SerializedName("changed")
    val changed: Boolean? = null
)

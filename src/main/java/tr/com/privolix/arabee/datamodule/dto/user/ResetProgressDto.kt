/*
 * Gson-parsed reply whose one flag, changed, stays null if absent.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

data class ResetProgressDto(
    @SerializedName("changed")
    val changed: Boolean? = null
)

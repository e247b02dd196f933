/*
 * Gson-mapped body holding one nullable "changed" flag, null when absent.
 */
package tr.com.privolix.arabee.datamodule.dto.auth

import com.google.gson.annotations.SerializedName

data class UpdatedStatusBodyDto(
    @SerializedName("changed")
    val changed: Boolean? = null
)

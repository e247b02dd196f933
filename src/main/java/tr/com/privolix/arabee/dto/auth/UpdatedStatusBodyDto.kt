/*
 * Wraps a JSON body with one nullable "changed" flag, null when the key is absent.
 */
package tr.com.privolix.arabee.dto.auth

import com.google.gson.annotations.SerializedName

data class UpdatedStatusBodyDto(
    @SerializedName("changed")
    val changed: Boolean? = null,
)

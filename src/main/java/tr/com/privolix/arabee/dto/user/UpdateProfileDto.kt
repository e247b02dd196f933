/*
 * Holds one changed flag from JSON, null when the key is absent.
 */
package tr.com.privolix.arabee.dto.user

import com.google.gson.annotations.SerializedName

data class UpdateProfileDto(
    @SerializedName("changed") val changed: Boolean? = null
)

/*
 * Reads an optional changed flag, which stays null when the JSON omits it.
 */
package tr.com.privolix.arabee.dto.user

import com.google.gson.annotations.SerializedName

data class FirebaseTokenResponseDto(
    @SerializedName("changed")
    val changed: Boolean? = null
)

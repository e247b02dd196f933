/*
 * Response with one nullable changed flag, null when the JSON omits it.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

data class FirebaseTokenResDto(
    @SerializedName("changed")
    val changed: Boolean? = null
)

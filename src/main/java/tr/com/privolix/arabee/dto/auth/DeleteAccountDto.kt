/*
 * Reply body with a deleted flag, which is null when the field is missing.
 */
package tr.com.privolix.arabee.dto.auth

import com.google.gson.annotations.SerializedName

data class DeleteAccountDto(
    @SerializedName("deleted")
    val deleted: Boolean? = null
)

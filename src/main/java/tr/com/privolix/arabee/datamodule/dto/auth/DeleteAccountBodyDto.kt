/*
 * Maps the JSON "deleted" flag into a nullable Boolean, left null when absent.
 */
package tr.com.privolix.arabee.datamodule.dto.auth

import com.google.gson.annotations.SerializedName

data class DeleteAccountBodyDto(
    @SerializedName("deleted")
    val deleted: Boolean? = null
)

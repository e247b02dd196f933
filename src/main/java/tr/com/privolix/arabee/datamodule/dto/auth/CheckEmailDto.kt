/*
 * Maps the JSON "exists" and "userId" fields into nullable values; either may be absent.
 */
package tr.com.privolix.arabee.datamodule.dto.auth

import com.google.gson.annotations.SerializedName

data class CheckEmailDto(
    @SerializedName("exists")
    val exists: Boolean? = null,
    @SerializedName("userId")
    val userId: Long? = null
)

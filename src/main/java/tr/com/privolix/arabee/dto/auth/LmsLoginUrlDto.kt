/*
 * Reply body holding an LMS login URL, which may be null.
 */
package tr.com.privolix.arabee.dto.auth

import com.google.gson.annotations.SerializedName

data class LmsLoginUrlDto(
    @SerializedName("loginUrl")
    val loginUrl: String? = null
)

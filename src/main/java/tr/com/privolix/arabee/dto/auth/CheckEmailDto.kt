/*
 * Reply body for an email check: whether the email exists and its user id. Both may be null.
 */
package tr.com.privolix.arabee.dto.auth

import com.google.gson.annotations.SerializedName

data class CheckEmailDto(
	@SerializedName("exists")
	val exists: Boolean? = null,

	@SerializedName("userId")
	val userId: Long? = null
)

/*
 * Guest sign-in request with device id and language. Platform defaults to "android" unless a
 * caller passes another value.
 */
package tr.com.privolix.arabee.dto.auth

import com.google.gson.annotations.SerializedName

data class GuestSignInRequestDto(
	@SerializedName("deviceId")
	val deviceId: String,
	@SerializedName("language")
	val language: String,
	@SerializedName("platform")
	val platform: String = "android"
)

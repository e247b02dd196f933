/*
 * Wraps a Firebase token and a OneSignal id as two required JSON fields of the same names.
 */
package tr.com.privolix.arabee.dto.user

import com.google.gson.annotations.SerializedName

data class FirebaseTokenRequestDto(
    @SerializedName("firebaseToken")
    val firebaseToken: String,
    @SerializedName("onesignalId")
    val onesignalId: String
)

/*
 * Request body that sends a Firebase token together with a OneSignal id.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

data class FirebaseTokenReqDto(
    @SerializedName("firebaseToken")
    val firebaseToken: String,

    @SerializedName("onesignalId")
    val onesignalId: String
)

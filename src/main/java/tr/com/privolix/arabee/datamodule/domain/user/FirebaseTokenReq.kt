/*
 * Carries two strings, a Firebase token and an onesignal id.
 */
package tr.com.privolix.arabee.datamodule.domain.user

data class FirebaseTokenReq(
    val firebaseToken: String, val onesignalId: String
)

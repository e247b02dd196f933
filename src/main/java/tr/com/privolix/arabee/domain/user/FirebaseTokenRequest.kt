/*
 * Pairs a Firebase token string with an onesignalId string in one request.
 */
package tr.com.privolix.arabee.domain.user

data class FirebaseTokenRequest(val firebaseToken: String, val onesignalId: String)

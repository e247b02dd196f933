/*
 * Outcome of a social flow: a Firebase token, a cancel reason, or an exception.
 */
package tr.com.privolix.arabee.uinew.utils

sealed class SocialResult {
    data class Success(val firebaseToken: String) : SocialResult()
    data class Canceled(val reason: String) : SocialResult()
    data class Error(val exception: Exception) : SocialResult()
}

// Stand-in for firebase-auth (com.google.firebase:firebase-auth), which the package registry does
// not serve. Only the members the app calls are here.
package com.google.firebase.auth

/**
 * Wraps the tokens of a Google account as a credential.
 */
object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"

    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential {
        require(!idToken.isNullOrEmpty() || !accessToken.isNullOrEmpty()) {
            "Must specify an idToken or an accessToken."
        }
        return AuthCredential(PROVIDER_ID, idToken, accessToken)
    }
}

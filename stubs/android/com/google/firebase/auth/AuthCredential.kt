// Stand-in for firebase-auth (com.google.firebase:firebase-auth), which the package registry does
// not serve. Only the members the app calls are here.
package com.google.firebase.auth

/**
 * A sign-in provider's proof of the user, as handed to FirebaseAuth.signInWithCredential.
 */
open class AuthCredential internal constructor(
    val provider: String,
    internal val idToken: String?,
    internal val accessToken: String?,
)

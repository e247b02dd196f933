// Stand-in for firebase-auth (com.google.firebase:firebase-auth), which the package registry does
// not serve. Only the members the app calls are here.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * The signed-in user. With no Firebase project to mint an ID token offline, the token handed back
 * is the one of the provider's credential the user signed in with; the backend checks it.
 */
class FirebaseUser internal constructor(private val credential: AuthCredential) {

    val providerId: String
        get() = credential.provider

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
        Tasks.forResult(GetTokenResult(credential.idToken ?: credential.accessToken))
}

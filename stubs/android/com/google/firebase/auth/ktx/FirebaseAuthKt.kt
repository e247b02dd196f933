// Stand-in for firebase-auth-ktx (com.google.firebase:firebase-auth-ktx), which the package
// registry does not serve. Only the members the app calls are here.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.Firebase

/**
 * The FirebaseAuth of the default app.
 */
val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()

// Stand-in for firebase-auth (com.google.firebase:firebase-auth), which the package registry does
// not serve. Only the members the app calls are here.
package com.google.firebase.auth

/**
 * The token FirebaseUser.getIdToken hands back.
 */
class GetTokenResult internal constructor(val token: String?)

/*
 * Covers Google sign-up and Facebook login. When the app starts a service's activity for a result,
 * the test takes the recorded intent and delivers an OK answer. googleResult and facebookResult
 * build those answers. signInWith taps the button, waits for the start and feeds the answer back.
 * Each test then checks the account through the stored user or the app's AuthRepo.
 */
package tr.com.privolix.arabee.auth

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.auth.SocialSignInRequest
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.uinew.screens.main.MainActivity

/**
 * The sign-in services aren't rebuilt: their activities' results are handed back to the app's
 * activity-result launchers as the services would hand them back.
 */
class SocialTest : AuthFixture() {

    /** Google's sign-in activity answers with the account, whose ID token is [idToken]. */
    private fun googleResult(idToken: String) = Intent().putExtra("googleSignInAccount",
        GoogleSignInAccount.zab("""{"tokenId":"$idToken","expirationTime":"${Long.MAX_VALUE / 1000}","grantedScopes":[],"obfuscatedIdentifier":"$idToken"}"""))

    /** Facebook's login activity answers the [started] request with an access token [token]. */
    private fun facebookResult(started: Intent, token: String): Intent {
        // The started intent's bundle carries the login request. Its application id goes into the
        // token, and the result is built for that same request.
        val request = started.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // A token for a fixed user id with the email permission; the remaining six arguments are
        // null.
        val accessToken = AccessToken(token, request.applicationId, "fb-user", listOf("email"), null, null, null, null, null, null)
        // The result goes under the extra key that the login fragment reads back.
        return Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, accessToken))
    }

    /** Taps [button] on the social sheet and answers the service's activity with [result]. */
    private fun signInWith(activity: Activity, button: String, result: (Intent) -> Intent) {
        Screen.waitFor(button)
        Screen.click(button)
        // peek leaves the recorded start in place, so the next line can take it once the button's
        // handler has started the activity.
        Screen.waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Taking it removes it from the record, so a later signInWith sees only new starts.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        // The started intent identifies which launcher receives RESULT_OK with the built answer.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result(started))
    }

    @Test
    fun guestSignsUpWithGoogle() {
        signInAsGuest()
        val activity = Screen.launch(MainActivity.getGuestSignUpIntent(app))
        // The Google button sits behind this option and must be revealed first.
        Screen.click("More sign up options")
        signInWith(activity, "Sign up with Google") { googleResult("google-subject-1") }
        Screen.waitFor("Welcome!")
        assertFalse(store.storedUser.isGuest)
        // Signing in again through AuthRepo with the same token shows the account was created for
        // it.
        val again = runBlocking { authRepo.submitSocialSignIn(SocialSignInRequest("d", LocaleEnum.English, "google", "google-subject-1")) }
        assertTrue(again is BaseRes.Body)
    }

    @Test
    fun logInWithFacebook() {
        // The account is made beforehand through a separate guest on another device id, so the
        // screens only log in, and nobody starts signed in.
        signUpWithSocial("facebook", "fb-token-1")
        val activity = Screen.launch(MainActivity.getGuestShowLoginIntent(app))
        Screen.click("More log in options")
        signInWith(activity, "Log in with Facebook") { facebookResult(it, "fb-token-1") }
        waitForStart(HomeActivityNew::class.java)
        // Both parts matter: a stored login that is no longer a guest.
        assertTrue(store.loggedIn && !store.storedUser.isGuest)
    }
}

package tr.com.privolix.arabee.auth

import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.privolix.arabee.AppTest
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.auth.GuestSignInRequest
import tr.com.privolix.arabee.datamodule.domain.auth.SocialSignupRequest
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.reopository.AuthRepo
import tr.com.privolix.arabee.utilities.functions.getAndroidId

/** Base of the auth tests: the app on [AppTest]'s device, and the app's own AuthRepo for set-ups. */
abstract class AuthFixture : AppTest() {

    val app get() = RuntimeEnvironment.getApplication()

    /** The component's AuthRepo; Dagger keeps each binding's provider in a field named after it. */
    val authRepo: AuthRepo
        get() {
            val component = (app as GeneratedComponentManager<*>).generatedComponent()
            @Suppress("UNCHECKED_CAST")
            return (component.javaClass.getDeclaredField("bindAuthRepoProvider").apply { isAccessible = true }
                .get(component) as Provider<AuthRepo>).get()
        }

    /** Waits until the app starts [activity] (Robolectric only records it), past the services' ones. */
    fun waitForStart(activity: Class<*>) = Screen.waitUntil {
        generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == activity.name }
    }

    /** A guest on this device, as the learning path leaves one: signed in and stored. */
    fun signInAsGuest() = runBlocking {
        val body = (authRepo.submitGuestSignIn(GuestSignInRequest(getAndroidId(app), LocaleEnum.English)) as BaseRes.Body).body!!
        store.setUserLoggedData(body, true)
    }

    /** An account made by signing a guest up with [provider]'s [token]; nothing stays signed in. */
    fun signUpWithSocial(provider: String, token: String) = runBlocking {
        val guest = (authRepo.submitGuestSignIn(GuestSignInRequest("other-device", LocaleEnum.English)) as BaseRes.Body).body!!
        authRepo.submitGuestSocialSignup("Token ${guest.token}", SocialSignupRequest("other-device", LocaleEnum.English, provider, token))
    }
}

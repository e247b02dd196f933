package tr.com.privolix.arabee.auth

import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import com.facebook.internal.FacebookInitProvider
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.auth.GuestSignInRequest
import tr.com.privolix.arabee.datamodule.domain.auth.SocialSignupRequest
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.utilities.functions.getAndroidId
import tr.com.privolix.arabee.data.DataFixture

/**
 * Base of the auth tests: the data fixture's app and stand-in, with taps spaced as a person's are.
 * The screens drop a tap that comes within 800 ms of the last one (ClickDelay), and Robolectric's
 * clock starts near zero.
 */
abstract class AuthFixture : DataFixture() {

    private var lastTap = 0L

    /**
     * What a device has and Robolectric doesn't: an Android ID (the app's device id), and the
     * manifest's providers started with the process (Robolectric starts one when it is queried).
     */
    @Before
    fun startDevice() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "auth-test-device")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        ShadowChoreographer.setPaused(true)
    }

    /**
     * The user leaves the app and its last frame is drawn: Compose's dispatcher outlives the test,
     * and one left waiting for a frame would wait in the next test too.
     */
    @After
    fun leaveApp() {
        Screen.resumedActivities().forEach { it.finish() }
        var steps = 0
        Screen.waitUntil { ++steps == 10 }
    }

    /** Waits until the app starts [activity] (Robolectric only records it), past the services' ones. */
    fun waitForStart(activity: Class<*>) = Screen.waitUntil {
        generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == activity.name }
    }

    /** A guest on this device, as the learning path leaves one: signed in and stored. */
    fun signInAsGuest() = runBlocking {
        val body = (authRepo.submitGuestSignIn(GuestSignInRequest(getAndroidId(app), LocaleEnum.English)) as BaseRes.Body).body!!
        dataStore.setUserLoggedData(body, true)
    }

    /** An account made by signing a guest up with [provider]'s [token]; nothing stays signed in. */
    fun signUpWithSocial(provider: String, token: String) = runBlocking {
        val guest = (authRepo.submitGuestSignIn(GuestSignInRequest("other-device", LocaleEnum.English)) as BaseRes.Body).body!!
        authRepo.submitGuestSocialSignup("Token ${guest.token}", SocialSignupRequest("other-device", LocaleEnum.English, provider, token))
    }

    /** Waits for [text] and taps the last clickable thing showing it (a title may show it too). */
    fun tap(text: String) {
        Screen.waitFor(text)
        Screen.waitUntil { SystemClock.elapsedRealtime() - lastTap > 800 }
        val target = Screen.roots().reversed().firstNotNullOfOrNull { root ->
            composeNodes(root).filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
                .mapNotNull { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
                .lastOrNull()
        }
        if (target != null) target.config[SemanticsActions.OnClick].action?.invoke() else Screen.click(text)
        lastTap = SystemClock.elapsedRealtime()
    }

    private fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::tree)

    private fun composeNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> tree(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }
}

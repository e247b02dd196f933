/*
 * Covers the email sign-up screens reached from MainActivity's sign-up intent. The tests check the
 * stored user and read the chosen avatar back from the backend's user info. enterEmail is the
 * shared path up to submitting an email. clickFirstAfter taps avatar tiles, which carry no text,
 * by walking the Compose semantics tree of the top window. The second test checks both ways the
 * email step refuses to move on.
 */
package tr.com.privolix.arabee.auth

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonParser
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.uinew.screens.main.MainActivity

/** A guest registers with email (MainActivity's TO_SIGN_UP), then picks an avatar. */
class SignUpTest : AuthFixture() {

    /** From the guest's sign-up intent through the name step to the email step, with [email]. */
    private fun enterEmail(email: String) {
        // Each test starts from a stored guest, since sign-up turns that guest into an account, as
        // the isGuest assertions show.
        signInAsGuest()
        Screen.launch(MainActivity.getGuestSignUpIntent(app))
        Screen.waitFor("Continue with email")
        Screen.click("Continue with email")
        Screen.waitFor("Enter your name")
        Screen.type(0, "Sam")
        Screen.click("Next")
        Screen.waitFor("Enter your email")
        Screen.type(0, email)
        Screen.click("Next")
    }

    /** Taps the first tappable node drawn after [text] in the top window (avatar tiles have no text). */
    private fun clickFirstAfter(text: String) {
        Screen.waitFor(text)
        val nodes = mutableListOf<SemanticsNode>()
        // Depth-first, with each parent before its children, so list order is the tree order that
        // "after" refers to.
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        fun find(view: View) {
            // Compose hosts are found as ViewRootForTest views, and other view groups are searched
            // child by child. All other views are skipped.
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            else if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        // Only the last root, the top window, is searched.
        find(Screen.roots().last())
        // Finds the first node whose text list has an entry exactly equal to the heading. With no
        // match this gives -1, and drop(-1) throws.
        val start = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // The search starts at the heading itself, and the node's click action is invoked
        // directly, with no touch event. first throws if no clickable node follows.
        nodes.drop(start).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action?.invoke()
    }

    @Test
    fun guestSignsUpWithEmailAndPicksAnAvatar() {
        enterEmail("Sam@Arabee.test")
        Screen.waitFor("Enter your password")
        Screen.type(0, "sam12345")
        Screen.click("Sign up")
        // Welcome! marks the finished sign-up; by then the user is stored as an account with the
        // lower-cased email.
        Screen.waitFor("Welcome!")
        assertFalse(store.storedUser.isGuest)
        assertEquals("sam@arabee.test", store.storedUser.email)
        // The first clickable node after the heading is taken as the first avatar tile, which the
        // final check expects stored as avatar01.
        clickFirstAfter("Set your avatar")
        // Done is tapped twice. The first tap is on the avatar sheet, which must close before the
        // second Done, on the screen beneath, leads home.
        Screen.click("Done")
        Screen.waitUntil { "Set your avatar" !in Screen.texts() }
        Screen.click("Done")
        waitForStart(HomeActivityNew::class.java)
        // Reads the user's info straight from the backend with the stored raw token. The avatar is
        // checked as the server saved it, not as the app shows it.
        val info = URL(backend.baseUrl() + "api/v2/users/user_info").openConnection()
            .apply { setRequestProperty("Authorization", "Token ${store.rawToken}") }.getInputStream().reader().readText()
        assertEquals("avatar01", JsonParser.parseString(info).asJsonObject["body"].asJsonObject["avatar"].asString)
    }

    /** A too short email is flagged on the screen; a registered one is sent to log in instead. */
    @Test
    fun shortOrRegisteredEmailStaysOnTheEmailStep() {
        // A two-character email is refused on the screen.
        enterEmail("sa")
        Screen.waitFor("This email address is invalid")
        Screen.type(0, "Demo@Arabee.test")
        Screen.click("Next")
        // A registered address prompts a login instead, and the stored user is still the guest.
        Screen.waitFor("Already have an account?")
        assertTrue(store.storedUser.isGuest)
    }
}

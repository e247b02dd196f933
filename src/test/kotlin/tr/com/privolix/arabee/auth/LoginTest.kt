/*
 * Drives MainActivity's email login screens from the guest login intent through Screen, waiting
 * for each visible text before acting on it. The tests cover a stored guest becoming the account,
 * and rejections from the screen and from the server. A password reset is also covered: its link
 * is printed in this JVM, so the test catches it from System.out. The test then follows the link
 * and checks the new password through the app's own AuthRepo.
 */
package tr.com.privolix.arabee.auth

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.PrintStream
import java.net.URL
import kotlinx.coroutines.runBlocking
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.auth.SignInRequest
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.uinew.screens.main.MainActivity

class LoginTest : AuthFixture() {

    /** A guest asks to log in (MainActivity's TO_LOGIN) and logs in to the account with email. */
    @Test
    fun guestLogsInWithEmail() {
        // A guest is stored first, so the assertions below show that logging in replaced it with a
        // non-guest user.
        signInAsGuest()
        Screen.launch(MainActivity.getGuestShowLoginIntent(app))
        Screen.waitFor("Continue with email")
        Screen.click("Continue with email")
        Screen.waitFor("Forgot your password?")
        // Field 0 is the email and field 1 the password. The mixed-case address is expected back
        // in lower case, as the assertion below checks.
        Screen.type(0, "Demo@Arabee.test")
        Screen.type(1, "demo1234")
        Screen.click("Log in")
        // Waiting for the home activity's start makes sure the login finished and its user was
        // stored before store is read.
        waitForStart(HomeActivityNew::class.java)
        assertEquals("demo@arabee.test", store.storedUser.email)
        assertFalse(store.storedUser.isGuest)
    }

    /** The screen flags a too short email; the server's wrong-password answer shows its warning. */
    @Test
    fun wrongEmailOrPasswordKeepsTheUserOut() {
        Screen.launch(MainActivity.getGuestShowLoginIntent(app))
        Screen.waitFor("Continue with email")
        Screen.click("Continue with email")
        Screen.waitFor("Forgot your password?")
        Screen.type(0, "de")
        Screen.type(1, "demo1234")
        Screen.click("Log in")
        Screen.waitFor("This field is required")
        Screen.type(0, "demo@arabee.test")
        // A well-formed email with the wrong password gets past the screen's check, so the warning
        // below comes from the server's answer.
        Screen.type(1, "wrong-pass")
        Screen.click("Log in")
        Screen.waitFor("Wrong email or password.")
        // No guest was signed in beforehand, so any stored login here would have come from the
        // rejected attempt.
        assertFalse(store.loggedIn)
    }

    /**
     * Forgot password: a too short email is flagged; then the stand-in mails a reset link (to its
     * output), and the new password works.
     */
    @Test
    fun forgotPassword() {
        // Collects each printed line that carries a reset token; exactly one is expected later.
        val mails = mutableListOf<String>()
        val out = System.out
        // Wraps the real stream, so output still appears. Only println(String?) calls are
        // inspected.
        System.setOut(object : PrintStream(out) {
            override fun println(x: String?) = super.println(x).also { if (x != null && "reset?token=" in x) mails += x }
        })
        // The finally block restores System.out even when a wait fails, so later tests don't print
        // through this wrapper.
        try {
            Screen.launch(MainActivity.getGuestShowLoginIntent(app))
            Screen.waitFor("Continue with email")
            Screen.click("Continue with email")
            Screen.waitFor("Forgot your password?")
            Screen.click("Forgot your password?")
            Screen.waitFor("Enter your email")
            Screen.type(0, "li")
            Screen.click("Next")
            Screen.waitFor("This email address is invalid")
            Screen.type(0, "Lina@Arabee.test")
            Screen.click("Next")
            Screen.waitFor("We sent you an email to reset your password.")
        } finally {
            System.setOut(out)
        }
        // single() fails unless exactly one reset line was printed. The link is whatever follows "
        // at ", with its <new> placeholder replaced by the password to set.
        val link = mails.single().substringAfter(" at ").replace("<new>", "fresh-pass")
        // Fetching the link performs the reset. The body is ignored, but an HTTP error status
        // makes the read throw.
        URL(link).readBytes()
        // Signs in through the repository rather than the screen, with the lower-cased address. A
        // Body result shows the new password took effect.
        val signIn = runBlocking { authRepo.submitSignIn(SignInRequest("d", "lina@arabee.test", "fresh-pass", LocaleEnum.English)) }
        assertTrue(signIn is BaseRes.Body)
    }
}

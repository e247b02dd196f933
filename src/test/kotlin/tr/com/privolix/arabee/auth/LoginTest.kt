package tr.com.privolix.arabee.auth

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.uinew.screens.main.MainActivity

class LoginTest : AuthFixture() {

    /** A guest asks to log in (MainActivity's TO_LOGIN) and logs in to the account with email. */
    @Test
    fun guestLogsInWithEmail() {
        signInAsGuest()
        Screen.launch(MainActivity.getGuestShowLoginIntent(app))
        Screen.waitFor("Continue with email")
        Screen.click("Continue with email")
        Screen.waitFor("Forgot your password?")
        Screen.type(0, "Demo@Arabee.test")
        Screen.type(1, "demo1234")
        Screen.click("Log in")
        waitForStart(HomeActivityNew::class.java)
        assertEquals("demo@arabee.test", store.storedUser.email)
        assertFalse(store.storedUser.isGuest)
    }
}

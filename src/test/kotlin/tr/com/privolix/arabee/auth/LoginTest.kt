package tr.com.privolix.arabee.auth

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.uinew.screens.main.MainActivity

class LoginTest : AuthFixture() {

    @Test
    fun logInWithEmail() {
        setInternet(true)
        Screen.launch(MainActivity.getGuestShowLoginIntent(app))
        tap("Continue with email")
        Screen.waitFor("Forgot your password?")
        Screen.type(0, "demo@arabee.test")
        Screen.type(1, "demo1234")
        tap("Log in")
        waitForStart(HomeActivityNew::class.java)
        assertTrue(dataStore.loggedIn)
    }
}

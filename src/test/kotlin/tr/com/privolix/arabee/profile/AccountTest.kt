/*
 * Runs account actions end to end. Each test signs in through ProfileFixture and drives the
 * settings or profile screens. It then checks both the app side (the next started intent and the
 * store) and the server side (through api or signInAt). backToStart is the shared check after any
 * sign-out. It expects MainActivity as the next started activity and a cleared store, then
 * launches that intent itself and waits for the start screen. Tests that delete or rename an
 * account pass their own email, so each change lands on that account.
 */
package tr.com.privolix.arabee.profile

import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.uinew.screens.main.MainActivity

/** The account's own jobs from settings and the profile: log out, delete, password, email, name, avatar. */
class AccountTest : ProfileFixture() {

    /** Signed out, the app starts over: at Start (TO_START) or, after a 401, from its splash. */
    private fun backToStart(toStart: Boolean = true) {
        val start = nextStarted()
        assertEquals(MainActivity::class.java.name, start.component?.className)
        // A missing TO_START extra reads as false, so toStart = false also passes when the 401
        // path starts MainActivity without the extra.
        assertEquals(toStart, start.getBooleanExtra("TO_START", false))
        assertFalse(store.loggedIn)
        assertEquals("", store.rawToken)
        // The app only asks for MainActivity. The test launches that same intent so that the start
        // screen actually appears.
        Screen.launch(start)
        Screen.waitFor("I already have an account")
    }

    @Test
    fun logOut() {
        settings()
        // The token is read before logging out because the store's token is emptied afterwards.
        // The backend then answers the old token with unauthorized_error, which shows that it was
        // revoked on the server too.
        val token = store.authToken
        Screen.click("Log out")
        backToStart()
        Screen.waitUntil { api("api/v2/users/user_info", token = token).get("error").asString == "unauthorized_error" }
    }

    @Test
    fun unauthorizedCallLogsOut() {
        profile()
        // The user is logged out on the server behind the app's back, so the next authorised
        // request (saving a goal) is refused and the app signs itself out.
        api("api/v2/auth/logout", "POST", """{"deviceId":"x"}""")
        Screen.click("Set goal")
        tap("btnAction")
        backToStart(toStart = false)
    }

    @Test
    fun deleteAccount() {
        settings("yusuf@arabee.test")
        Screen.click("Delete account")
        Screen.waitFor("Yes, delete")
        Screen.click("Yes, delete")
        Screen.waitFor("Done")
        Screen.click("Done")
        backToStart()
        // Once the account is deleted, its old credentials no longer sign in.
        assertFalse(signInAt("yusuf@arabee.test", "yusuf1234").get("success").asBoolean)
    }

    @Test
    fun changePassword() {
        settings("lina@arabee.test")
        Screen.click("Change password")
        enter("ietCurrentPassword", "lina1234")
        enter("ietNewPassword", "lina5678")
        enter("ietConfirmPassword", "lina5678")
        Screen.click("Save")
        Screen.waitFor("Got it")
        assertTrue(signInAt("lina@arabee.test", "lina5678").get("success").asBoolean)
    }

    @Test
    fun wrongCurrentPasswordIsShownOnItsField() {
        settings()
        Screen.click("Change password")
        enter("ietCurrentPassword", "nope1234")
        enter("ietNewPassword", "demo5678")
        enter("ietConfirmPassword", "demo5678")
        Screen.click("Save")
        // The wrong password appears as the TextInputLayout's error rather than as findable text,
        // so the test polls that property.
        Screen.waitUntil { view("tilCurrentPassword").let { (it as com.google.android.material.textfield.TextInputLayout).error != null } }
        // The failed change leaves the password as it was, so demo1234 still signs in.
        assertTrue(signInAt("demo@arabee.test", "demo1234").get("success").asBoolean)
    }

    @Test
    fun changeEmail() {
        profile("omar@arabee.test")
        tap("llNormalUserContent")
        Screen.waitFor("omar@arabee.test")
        tap("llEditEmail")
        enter("ietEmail", "omar.new@arabee.test")
        Screen.click("Save")
        // The stored user is awaited first, and the backend check then confirms that the new
        // address reached the server.
        Screen.waitUntil { store.storedUser.email == "omar.new@arabee.test" }
        assertEquals("omar.new@arabee.test", api("api/v2/users/user_info").getAsJsonObject("body").get("email").asString)
    }

    /** An address not yet verified is recalled before a target starts; the user has the email sent again. */
    @Test
    fun resendVerificationEmail() {
        // The admin's token changes the admin's own address to an unverified one. The app then
        // signs in with that new email and the admin's password.
        val token = "Token " + signInAt("admin@arabee.test", "admin1234").getAsJsonObject("body").get("token").asString
        api("api/v2/auth/change_email", "POST", """{"email":"ada@arabee.test"}""", token)
        home("ada@arabee.test", "admin1234")
        Screen.click("Lessons")
        Screen.waitFor("Greetings")
        Screen.click("Greetings")
        Screen.waitFor("Hello")
        Screen.click("Hello")
        Screen.waitFor("ada@arabee.test")
        tap("llDonNetReceive")
        tap("btnResendEmail")
        Screen.waitFor("Resend email 1")
    }

    @Test
    fun emailAlreadyRegisteredIsShownOnTheField() {
        profile()
        tap("llNormalUserContent")
        tap("llEditEmail")
        enter("ietEmail", "student@arabee.test")
        Screen.click("Save")
        // Any message that contains the fragment "already" satisfies the wait.
        Screen.waitFor("already")
    }

    @Test
    fun editNameAndAvatar() {
        profile()
        tap("llNormalUserContent")
        enter("ietUsername", "Demo Renamed")
        Screen.click("Save")
        Screen.waitUntil { api("api/v2/users/user_info").getAsJsonObject("body").get("fullName").asString == "Demo Renamed" }
        Screen.waitFor("Demo Renamed")
        // The current avatar is captured so that the final wait ends as soon as the server holds
        // any different value.
        val avatar = api("api/v2/users/user_info").getAsJsonObject("body").get("avatar").asString
        tap("llNormalUserContent")
        tap("rlAvatarStatus")
        (view("llAvatar") as ViewGroup).getChildAt(2).performClick()
        Screen.click("Done")
        Screen.waitUntil { api("api/v2/users/user_info").getAsJsonObject("body").get("avatar").asString != avatar }
    }
}

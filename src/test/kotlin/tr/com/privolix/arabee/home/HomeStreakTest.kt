package tr.com.privolix.arabee.home

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.ui.home.HomeActivityNew

/** From the home: a broken streak goal is offered again and set anew. */
class HomeStreakTest : HomeFixture() {

    private fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }

    /** The stand-in's account [email] as its store holds it, to give it a past the app can't make. */
    private fun account(email: String): Any {
        val store = backend.field("store").get(backend)
        return (store.field("users").get(store) as Map<*, *>).values.first { it!!.field("email").get(it) == email }!!
    }

    @Test
    fun brokenStreakSetsANewGoal() {
        val user = account("yusuf@arabee.test")
        fun set(name: String, value: Any) = user.field(name).set(user, value)
        // A week's goal begun long ago and not kept; the account is old enough to have no offer left.
        set("streakGoal", 7)
        set("streakStart", "2000-01-01")
        set("createdAt", 0L)
        val home = signIn("yusuf@arabee.test", "yusuf1234") as HomeActivityNew
        Screen.waitFor("Start again")
        Screen.click("Start again")
        Screen.waitUntil { Screen.roots().last().findViewById<View>(R.id.llThirdGoal)?.isShown == true }
        Screen.roots().last().findViewById<View>(R.id.llThirdGoal).performClick()
        Screen.roots().last().findViewById<View>(R.id.btnAction).performClick()
        Screen.waitUntil { home.destination() == R.id.homeFragment }
        assertEquals(60, user.field("streakGoal").get(user))
    }
}

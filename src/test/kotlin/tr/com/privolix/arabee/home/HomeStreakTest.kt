package tr.com.privolix.arabee.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import java.time.LocalDate
import java.util.Locale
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

    @Test
    fun goalDayIsMarkedOnAnArabicDevice() {
        val user = account("omar@arabee.test")
        // A week's goal kept for six days, so it ends today.
        val today = LocalDate.now()
        user.field("streakGoal").set(user, 7)
        user.field("streakStart").set(user, today.minusDays(6).toString())
        @Suppress("UNCHECKED_CAST")
        val days = user.field("days").get(user) as MutableMap<String, Int>
        (1L..6L).forEach { days[today.minusDays(it).toString()] = 10 }
        // The device's language is Arabic (the app's stays English); its calendar marks the goal's day.
        val system = Locale.getDefault()
        Locale.setDefault(Locale("ar"))
        try {
            val home = home("omar@arabee.test")
            home.findViewById<View>(R.id.profile_nav).performClick()
            val weeks = { home.findViewById<ViewGroup>(R.id.llCalender) }
            Screen.waitUntil { weeks()?.run { isShown && childCount > 0 } == true }
            val icons = listOf(R.id.ivDay1, R.id.ivDay2, R.id.ivDay3, R.id.ivDay4, R.id.ivDay5, R.id.ivDay6, R.id.ivDay7)
            val numbers = listOf(R.id.tvDay1, R.id.tvDay2, R.id.tvDay3, R.id.tvDay4, R.id.tvDay5, R.id.tvDay6, R.id.tvDay7)
            val marked = weeks().children.flatMap { week ->
                icons.indices.filter { week.findViewById<View>(icons[it]).isShown }
                    .map { week.findViewById<TextView>(numbers[it]).text.toString() }
            }.toList()
            assertEquals(listOf(today.dayOfMonth.toString()), marked)
        } finally {
            Locale.setDefault(system)
        }
    }
}

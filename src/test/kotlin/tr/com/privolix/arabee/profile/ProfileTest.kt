/*
 * Compares what the profile tab shows with what the backend reports for the same user, reading the
 * user meta with the app's stored token.
 */
package tr.com.privolix.arabee.profile

import android.widget.TextView
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import tr.com.privolix.arabee.Screen

/** The profile tab: the user's stats with this month's streak calendar, and a daily streak goal. */
class ProfileTest : ProfileFixture() {

    @Test
    fun profileShowsStatsAndStreakCalendar() {
        profile()
        val today = LocalDate.now()
        // The calendar header is the current month's full English name, then " - ", then the year.
        Screen.waitFor(today.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " - " + today.year)
        val stats = api("api/v2/users/get_user_meta?appversion=4.15.0").getAsJsonObject("body").getAsJsonObject("dailyStats")
        // Both stats are compared as strings, so each view must show exactly the number the
        // backend holds.
        assertEquals(stats.get("totalActiveDays").asString, (view("tvTotalActiveDays") as TextView).text.toString())
        assertEquals(stats.get("maxTotalDaysInRow").asString, (view("tvLongestStreak") as TextView).text.toString())
    }

    @Test
    fun setDailyStreakGoal() {
        profile("lina@arabee.test")
        Screen.click("Set goal")
        tap("llSecondGoal")
        tap("btnAction")
        Screen.waitFor("30 day streak challenge")
        val challenge = api("api/v2/users/get_user_meta?appversion=4.15.0").getAsJsonObject("body").getAsJsonObject("dayStreakChallenge")
        // Choosing the second goal row stores a goal period of 30 days on the server.
        assertEquals(30, challenge.get("goalPeriod").asInt)
    }
}

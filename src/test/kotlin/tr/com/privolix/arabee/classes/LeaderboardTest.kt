package tr.com.privolix.arabee.classes

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen

/** The week's league table; a league other than the one the app last saw is announced. */
class LeaderboardTest : ClassesFixture() {

    @Test
    fun showsTheLeagueAndItsChange() {
        val home = home("demo@arabee.test")
        store.userLeagueId = 2
        tab(home, R.id.leaderboard_nav)
        Screen.waitFor("You moved down to the Bronze League.")
        Screen.click("Continue")
        Screen.waitFor("120 honey drops")
        assertTrue(listOf("Omar", "Lina", "Demo Learner", "Yusuf").all { it in Screen.texts() })
        assertEquals(1L, store.userLeagueId)
    }

    /** No honey drops this week: not ranked; Start leads to the lessons. */
    @Test
    fun userWithoutPointsIsNotRanked() {
        val home = home("admin@arabee.test")
        tab(home, R.id.leaderboard_nav)
        Screen.waitFor("Start")
        Screen.click("Start")
        Screen.waitUntil { home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView).selectedItemId == R.id.syllabus_nav }
    }
}

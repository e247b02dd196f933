package tr.com.privolix.arabee.home

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen

/** The home shell's tabs, offline banner and mini player. */
class HomeShellTest : HomeFixture() {

    @Test
    fun tabsAndOfflineBanner() {
        val home = home()
        Screen.click("Lessons")
        Screen.waitUntil { home.destination() == R.id.lessonsFragmentNew }
        Screen.click("Home")
        Screen.waitUntil { home.destination() == R.id.homeFragment }

        dropNetwork()
        val banner = home.findViewById<View>(R.id.llOfflineMode)
        Screen.waitUntil { banner.visibility == View.VISIBLE && "No connection" in Screen.texts() }
    }

    /** A student's shell has the assignments tab where others have the leaderboard, and the class card. */
    @Test
    fun studentGetsAssignmentsTabAndClassCard() {
        val home = home("student@arabee.test")
        Screen.waitFor("Assignments")
        val texts = Screen.texts()
        assertTrue("Leaderboard" !in texts && "Your class" in texts && "School portal" in texts)
        Screen.click("Assignments")
        Screen.waitUntil { home.destination() == R.id.assignmentFragment }
    }
}

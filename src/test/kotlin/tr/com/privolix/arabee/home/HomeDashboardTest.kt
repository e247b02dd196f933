package tr.com.privolix.arabee.home

import org.junit.Assert.assertEquals
import org.junit.Test
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.uinew.screens.main.MainActivityForHome

/** Jobs 21 and 22: the server-driven dashboard and what its cards open. */
class HomeDashboardTest : HomeFixture() {

    /** The cards are the server's home nodes, in its order; the student-only class card is left out. */
    @Test
    fun showsTheServersCards() {
        home()
        val cards = listOf("Go premium", "Your course", "Days in a row", "Practice", "Alphabet", "Reviews", "Explore",
            "Podcasts", "Reading", "Self-assessment", "Your class", "Invite a friend")
        assertEquals(cards - "Your class", Screen.texts().filter { it in cards })
    }

    /** A card opens its screen (podcasts, whose first visit adds its onboarding on top). */
    @Test
    fun cardOpensItsScreen() {
        val home = home()
        Screen.click("Podcasts")
        Screen.waitUntil { home.holds(R.id.podcastSeriesFragment) }
    }

    /** The course card continues learning: the lessons tab opens on the current lesson's sections. */
    @Test
    fun courseCardContinuesLearning() {
        val home = home()
        Screen.click("Modern Standard Arabic")
        Screen.waitUntil { home.destination() == R.id.sectionsFragment }
    }

    /** The premium card opens the payment screen, which reports that billing can't be had. */
    @Test
    fun premiumCardOpensPayment() {
        val home = home()
        Screen.click("Try premium")
        Screen.waitUntil { home.destination() == R.id.paymentFragmentNew }
        backFromPayment(home)
    }

    /** Each app link opens its screen (case aside); others, and students' links for non-students, open none. */
    @Test
    fun eachAppLinkOpensItsScreen() {
        val home = home()
        fun open(link: String): Int? {
            home.setFragment(R.id.home_nav)
            home.backTo(R.id.homeFragment)
            home.homeFragment().onCardAppLinkClicked(link)
            Screen.run(1)
            return home.destination()
        }
        val screens = listOf("reading", "Courses", "self_assessment", "review", "assignments", "settings").map(::open)
        assertEquals(listOf(R.id.readingLevelsFragment, R.id.coursesFragment, R.id.selfAssessmentFragmentNew2,
            R.id.reviewsFragmentNew, R.id.homeFragment, R.id.homeFragment), screens)

        open("training_a0")
        assertEquals(MainActivityForHome::class.java.name, started().component?.className)

        dropNetwork()
        assertEquals(R.id.offlineModeDialog, open("courses"))
    }
}

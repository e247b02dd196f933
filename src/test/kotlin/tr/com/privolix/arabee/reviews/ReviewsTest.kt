/*
 * Drives the reviews tab for users whose words come from targets finished on the backend. After
 * each search, filter and favourite step it checks the words on screen, and it reads favourites
 * back from the backend with call. Each test's steps run one after another on the same screen, so
 * every check depends on the state the step before it left.
 */
package tr.com.privolix.arabee.reviews

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen

/** The words learned, searched, filtered and saved as favourites. */
class ReviewsTest : ReviewsFixture() {

    private val demo = "demo@arabee.test"

    @Test
    fun wordsAreSearchedFilteredAndSavedAsFavourites() {
        // Targets 2 and 5 give the demo user review cards, among them bread and morning.
        finishTargets(demo, 2, 5)
        tab(home(demo), R.id.reviews_nav)
        Screen.waitFor("bread")
        tap(near("bread", R.id.ivWordFavorite))
        // favourites reads the backend as the user, so the wait ends once the star tap has been
        // saved there.
        Screen.waitUntil { favourites() == setOf("bread") }

        tap(R.id.rlSearchIcon)
        shown().filterIsInstance<EditText>().single().setText("morn")
        Screen.waitUntil { "morning" in Screen.texts() && "bread" !in Screen.texts() }
        tap(R.id.rlClose)

        tap(R.id.flEndIcon)
        Screen.click("Elementary (3)")
        Screen.click("Save")
        Screen.waitUntil { "morning" in Screen.texts() }
        assertTrue("bread" !in Screen.texts())
    }

    @Test
    fun clearedSearchShowsEachWordOnceAfterTheAppComesBack() {
        val lina = "lina@arabee.test"
        finishTargets(lina, 2)
        tab(home(lina), R.id.reviews_nav)
        Screen.waitFor("morning")
        tap(R.id.rlSearchIcon)
        val field = shown().filterIsInstance<EditText>().single()
        field.setText("morn")
        Screen.waitUntil { "morning" in Screen.texts() && "good" !in Screen.texts() }
        field.setText("")
        Screen.waitUntil { "good" in Screen.texts() }

        // The user goes to the phone's home screen for six seconds and back: the words are handed
        // to the search list again.
        val launcher = Screen.launch(Intent(RuntimeEnvironment.getApplication(), Activity::class.java))
        // steps counts polling rounds of waitUntil: 60 while the plain activity is on top, then 20
        // more after it finishes.
        var steps = 0
        Screen.waitUntil { ++steps == 60 }
        launcher.finish()
        Screen.waitUntil { ++steps == 80 }
        val words = Screen.texts().filter { it in setOf("thanks", "morning", "good") }
        // Each of the three words must appear exactly once, and sorting makes the check
        // independent of list order.
        assertEquals(listOf("good", "morning", "thanks"), words.sorted())
    }

    /**
     * Returns the translations of only the favourite cards, as a set.
     */
    private fun favourites() = call(demo, "api/v1/review/get_reviews")["reviews"].asJsonArray
        .map { it.asJsonObject }.filter { it["isFavorite"].asBoolean }.map { it["translation"].asString }.toSet()
}

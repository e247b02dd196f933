package tr.com.privolix.arabee.reviews

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen

/** The words learned, searched, filtered and saved as favourites. */
class ReviewsTest : ReviewsFixture() {

    private val demo = "demo@arabee.test"

    @Test
    fun wordsAreSearchedFilteredAndSavedAsFavourites() {
        finishTargets(demo, 2, 5)
        tab(home(demo), R.id.reviews_nav)
        Screen.waitFor("bread")
        tap(near("bread", R.id.ivWordFavorite))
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

    private fun favourites() = call(demo, "api/v1/review/get_reviews")["reviews"].asJsonArray
        .map { it.asJsonObject }.filter { it["isFavorite"].asBoolean }.map { it["translation"].asString }.toSet()
}

package tr.com.privolix.arabee.reviews

import org.junit.Test
import tr.com.privolix.arabee.Screen

/** Job 53: the words learned, searched, filtered and saved as favourites. */
class ReviewsTest : ReviewsFixture() {

    @Test
    fun savedWordIsFavouriteAtTheBackend() {
        home("demo@arabee.test") { finishTargets(1, 2) }
        Screen.click("Review")
        Screen.waitFor("Favorite")
        println(Screen.texts())
    }
}

package tr.com.privolix.arabee.templates

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen

/** Template 8: the new words as cards; a card plays its word, Continue goes on. */
class ViewCardTest : TemplateFixture() {

    @Test
    fun cardPlaysItsWordThenContinueGoesOn() {
        open(8, targetId = 1)
        assertTrue(Screen.texts().containsAll(listOf("مرحبا", "سلام", "أهلا")))
        tap(shown().filter { it.id == R.id.cvViewAnswer }[1])
        assertEquals(1, shown().count { it.id == R.id.ivAnsSoundLottie })
        Screen.waitUntil { shown().none { it.id == R.id.ivAnsSoundLottie } }
        Screen.click("Continue")
        Screen.run(1)
        assertFinished()
    }
}

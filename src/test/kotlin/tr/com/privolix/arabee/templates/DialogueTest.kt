package tr.com.privolix.arabee.templates

import org.junit.Assert.assertEquals
import org.junit.Test
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen

/** Template 4: the dialogue is heard, then its missing words are filled in. */
class DialogueTest : TemplateFixture() {

    @Test
    fun missingWordsFilledInOrderAreCorrect() {
        open(4, targetId = 4)
        listenThenFill("order_1", "order_2")
        assertEquals("Correct answer", checkAndNext())
        assertFinished()
    }

    /** Each blank takes only its own word. */
    @Test
    fun wordsInEachOthersBlanksAreIncorrect() {
        open(4, targetId = 4)
        listenThenFill("order_2", "order_1")
        assertEquals("Incorrect answer", checkAndNext())
    }

    /** The lines play one after another; Next then turns the dialogue into blanks to fill. */
    private fun listenThenFill(vararg words: String) {
        Screen.waitFor("Sami")
        Screen.waitUntil { activity.findViewById<android.view.View>(R.id.flDone).isEnabled }
        Screen.click("Next")
        Screen.waitUntil { shown().any { it.contentDescription == "order_1" } }
        words.forEach { tap(it) }
    }
}

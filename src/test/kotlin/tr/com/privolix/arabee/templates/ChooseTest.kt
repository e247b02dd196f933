package tr.com.privolix.arabee.templates

import org.junit.Assert.assertEquals
import org.junit.Test
import tr.com.privolix.arabee.R

/** Template 2: one picture card of three is the word asked for. */
class ChooseTest : TemplateFixture() {

    @Test
    fun pickingTheWordAskedForIsCorrect() {
        open(2, targetId = 1)
        tap("correct")
        assertEquals("Correct answer", checkAndNext())
        assertFinished()
    }

    /** A wrong card is incorrect; the last card picked before Check is the answer. */
    @Test
    fun onlyTheLastPickCounts() {
        open(2)
        tap(wrongCard())
        assertEquals("Incorrect answer", checkAndNext())
        tap(wrongCard())
        tap("correct")
        assertEquals("Correct answer", checkAndNext())
    }

    private fun wrongCard() = shown().first { it.id in cards && it.tag != "correct" }

    private val cards = setOf(R.id.clLayAnswer1, R.id.clLayAnswer2, R.id.clLayAnswer3, R.id.clLayAnswer4)
}

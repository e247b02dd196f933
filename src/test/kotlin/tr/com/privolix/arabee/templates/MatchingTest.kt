package tr.com.privolix.arabee.templates

import org.junit.Assert.assertEquals
import org.junit.Test
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen

/** Template 6: each English word is dragged onto its Arabic word. */
class MatchingTest : TemplateFixture() {

    private val pairs = mapOf("thanks" to "شكرا", "morning" to "صباح", "good" to "خير")

    @Test
    fun everyWordOnItsPairIsCorrect() {
        open(6, targetId = 2)
        pairs.forEach { (english, arabic) -> drag(english, arabic) }
        assertEquals("Correct answer", checkAndNext())
        assertFinished()
    }

    /** Two words on each other's pairs make the whole answer incorrect. */
    @Test
    fun swappedPairsAreIncorrect() {
        open(6, targetId = 2)
        drag("thanks", "صباح")
        drag("morning", "شكرا")
        drag("good", "خير")
        assertEquals("Incorrect answer", checkAndNext())
    }

    /**
     * The finger goes down on the card and moves; the system then drags it (the host's part: the
     * drag events Android sends the views that listen) and drops it on the slot.
     */
    private fun drag(card: String, slot: String) {
        val from = shown().first { it.id in cards && (it as android.widget.TextView).text == card }
        val to = shown().first { it.id in slots && (it as android.widget.TextView).text == slot }
        Screen.drag(from, to)
        idle()
    }

    private val cards = setOf(R.id.tvAnswer1, R.id.tvAnswer2, R.id.tvAnswer3)
    private val slots = setOf(R.id.tvQst1, R.id.tvQst2, R.id.tvQst3)
}

package tr.com.privolix.arabee.templates

import org.junit.Assert.assertEquals
import org.junit.Test

/** Template 1: the words of the sentence tapped into place, in their order. */
class OrderWordsTest : TemplateFixture() {

    @Test
    fun wordsTappedInOrderAreCorrect() {
        open(1, targetId = 2)
        listOf("order_1", "order_2", "order_3").forEach { tap(it) }
        assertEquals("Correct answer", checkAndNext())
        assertFinished()
    }

    /** Only all the sentence's words in their order pass: not another order, a missing word or an extra one. */
    @Test
    fun anyOtherOrderOrSetIsIncorrect() {
        open(1)
        listOf("order_2", "order_1", "order_3").forEach { tap(it) }
        assertEquals("Incorrect answer", checkAndNext())
        listOf("order_1", "order_2").forEach { tap(it) }
        assertEquals("Incorrect answer", checkAndNext())
        listOf("order_1", "order_2", "order_3").forEach { tap(it) }
        tap(shown().first { it.contentDescription == "answer" && it.tag == null })
        assertEquals("Incorrect answer", checkAndNext())
    }
}

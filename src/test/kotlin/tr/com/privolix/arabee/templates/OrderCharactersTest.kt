package tr.com.privolix.arabee.templates

import org.junit.Assert.assertEquals
import org.junit.Test

/** Template 9: the letters of the word tapped into its boxes, in their order. */
class OrderCharactersTest : TemplateFixture() {

    @Test
    fun lettersInOrderAreCorrect() {
        open(9, targetId = 3)
        listOf("order_1", "order_2").forEach { tap(it) }
        assertEquals("Correct answer", checkAndNext())
        assertFinished()
    }

    /** Letters out of order, or the letter that does not belong, are incorrect. */
    @Test
    fun otherOrderOrExtraLetterIsIncorrect() {
        open(9)
        listOf("order_2", "order_1").forEach { tap(it) }
        assertEquals("Incorrect answer", checkAndNext())
        tap(shown().first { it.contentDescription == "answer" && it.tag == null })
        listOf("order_1", "order_2", "order_3").forEach { tap(it) }
        assertEquals("Incorrect answer", checkAndNext())
    }
}

package tr.com.privolix.arabee.templates

import org.junit.Assert.assertEquals
import org.junit.Test
import tr.com.privolix.arabee.Screen

/** Template 10: the sentence's first word stands; the others are tapped into the blanks. */
class OrderFillTest : TemplateFixture() {

    @Test
    fun blanksFilledInOrderAreCorrect() {
        open(10, targetId = 3)
        listOf("order_2", "order_3").forEach { tap(it) }
        assertEquals("Correct answer", checkAndNext())
        assertFinished()
    }

    /** Words out of order, or the word that does not belong, are incorrect. */
    @Test
    fun otherOrderOrExtraWordIsIncorrect() {
        open(10)
        listOf("order_3", "order_2").forEach { tap(it) }
        assertEquals("Incorrect answer", checkAndNext())
        tap(shown().first { it.contentDescription == "answer" && it.tag == null })
        tap("order_2")
        assertEquals("Incorrect answer", checkAndNext())
    }

    /** A Check with only the standing word placed grades nothing; the blanks filled after it still count. */
    @Test
    fun blanksFilledAfterAnEarlyCheckAreCorrect() {
        open(10, targetId = 3)
        tap("order_2")
        tap("selectedAnswer")
        Screen.click("Check")
        listOf("order_2", "order_3").forEach { tap(it) }
        assertEquals("Correct answer", checkAndNext())
    }
}

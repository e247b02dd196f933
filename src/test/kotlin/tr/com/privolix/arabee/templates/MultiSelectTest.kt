package tr.com.privolix.arabee.templates

import org.junit.Assert.assertEquals
import org.junit.Test
import tr.com.privolix.arabee.R

/** Template 7: every word of the lesson among the options is selected. */
class MultiSelectTest : TemplateFixture() {

    @Test
    fun selectingEveryRightWordIsCorrect() {
        open(7, targetId = 2)
        tap("correct", 0)
        tap("correct", 1)
        assertEquals("Correct answer", checkAndNext())
        assertFinished()
    }

    /** Some right words only ask for every one; a wrong word among them is incorrect. */
    @Test
    fun needsAllTheRightWordsAndNoOther() {
        open(7)
        tap("correct", 0)
        assertEquals("Please answer every question.", checkAndNext())
        tap("correct", 0)
        tap("correct", 1)
        tap(shown().first { it.id == R.id.tvQst && it.contentDescription != "correct" })
        assertEquals("Incorrect answer", checkAndNext())
    }

    /** The translation button shows and hides the question's translation. */
    @Test
    fun translationButtonTogglesTheQuestionsTranslation() {
        open(7, targetId = 2)
        val translation = activity.findViewById<android.view.View>(R.id.tvQstTextTrans)
        val before = translation.isShown
        tap(activity.findViewById<android.view.View>(R.id.ivTranslationBtn))
        assertEquals(!before, translation.isShown)
        tap(activity.findViewById<android.view.View>(R.id.ivTranslationBtn))
        assertEquals(before, translation.isShown)
    }
}

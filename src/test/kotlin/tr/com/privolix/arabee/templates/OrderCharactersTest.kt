package tr.com.privolix.arabee.templates

import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempOrder
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.AnswerBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.OutputBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.QuestionBody
import tr.com.privolix.arabee.ui.question.mvc.template.ordercharacter.OrderCharactersViewMvcImpl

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

    /**
     * A word whose first letter stands in its box (the stand-in sends none, so it is built here):
     * a Check with only that letter placed grades nothing, and the letters placed after it count.
     */
    @Test
    fun lettersPlacedAfterAnEarlyCheckAreCorrect() {
        open(9, targetId = 3)
        val letters = listOf("ك", "ت", "ب").mapIndexed { i, l -> AnswerBody(l, "", i + 1, "", true, i == 0, i + 1) }
        val word = OrderCharactersViewMvcImpl(activity.layoutInflater, null, false,
            QuestionTempOrder(OutputBody("", "", ""), letters, QuestionBody("", "", "", "", "", "", "")), false, null)
        activity.findViewById<ViewGroup>(R.id.question_template).run { removeAllViews(); addView(word.root) }
        tap("order_2")
        tap("selectedAnswer")
        word.onCheckBtnClicked()
        listOf("order_2", "order_3").forEach { tap(it) }
        word.onCheckBtnClicked()
        assertTrue(word.getCheckedAnswerFlag() && word.getResultFlag())
    }
}

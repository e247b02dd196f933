package tr.com.privolix.arabee.reviews

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.ui.question.QuestionResultActivity

/** A quiz of as many words as the user chose; its answers move the words' scores. */
class ReviewQuizTest : ReviewsFixture() {

    private val demo = "demo@arabee.test"

    /** Six words learned: the quiz offers 3 to 6 of them, 5 at first; the user picks all six. */
    @Test
    fun quizOfTheChosenCountScoresTheWords() {
        finishTargets(demo, 2, 5)
        tab(home(demo), R.id.reviews_nav)
        Screen.click("Start quiz")
        Screen.waitFor("Review quiz")
        tap(R.id.llQuestionCount)
        shown().filterIsInstance<EditText>().single().apply { requestFocus(); setText("6"); clearFocus() }
        Screen.click("Done")
        tap(R.id.lbStartQuiz)
        answerAll(followStarted())
        assertEquals(QuestionResultActivity::class.java.name, nextStarted().component?.className)
        val scores = call(demo, "api/v1/review/get_reviews")["reviews"].asJsonArray.map { it.asJsonObject["score"].asInt }
        assertEquals(List(6) { 1 }, scores)
    }

    /** With every question type switched off there is nothing to ask: Start quiz is off. */
    @Test
    fun noQuestionTypeNoQuiz() {
        finishTargets(demo, 2, 5)
        tab(home(demo), R.id.reviews_nav)
        Screen.click("Start quiz")
        Screen.waitFor("Review quiz")
        listOf("True or false", "Multiple choice", "Written").forEach { Screen.click(it) }
        assertFalse(shown().first { it.id == R.id.lbStartQuiz }.isEnabled)
    }
}

package tr.com.privolix.arabee.session

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.learn.LearnFixture
import tr.com.privolix.arabee.ui.question.QuestionsActivity

/** In a level's jump test, a wrong answer shows the sheet of the wrong answers still allowed. */
class WrongAnswerTest : LearnFixture() {

    @Test
    fun wrongAnswerInAJumpTestShowsTheAnswersLeft() {
        val questions = answerWrongInAJumpTest()
        // Three wrong answers are allowed in a level's test.
        assertEquals(3, (shown(questions).first { it.id == R.id.llHoneySpoons } as ViewGroup).childCount)
        tap(shown(questions).first { it.id == R.id.btnContinue })
        Screen.waitUntil { shown(questions).none { it.id == R.id.llHoneySpoons } }
    }

    /** Turning the phone re-creates the screen and its sheet; the sheet still shows the answers left. */
    @Test
    fun recreatedSheetShowsTheAnswersLeft() {
        val questions = answerWrongInAJumpTest()
        ShadowChoreographer.setPaused(false)
        questions.recreate()
        Screen.waitUntil { Screen.resumedActivities().any { it is QuestionsActivity && it !== questions } }
        ShadowChoreographer.setPaused(true)
        val recreated = Screen.resumedActivities().first { it is QuestionsActivity }
        Screen.waitUntil { shown(recreated).any { it.id == R.id.llHoneySpoons } }
        assertEquals(3, (shown(recreated).first { it.id == R.id.llHoneySpoons } as ViewGroup).childCount)
    }

    /** The level's jump test is opened and its matching question answered wrong; the sheet shows. */
    private fun answerWrongInAJumpTest(): Activity {
        openSyllabus()
        Screen.click(home.getString(R.string.up_to_next_level) + " - Elementary")
        Screen.waitFor("Jump to Elementary?")
        Screen.click("Start")
        val questions = followStarted()
        Screen.waitUntil { questions.findViewById<ViewGroup>(R.id.question_template)?.tag != null }
        Screen.click("Continue")
        Screen.waitFor("Match the pairs")
        // Two words on each other's pairs.
        mapOf("thanks" to "صباح", "morning" to "شكرا", "good" to "خير").forEach { (card, slot) -> drag(questions, card, slot) }
        Screen.click("Check")
        Screen.waitUntil { shown(questions).any { it.id == R.id.llHoneySpoons } }
        return questions
    }

    /** The card [card] dragged onto the slot [slot]: a finger's touch, then the system's drag events. */
    private fun drag(questions: Activity, card: String, slot: String) {
        val views = shown(questions).filterIsInstance<TextView>()
        val from = views.first { it.id in setOf(R.id.tvAnswer1, R.id.tvAnswer2, R.id.tvAnswer3) && it.text == card }
        val to = views.first { it.id in setOf(R.id.tvQst1, R.id.tvQst2, R.id.tvQst3) && it.text == slot }
        Screen.drag(from, to)
        Screen.run(1)
    }
}

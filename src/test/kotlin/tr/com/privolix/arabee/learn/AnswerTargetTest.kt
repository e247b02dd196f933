package tr.com.privolix.arabee.learn

import android.app.Activity
import android.appwidget.AppWidgetManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.datamodule.domain.common.body
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.datamodule.domain.user.StreakType
import tr.com.privolix.arabee.ui.question.QuestionResultActivity
import tr.com.privolix.arabee.ui.question.QuestionsActivity

/** Jobs 30 and 44: a target answered through its questions, its result and the motivations after it. */
class AnswerTargetTest : LearnFixture() {

    private fun answerFirstTarget(name: String): Activity {
        openSyllabus(signIn("$name@arabee.test", "${name}1234"))
        answerHello(startTarget("Greetings", "Hello"))
        return above(followStarted()).also { result -> Screen.waitUntil { "Section completed" in textsOf(result) } }
    }

    /** The next free target opens right after, with no new start of the app. */
    @Test
    fun answeredTargetIsFinishedAndTheNextFreeOneOpens() {
        val result = answerFirstTarget("omar")
        assertTrue(textsOf(result).containsAll(listOf("5", "100 %")))
        val targets = runBlocking { syllabusRepo.getSyllabus(token, "prod").body!!.targets }
        assertEquals(ProgressStatus.Finished, targets[0].status)
        while (!result.isFinishing) {
            Screen.waitUntil { result.isFinishing || "Next step" in textsOf(result) }
            if (!result.isFinishing) Screen.click("Next step")
        }
        Screen.waitUntil { startIcon("Hello") == R.drawable.ic_restart }
        Screen.click("Good morning")
        assertEquals(QuestionsActivity::class.java, followStarted().javaClass)
    }

    /** After the honey points: a streak goal is set with the stand-in, then the widget is offered to the launcher. */
    @Test
    fun motivationsSetTheStreakGoalAndOfferTheWidget() {
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        val result = answerFirstTarget("yusuf")
        Screen.click("Next step")
        Screen.waitFor("30 days")
        Screen.click("30 days")
        Screen.click("Set goal")
        Screen.waitUntil { shown(result).any { it.id == R.id.tvTitle2 } }
        assertEquals(StreakType.Hard, runBlocking { userRepo.getUserMeta(token, "4.15.0").body!!.dayStreakChallenge.streakType })
        Screen.click("Add widget")
        assertTrue(store.widgetMotivationSeen)
        Screen.click("Got it!")
        assertTrue(result.isFinishing)
    }

    /** Turning the phone re-creates the result screen; its honey points are stored once, not again. */
    @Test
    fun recreatedResultScreenDoesNotAddItsHoneyAgain() {
        val result = answerFirstTarget("lina")
        val honey = listOf(store.totalHoneyPoints, store.todayHoneyPoints)
        // The phone turns: Android re-creates the screen and draws it at once (frames run unpaused meanwhile).
        ShadowChoreographer.setPaused(false)
        result.recreate()
        Screen.waitUntil { Screen.resumedActivities().any { it is QuestionResultActivity && it !== result } }
        ShadowChoreographer.setPaused(true)
        Screen.waitUntil { Screen.resumedActivities().any { it is QuestionResultActivity && "Section completed" in textsOf(it) } }
        assertEquals(honey, listOf(store.totalHoneyPoints, store.todayHoneyPoints))
    }
}

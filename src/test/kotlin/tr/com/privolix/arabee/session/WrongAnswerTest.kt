package tr.com.privolix.arabee.session

import android.app.Activity
import android.os.SystemClock
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.learn.LearnFixture

/** Job 42: in a level's jump test, a wrong answer shows the sheet of the wrong answers still allowed. */
class WrongAnswerTest : LearnFixture() {

    @Test
    fun wrongAnswerInAJumpTestShowsTheAnswersLeft() {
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
        // Three wrong answers are allowed in a level's test.
        assertEquals(3, (shown(questions).first { it.id == R.id.llHoneySpoons } as ViewGroup).childCount)
        tap(shown(questions).first { it.id == R.id.btnContinue })
        Screen.waitUntil { shown(questions).none { it.id == R.id.llHoneySpoons } }
    }

    /** The card [card] dragged onto the slot [slot]: a finger's touch, then the system's drag events. */
    private fun drag(questions: Activity, card: String, slot: String) {
        val views = shown(questions).filterIsInstance<TextView>()
        val from = views.first { it.id in setOf(R.id.tvAnswer1, R.id.tvAnswer2, R.id.tvAnswer3) && it.text == card }
        val to = views.first { it.id in setOf(R.id.tvQst1, R.id.tvQst2, R.id.tvQst3) && it.text == slot }
        val now = SystemClock.uptimeMillis()
        from.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        from.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 30f, 30f, 0))
        listOf(DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED).forEach { to.dispatchDragEvent(dragEvent(it, from)) }
        Screen.run(1)
    }

    /** A drag event as Android makes it (its factory is hidden from apps). */
    private fun dragEvent(action: Int, card: View): DragEvent {
        val obtain = DragEvent::class.java.declaredMethods.filter { it.name == "obtain" }.maxBy { it.parameterCount }
        var ints = 0
        val args = obtain.parameterTypes.map {
            when (it) {
                Int::class.javaPrimitiveType -> if (ints++ == 0) action else 0
                Float::class.javaPrimitiveType -> 0f
                Boolean::class.javaPrimitiveType -> true
                Any::class.java -> card
                else -> null
            }
        }
        return obtain.invoke(null, *args.toTypedArray()) as DragEvent
    }
}

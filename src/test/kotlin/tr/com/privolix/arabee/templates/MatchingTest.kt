package tr.com.privolix.arabee.templates

import android.os.SystemClock
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import tr.com.privolix.arabee.R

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
        val now = SystemClock.uptimeMillis()
        from.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        from.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 30f, 30f, 0))
        listOf(DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED).forEach { to.dispatchDragEvent(dragEvent(it, from)) }
        idle()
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

    private val cards = setOf(R.id.tvAnswer1, R.id.tvAnswer2, R.id.tvAnswer3)
    private val slots = setOf(R.id.tvQst1, R.id.tvQst2, R.id.tvQst3)
}

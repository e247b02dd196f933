package tr.com.privolix.arabee.templates

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Test
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen

/** Template 11: the letter is traced with a finger along its stroke. */
class TraceLetterTest : TemplateFixture() {

    @Test
    fun tracingTheLetterThenContinueGoesOn() {
        open(11, targetId = 4)
        val canvas = activity.findViewById<android.view.View>(R.id.tcView)
        // The screen draws the letter before the finger can reach it (the host's frame).
        canvas.draw(Canvas(Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)))
        // Letter ب of the stand-in: its bowl from (40,80) through (100,130) to (160,80) of 200x200.
        val now = SystemClock.uptimeMillis()
        val points = (0..20).map { i -> val t = i / 20f; Pair(40f + 120f * t, 80f + 100f * t * (1 - t)) }
        points.forEachIndexed { i, (x, y) ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, action, x * canvas.width / 200, y * canvas.height / 200, 0))
        }
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 160f * canvas.width / 200, 80f * canvas.height / 200, 0))
        idle()
        Screen.click("Continue")
        Screen.run(1)
        assertFinished()
    }

    /** A quick tap on the letter before the screen has drawn it does no harm; Continue goes on. */
    @Test
    fun aTapBeforeTheLetterIsDrawnThenContinueGoesOn() {
        open(11, targetId = 4)
        val canvas = activity.findViewById<android.view.View>(R.id.tcView)
        val now = SystemClock.uptimeMillis()
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, canvas.width / 2f, canvas.height / 2f, 0))
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, canvas.width / 2f, canvas.height / 2f, 0))
        idle()
        Screen.click("Continue")
        Screen.run(1)
        assertFinished()
    }
}

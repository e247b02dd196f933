package tr.com.privolix.arabee.session

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.classes.ClassesFixture

/** A chat-bot target opened from its lesson's sections, talked through to its end, is finished. */
class ChatTest : ClassesFixture() {

    @Test
    fun chatTalkedThroughIsFinished() {
        finishTargets("lina@arabee.test", 1, 2, 3, 4, 5, 6)
        val home = home("lina@arabee.test")
        tab(home, R.id.syllabus_nav)
        Screen.click("At the cafe")
        Screen.waitFor("Ordering")
        Screen.click("Ordering")
        val chat = followStarted()
        Screen.click("Start")
        // The phone's display (the host's frames): the chat's steps and its answers move as it draws.
        val frame = Bitmap.createBitmap(411, 891, Bitmap.Config.ARGB_8888)
        val draw = { chat.window.decorView.draw(Canvas(frame)) }
        val offered = { shown().lastOrNull { it.id == R.id.llAnswerContent }?.let(::rowOf) }
        val end = { shown().firstOrNull { it.id == R.id.btnEnd } }
        val lines = { shown().filter { it.id == R.id.tvAns }.map { (it as TextView).text.toString() } }
        // The first choices come under the bot's greeting; the dialogue can't be ended yet.
        Screen.waitUntil { draw(); offered() != null }
        assertEquals(listOf("مرحبا! ماذا تريد؟"), lines())
        assertNull(end())
        val first = offered()!!.findViewById<TextView>(R.id.tvArabicAnswer).text.toString()
        Screen.waitUntil(60) {
            draw()
            offered()?.let { tap(it.findViewById<View>(R.id.cvAnswerBody)) }
            end() != null
        }
        assertEquals(listOf("مرحبا! ماذا تريد؟", first, "تفضل", "شكرا"), lines())
        tap(end()!!)
        Screen.waitUntil { chat.isFinishing }
        val targets = call("lina@arabee.test", "api/v5/syllabus/get_syllabus").getAsJsonArray("targets")
        assertEquals(1, targets.single { it.asJsonObject["title"].asString == "Ordering" }.asJsonObject["status"].asInt)
    }

    /** The answer row that [view] lies in. */
    private fun rowOf(view: View): View {
        var row = view
        while ((row.parent as View).id != R.id.llAnswersBody) row = row.parent as View
        return row
    }
}

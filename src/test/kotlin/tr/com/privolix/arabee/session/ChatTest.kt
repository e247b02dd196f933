package tr.com.privolix.arabee.session

import org.junit.Assert.assertEquals
import org.junit.Test
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.classes.ClassesFixture

/** Job 41: a chat-bot target opened from its lesson's sections, talked through to its end, is finished. */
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
        val answer = { shown().lastOrNull { it.id == R.id.cvAnswerBody } }
        val end = { shown().firstOrNull { it.id == R.id.btnEnd } }
        Screen.waitUntil(60) { answer()?.let(::tap); end() != null }
        tap(end()!!)
        Screen.waitUntil { chat.isFinishing }
        val targets = call("lina@arabee.test", "api/v5/syllabus/get_syllabus").getAsJsonArray("targets")
        assertEquals(1, targets.single { it.asJsonObject["title"].asString == "Ordering" }.asJsonObject["status"].asInt)
    }
}

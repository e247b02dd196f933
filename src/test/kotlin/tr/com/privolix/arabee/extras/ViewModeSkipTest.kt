package tr.com.privolix.arabee.extras

import android.view.View
import org.junit.Test
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.learn.LearnFixture

/** An admin in view mode skips a lesson's question as answered right; the next one shows. */
class ViewModeSkipTest : LearnFixture() {

    @Test
    fun viewModeAdminSkipsAQuestion() {
        openSyllabus(signIn("viewer@arabee.test", "viewer1234"))
        val questions = startTarget("Greetings", "Hello")
        Screen.waitUntil { questions.findViewById<View>(R.id.fabSkip).isShown }
        tap(questions.findViewById(R.id.fabSkip))
        tap(questions.findViewById(R.id.fabSkipTrue))
        Screen.waitUntil { shown(questions).any { it.tag == "correct" } }
    }
}

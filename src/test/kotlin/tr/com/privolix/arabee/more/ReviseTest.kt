package tr.com.privolix.arabee.more

import android.view.ViewGroup
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowSystemClock
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.learn.LearnFixture
import tr.com.privolix.arabee.model.common.QuestionType
import tr.com.privolix.arabee.ui.home.HomeActivityNew

/** Job 47: a review lesson opens its questions once the lessons it revises are finished, not before. */
class ReviseTest : LearnFixture() {

    /** [name] finished the targets [ids] on another device. */
    private fun finished(name: String, vararg ids: Long) {
        fun send(path: String, json: String, token: String?): String {
            val connection = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
            token?.let { connection.setRequestProperty("Authorization", "Token $it") }
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(json.toByteArray()) }
            return connection.inputStream.use { it.readBytes().decodeToString() }
        }
        val signIn = send("api/v2/auth/signin", """{"deviceId":"other","email":"$name@arabee.test","password":"${name}1234","language":"en"}""", null)
        val token = JsonParser.parseString(signIn).asJsonObject.getAsJsonObject("body")["token"].asString
        ids.forEach { send("api/v3/syllabus/submit_answers", """{"targetId":$it,"answers":[]}""", token) }
    }

    /**
     * A student's syllabus is no path: its review rows stay, closed until the lessons before are
     * finished. The student finished the first level, so the lessons tab opens on the second.
     */
    @Test
    fun finishedLessonsAreRevised() {
        finished("student", 1, 2, 3, 4)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        home = signIn("student@arabee.test", "student1234") as HomeActivityNew
        Screen.waitFor("Oops")
        Screen.click("OK")
        home.onBackPressedDispatcher.onBackPressed()
        Screen.waitUntil { nav.currentDestination?.id == R.id.homeFragment }
        Screen.click(home.getString(R.string.lessons2))
        Screen.waitFor("Food")
        Screen.click(home.getString(R.string.review_completed_lesson))
        Screen.click("Continue learning")
        Screen.click("Elementary")
        Screen.waitFor("Beginner")
        Screen.click("Beginner")
        Screen.waitFor("Greetings")
        Screen.click(home.getString(R.string.review_completed_lesson))
        val questions = above(followStarted())
        assertEquals(QuestionType.LessonReviseQuestions.value, questions.intent.getIntExtra("QST_TYPE", -1))
        Screen.waitUntil { questions.findViewById<ViewGroup>(R.id.question_template)?.tag != null }
    }
}

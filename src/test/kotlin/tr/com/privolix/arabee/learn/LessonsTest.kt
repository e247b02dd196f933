package tr.com.privolix.arabee.learn

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.model.common.QuestionType
import tr.com.privolix.arabee.ui.question.QuestionsActivity
import tr.com.privolix.arabee.ui.spotlight.SpotLightView

/** Jobs 28 and 29: the syllabus tab's levels, lessons and hints; a lesson's targets and the gates before one starts. */
class LessonsTest : LearnFixture() {

    @Test
    fun firstVisitShowsTheHintsThenAnotherLevelShowsItsLessons() {
        openSyllabus()
        Screen.waitFor(home.getString(R.string.courses_button_hint))
        while (shown(home).any { it is SpotLightView }) {
            tap(shown(home).first { it is SpotLightView })
            Screen.run(1)
        }
        assertTrue(store.storedHints.hintLessonsScreen)
        Screen.click("Beginner")
        Screen.waitFor("Elementary")
        Screen.click("Elementary")
        Screen.waitFor("Food")
        assertTrue(textsOf(home).containsAll(listOf("Food", "At the cafe")))
    }

    @Test
    fun guestIsOfferedToSignUpAndMayGoOnToTheTarget() {
        openSyllabus(guestHome())
        Screen.click("Greetings")
        Screen.waitFor("Good morning")
        Screen.click("Hello")
        Screen.waitFor("Cancel")
        Screen.click("Cancel")
        val questions = followStarted()
        assertEquals(QuestionsActivity::class.java to 1L, questions.javaClass to questions.intent.getLongExtra(QuestionsActivity.TARGET_ID, 0))
    }

    /** The courses button lists both courses; the one picked becomes the user's, and the lessons tab shows its syllabus. */
    @Test
    fun switchingCourseShowsTheOtherCoursesLessons() {
        openSyllabus(signIn("admin@arabee.test", "admin1234"))
        tap(home.findViewById(R.id.llTopBarCourses))
        Screen.waitFor("Egyptian Arabic")
        assertTrue("Modern Standard Arabic" in textsOf(home))
        tap(shown(home).first { it.id == R.id.cvCourse && (it.parent as View).findViewById<TextView>(R.id.tvCourseName).text == "Egyptian Arabic" })
        openSyllabus(followStarted())
        Screen.waitFor("Hello, Cairo")
        assertEquals(2L, store.courseId)
    }

    /** An unverified address is recalled once, before the first target; the next target starts at once. */
    @Test
    fun unverifiedEmailIsRemindedOnce() {
        unverifiedUser("new.learner@arabee.test")
        openSyllabus(signIn("new.learner@arabee.test", "secret12"))
        Screen.click("Greetings")
        Screen.waitFor("Good morning")
        Screen.click("Hello")
        Screen.waitFor("new.learner@arabee.test")
        tap(home.findViewById(R.id.rlClose))
        followStarted().finish()
        Screen.waitFor("Good morning")
        Screen.click("Hello")
        assertEquals(QuestionsActivity::class.java, followStarted().javaClass)
    }

    /** The row after a level's lessons offers to jump to the next level through its test. */
    @Test
    fun levelJumpOpensTheLevelTest() {
        openSyllabus()
        Screen.click(home.getString(R.string.up_to_next_level) + " - Elementary")
        Screen.waitFor("Jump to Elementary?")
        Screen.click("Start")
        val questions = followStarted()
        assertEquals(QuestionType.JumpLevelQuestions.value, questions.intent.getIntExtra("QST_TYPE", -1))
        Screen.waitUntil { questions.findViewById<ViewGroup>(R.id.question_template)?.tag != null }
    }

    /** A free user who has used the jumps the backend allows is offered premium instead of a jump test. */
    @Test
    fun freeUserPastTheJumpLimitIsOfferedPremium() {
        val token = signInElsewhere("yusuf")
        repeat(5) { post("api/v2/syllabus/submit_jump_test", """{"lessonId":1,"isLevelJump":true}""", token) }
        openSyllabus(signIn("yusuf@arabee.test", "yusuf1234"))
        Screen.click(home.getString(R.string.up_to_next_level) + " - Elementary")
        Screen.waitUntil { nav.currentDestination?.id == R.id.paymentFragmentNew }
    }

    /** A question answered wrong in an earlier session (on another device) is offered for review. */
    @Test
    fun mistakesAreOfferedForReview() {
        val token = signInElsewhere("omar")
        post("api/v3/syllabus/submit_answers", """{"targetId":1,"answers":[{"questionId":102,"result":false}]}""", token)
        openSyllabus(signIn("omar@arabee.test", "omar1234"))
        Screen.click("Review your 1 mistakes")
        Screen.waitFor("Ok")
        Screen.click("Ok")
        val questions = followStarted()
        assertEquals(QuestionType.WrongQuestionsReview.value, questions.intent.getIntExtra("QST_TYPE", -1))
        Screen.waitUntil { questions.findViewById<ViewGroup>(R.id.question_template)?.tag != null }
    }

    /** [name]'s session token from a sign-in on another device. */
    private fun signInElsewhere(name: String) =
        post("api/v2/auth/signin", """{"email":"$name@arabee.test","password":"${name}1234","deviceId":"tablet"}""", null)["token"].asString

    /** The body of the stand-in's answer to [json] sent to [path]. */
    private fun post(path: String, json: String, token: String?): JsonObject {
        val request = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        request.requestMethod = "POST"
        request.doOutput = true
        request.setRequestProperty("Content-Type", "application/json")
        token?.let { request.setRequestProperty("Authorization", "Token $it") }
        request.outputStream.use { it.write(json.toByteArray()) }
        return JsonParser.parseString(request.inputStream.reader().readText()).asJsonObject.getAsJsonObject("body")
    }

    /** A premium target offers premium, though the targets before it are finished; a lesson not yet open explains itself. */
    @Test
    fun lockedTargetOffersPremiumAndClosedLessonExplains() {
        val token = signInElsewhere("lina")
        (1..5).forEach { post("api/v3/syllabus/submit_answers", """{"targetId":$it,"answers":[]}""", token) }
        openSyllabus(signIn("lina@arabee.test", "lina1234"), "Lesson 4")
        Screen.click("Food")
        Screen.waitFor("Drinks")
        Screen.click("Drinks")
        Screen.waitUntil { nav.currentDestination?.id == R.id.paymentFragmentNew }
        home.onBackPressedDispatcher.onBackPressed()
        Screen.waitUntil { nav.currentDestination?.id == R.id.sectionsFragment }
        home.onBackPressedDispatcher.onBackPressed()
        Screen.waitUntil { nav.currentDestination?.id == R.id.lessonsFragmentNew }
        Screen.click("At the cafe")
        Screen.waitFor("Continue learning")
        Screen.click("Continue learning")
        Screen.waitUntil { "Continue learning" !in Screen.texts() }
    }
}

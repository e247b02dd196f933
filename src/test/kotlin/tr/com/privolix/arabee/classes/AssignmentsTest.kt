package tr.com.privolix.arabee.classes

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen

/** Jobs 55–57: a student's assignment tab, filtered; its homework done target by target; its quiz. */
class AssignmentsTest : ClassesFixture() {

    private val student = "student@arabee.test"

    @Test
    fun listsAndFiltersTheClasssAssignments() {
        tab(home(student), R.id.assignment_nav)
        Screen.waitFor("Week 1: greetings and family")
        assertTrue("Quiz: Beginner" in Screen.texts())
        tap(R.id.flEndIcon)
        tap(R.id.rbDone)
        tap(R.id.btnDone)
        Screen.waitFor("You have no finished assignments yet.")
        assertTrue("Week 1: greetings and family" !in Screen.texts())
    }

    @Test
    fun doesAHomeworksTarget() {
        tab(home(student), R.id.assignment_nav)
        Screen.waitFor("Week 1: greetings and family")
        Screen.click("Week 1: greetings and family")
        Screen.waitFor("Greetings")
        Screen.click("Greetings")
        Screen.waitFor("Hello")
        Screen.click("Hello")
        answerTarget(followStarted(), "أهلا")
        val target = call(student, "api/v4/syllabus/get_assignments")["targets"].asJsonArray.map { it.asJsonObject }
            .first { it["assignmentId"].asLong == 1L && it["id"].asLong == 1L }
        assertEquals(1, target["status"].asInt)
    }

    @Test
    fun takesTheQuiz() {
        tab(home(student), R.id.assignment_nav)
        Screen.waitFor("Quiz: Beginner")
        Screen.click("Quiz: Beginner")
        answerTarget(followStarted(), "أهلا")
        val quiz = call(student, "api/v4/syllabus/get_assignments")["assignments"].asJsonArray.map { it.asJsonObject }
            .first { it["id"].asLong == 2L }
        assertTrue(quiz["examStatus"].asBoolean)
        assertEquals(4, quiz["correctAnswers"].asInt + quiz["incorrectAnswers"].asInt)
    }
}

/*
 * Drives a student's assignment tab through ClassesFixture's helpers and checks outcomes against
 * the backend's assignment list. The first three tests cover the filter, finishing one homework
 * target, and taking the quiz. The fourth test fetches the list through the app's SyllabusRepo and
 * blanks the homework's due date. It saves the changed list through the app's DatabaseRepo,
 * re-applies a filter, and expects an empty date with both entries still listed. bound reaches
 * those repositories from the app's Hilt component.
 */
package tr.com.privolix.arabee.classes

import android.widget.TextView
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.datamodule.domain.common.body
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo

/** Jobs 55–57: a student's assignment tab, filtered; its homework done target by target; its quiz. */
class AssignmentsTest : ClassesFixture() {

    /**
     * Every test acts as this student; home and call take the address.
     */
    private val student = "student@arabee.test"

    @Test
    fun listsAndFiltersTheClasssAssignments() {
        tab(home(student), R.id.assignment_nav)
        Screen.waitFor("Week 1: greetings and family")
        assertTrue("Quiz: Beginner" in Screen.texts())
        // Opens the filter, picks Done and applies it. The list must then show only the
        // empty-state text.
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
        // Answers the target in the activity the last tap started.
        answerTarget(followStarted(), "أهلا")
        // Reads the assignments back from the server as the student and picks target 1 of
        // assignment 1; its status must now be 1.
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
        // Correct and incorrect answers must add up to 4, whatever the split.
        assertEquals(4, quiz["correctAnswers"].asInt + quiz["incorrectAnswers"].asInt)
    }

    @Test
    fun showsTheAssignmentsWhenOneHasNoDueDate() {
        val home = home(student)
        tab(home, R.id.assignment_nav)
        Screen.waitFor("Week 1: greetings and family")
        runBlocking {
            // Both repository calls take an injector; its callback is ignored here.
            val injector = object : DatabaseRepo.SaveAssignmentsInjector {
                override fun onNewAssignmentsAvailable(isAvailable: Boolean) {}
            }
            // body!! fails the test if the fetch returned no body.
            val res = bound<SyllabusRepo>("bindSyllabusRepo").getAssignments(store.authToken, Locale.ENGLISH, injector).body!!
            // The backend sends the homework without a due date.
            val undated = res.copy(assignments = res.assignments.map { if (it.id == 1L) it.copy(expiryDate = "") else it })
            // Saved under the same locale it was fetched with, replacing the stored list with the
            // undated copy.
            bound<DatabaseRepo>("bindDatabaseRepo").saveAssignments(undated, Locale.ENGLISH, injector)
        }
        // Applies the To do filter, after which both assignments must still be listed.
        tap(R.id.flEndIcon)
        tap(R.id.rbToDo)
        tap(R.id.btnDone)
        // Waits until any date view is drawn empty, then checks that the one next to the
        // homework's title is that empty one.
        Screen.waitUntil { shown().any { it.id == R.id.tvDate && (it as TextView).text.isEmpty() } }
        assertEquals("", (near("Week 1: greetings and family", R.id.tvDate) as TextView).text.toString())
        assertTrue("Quiz: Beginner" in Screen.texts())
    }

    /** The app's own [binding] (a module method of its component, kept in a field named after it). */
    private fun <T> bound(binding: String): T {
        // Same reflection as AuthFixture.authRepo, made generic: the field is the binding name
        // plus Provider, so bindSyllabusRepo reads bindSyllabusRepoProvider.
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
        @Suppress("UNCHECKED_CAST")
        return (component.javaClass.getDeclaredField("${binding}Provider").apply { isAccessible = true }
            .get(component) as Provider<T>).get()
    }
}

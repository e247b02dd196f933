package tr.com.privolix.arabee.more

import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.model.common.QuestionType
import tr.com.privolix.arabee.reviews.ReviewsFixture

/** A review lesson opens its questions once the lessons it revises are finished, not before. */
class ReviseTest : ReviewsFixture() {

    private val student = "student@arabee.test"

    /**
     * A student's syllabus is no path: its review rows stay, closed until the lessons before are
     * finished. The student finished the first level, so the lessons tab opens on the second.
     */
    @Test
    fun finishedLessonsAreRevised() {
        finishTargets(student, 1, 2, 3, 4)
        val home = home(student)
        tab(home, R.id.syllabus_nav)
        Screen.waitFor("Food")
        Screen.click(home.getString(R.string.review_completed_lesson))
        Screen.click("Continue learning")
        Screen.click("Elementary")
        Screen.waitFor("Beginner")
        Screen.click("Beginner")
        Screen.waitFor("Greetings")
        Screen.click(home.getString(R.string.review_completed_lesson))
        val questions = followStarted().also { shadowOf(it).setIsTaskRoot(false) }
        assertEquals(QuestionType.LessonReviseQuestions.value, questions.intent.getIntExtra("QST_TYPE", -1))
        Screen.waitUntil { questions.findViewById<ViewGroup>(R.id.question_template)?.tag != null }
    }
}

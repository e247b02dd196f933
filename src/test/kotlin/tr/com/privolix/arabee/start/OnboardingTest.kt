/*
 * Drives the Start screen down three paths: into log-in and back, a new learner picking Turkish
 * and becoming a guest, and a learner who knows some Arabic being sent to the placement test. Each
 * path ends by reading the started intent's extras and the session that store keeps.
 */
package tr.com.privolix.arabee.start

import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import tr.com.privolix.arabee.AppTest
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.model.common.QuestionType
import tr.com.privolix.arabee.ui.question.QuestionsActivity

/** From the Start screen into the course: the learning path, a guest account, the placement test. */
class OnboardingTest : AppTest() {

    @Test
    fun startScreenLeadsToLogInAndToTheLearningPath() {
        val main = startScreen() as ComponentActivity
        Screen.click("Log in")
        Screen.waitFor("Continue with email")
        // Back goes through the activity's dispatcher, which leaves log-in for the Start screen;
        // the email option is then checked as gone.
        main.onBackPressedDispatcher.onBackPressed()
        Screen.click("Start learning")
        Screen.waitFor("Choose your language")
        assertFalse("Continue with email" in Screen.texts())
    }

    @Test
    fun newLearnerPicksAnotherLanguageAndBecomesAGuestAtTheFirstTarget() {
        startScreen()
        Screen.click("Start learning")
        Screen.waitFor("Turkish")
        Screen.click("Turkish")
        Screen.click("Change to Turkish")
        // Changing the language starts another activity, so the level choice is looked for in the
        // one followStarted brings up.
        followStarted()
        Screen.waitFor("Choose your level")
        assertFalse("I already know some Arabic" in Screen.texts())
        Screen.click("I'm new to Arabic")
        // nextStarted gives the intent the app started; extras are read with -1 as default, so a
        // missing extra fails the comparison.
        val questions = nextStarted()
        assertEquals(QuestionsActivity::class.java.name, questions.component?.className)
        assertEquals(QuestionType.General.value, questions.getIntExtra("QST_TYPE", -1))
        assertEquals(1L, questions.getLongExtra("TARGET_ID", -1))
        // The beginner path signs in a guest: logged in, with a non-empty token, and the language
        // picked stored as the user's.
        assertTrue(store.loggedIn && store.storedUser.isGuest && store.rawToken.isNotEmpty())
        assertEquals(LocaleEnum.Turkish, store.userLang)
    }

    @Test
    fun learnerWhoKnowsSomeArabicIsSentToThePlacementTest() {
        val main = startScreen()
        Screen.click("Start learning")
        Screen.waitFor("English")
        Screen.click("English")
        Screen.waitFor("Choose your level")
        Screen.click("I already know some Arabic")
        val questions = nextStarted()
        assertEquals(QuestionsActivity::class.java.name, questions.component?.className)
        assertEquals(QuestionType.PlacementTest.value, questions.getIntExtra("QST_TYPE", -1))
        // The placement test comes before any account: the start activity stays open and no one is
        // logged in.
        assertFalse(main.isFinishing || store.loggedIn)
    }
}

package tr.com.privolix.arabee.session

import org.junit.Test
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.classes.ClassesFixture

/** The home's self-assessment, all answered right, places the user in the level after the one tested. */
class SelfAssessmentTest : ClassesFixture() {

    @Test
    fun rightAnswersPlaceTheUserInTheNextLevel() {
        home("omar@arabee.test")
        Screen.click("Self-assessment")
        Screen.waitUntil { shown().any { it.id == R.id.bStartTest } }
        listOf(R.id.cvLevel1, R.id.cvType1, R.id.bStartTest).forEach(::tap)
        answerTarget(followStarted(), "")
        Screen.waitUntil { selectedLevel("omar@arabee.test") == 2L }
    }

    /** The level the stand-in holds for [email]. */
    private fun selectedLevel(email: String): Long {
        fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
        val users = backend.field("store").field("users") as Map<*, *>
        return users.values.first { it!!.field("email") == email }!!.field("selectedLevel") as Long
    }
}

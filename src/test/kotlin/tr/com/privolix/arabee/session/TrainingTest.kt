package tr.com.privolix.arabee.session

import org.junit.Assert.assertTrue
import org.junit.Test
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.classes.ClassesFixture

/** The home's Alphabet card opens the alphabet screen, whose training's right answers mark its letters. */
class TrainingTest : ClassesFixture() {

    @Test
    fun trainingMarksTheLettersAnswered() {
        home("demo@arabee.test")
        Screen.click("Alphabet")
        followStarted()
        Screen.waitFor("Start training")
        Screen.click("Start training")
        answerTarget(followStarted(), "")
        val letters = call("demo@arabee.test", "api/v1/training/progress").getAsJsonArray("letters")
        assertTrue(letters.toString(), letters.any { it.asJsonObject["marked"].asFloat > 0 })
    }
}

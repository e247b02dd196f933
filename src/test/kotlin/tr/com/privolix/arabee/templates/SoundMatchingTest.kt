package tr.com.privolix.arabee.templates

import android.os.Bundle
import android.speech.SpeechRecognizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen

/** Template 3: the word is heard, then said into the microphone. */
class SoundMatchingTest : TemplateFixture() {

    @Test
    fun sayingTheWordIsCorrect() {
        open(3, targetId = 1)
        assertEquals("Correct answer", say("أهلا"))
        Screen.click("Next")
        Screen.run(1)
        assertFinished()
    }

    /** A word far from the asked one is incorrect; Try again lets the user say it once more. */
    @Test
    fun anotherWordIsIncorrectUntilTriedAgain() {
        open(3, targetId = 1)
        assertEquals("Incorrect answer", say("كتاب"))
        Screen.click("Try again")
        assertEquals("Correct answer", say("اهلا"))
    }

    /** Each recognizer is let go: the first when the word is said again, the last when the user leaves. */
    @Test
    fun recognizersAreReleased() {
        open(3, targetId = 1)
        say("كتاب")
        val first = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        Screen.click("Try again")
        say("اهلا")
        assertTrue(shadowOf(first).isDestroyed)
        Screen.close()
        assertTrue(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).isDestroyed)
    }

    /**
     * Taps the microphone (the first time it asks for RECORD_AUDIO, which the system dialog grants,
     * and is tapped again) and answers with what the recognizer heard, as the host would.
     */
    private fun say(words: String): String {
        val microphone = activity.findViewById<android.view.View>(R.id.ivStartRecorder)
        val granted = { app.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) == 0 }
        if (!granted()) tap(microphone).also { Screen.waitUntil(condition = granted) }
        tap(microphone)
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(words))
            putFloatArray(SpeechRecognizer.CONFIDENCE_SCORES, floatArrayOf(0.9f))
        })
        idle()
        assertTrue(activity.findViewById<android.view.View>(R.id.tvResult).isShown)
        return verdict()
    }
}

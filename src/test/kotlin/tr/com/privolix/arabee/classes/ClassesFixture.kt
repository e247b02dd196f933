package tr.com.privolix.arabee.classes

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.reviews.ReviewsFixture

/** A signed-in user's way to the classroom screens: settings' classrooms, the invite code. */
abstract class ClassesFixture : ReviewsFixture() {

    /** From home to Settings → My classrooms. */
    fun classrooms(home: Activity) {
        tab(home, R.id.profile_nav)
        Screen.waitFor("Set goal")
        tap(R.id.flEndIcon)
        Screen.click("My classrooms")
        Screen.waitFor("Enter code")
    }

    /** Types [code] into the invite dialog and submits it. */
    fun submitCode(code: String) {
        Screen.waitUntil { shown().any { it is EditText } }
        shown().filterIsInstance<EditText>().last().setText(code)
        Screen.click("Submit")
    }

    /**
     * Answers a target's questions right, as [answerAll], also through the cards that are only
     * read (Continue) and the words said aloud ([spoken], into the microphone), until it is done.
     */
    fun answerTarget(questions: Activity, spoken: String) {
        var last = emptyList<String>()
        val microphone = { shown().firstOrNull { it.id == R.id.ivStartRecorder && it.hasOnClickListeners() } }
        while (true) {
            Screen.waitUntil { questions.isFinishing || Screen.texts().let { it != last && it.size > 1 && ("Check" in it || "Continue" in it || "Next" in it || microphone() != null) } }
            if (questions.isFinishing) return
            last = Screen.texts()
            when {
                microphone() != null -> {
                    say(microphone()!!, spoken)
                    Screen.click("Next")
                }
                shown().any { it.id == R.id.tvQst1 } -> {
                    listOf(R.id.tvAnswer1 to R.id.tvQst1, R.id.tvAnswer2 to R.id.tvQst2, R.id.tvAnswer3 to R.id.tvQst3).forEach { (card, slot) -> drag(card, slot) }
                    Screen.click("Check")
                    Screen.click("Next")
                }
                "Check" in last -> {
                    marked("correct")?.let { tap(it) }
                        ?: generateSequence(1) { it + 1 }.map { marked("order_$it") }.takeWhile { it != null }.forEach { tap(it!!) }
                    Screen.click("Check")
                    Screen.click("Next")
                }
                "Continue" in last -> Screen.click("Continue")
                else -> {
                    Screen.waitUntil { questions.findViewById<View>(R.id.flDone).isEnabled }
                    Screen.click("Next")
                }
            }
        }
    }

    /** The microphone tapped (RECORD_AUDIO granted the first time) and [words] heard. */
    private fun say(microphone: View, words: String) {
        val granted = { RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.RECORD_AUDIO) == 0 }
        if (!granted()) tap(microphone).also { Screen.waitUntil(condition = granted) }
        tap(microphone)
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(words))
            putFloatArray(SpeechRecognizer.CONFIDENCE_SCORES, floatArrayOf(0.9f))
        })
        Screen.run(1)
    }

    /** The card [card] dragged onto the slot [slot]: a finger's touch, then the system's drag events. */
    private fun drag(card: Int, slot: Int) {
        val from = shown().first { it.id == card }
        val to = shown().first { it.id == slot }
        Screen.drag(from, to)
        Screen.run(1)
    }
}

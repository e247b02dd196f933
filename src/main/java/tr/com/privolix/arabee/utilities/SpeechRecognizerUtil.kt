/*
 * Wraps the platform SpeechRecognizer to listen for Arabic speech and pass the outcome to one
 * SpeechCallback. startListening creates the recognizer and its intent on first use, then starts a
 * session guarded by the isListening flag. The platform then calls back into this object as its
 * RecognitionListener. onResults or onError clear the flag and forward either a candidate list
 * with scores or a formatted error string. destroy releases the recognizer, so the next start
 * builds a fresh one.
 */
package tr.com.privolix.arabee.utilities

import android.os.Bundle

class SpeechRecognizerUtil(
    private val context: android.content.Context,
    private val speechCallback: SpeechCallback
) : android.speech.RecognitionListener {

    private var intent: android.content.Intent? = null
    private var speech: android.speech.SpeechRecognizer? = null
    private var isListening = false

    /**
     * Registers this object as the listener before the intent is built. Both are reused by every
     * later start until destroy clears the recognizer, after which the next start rebuilds both.
     */
    private fun initializeSpeechRecognizer() {
        speech = android.speech.SpeechRecognizer.createSpeechRecognizer(context)
        speech?.setRecognitionListener(this)
        intent = android.content.Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // These string-keyed extras, down to the LANGUAGE one, all name the BCP-47 tag for
            // Arabic as spoken in Saudi Arabia as the wanted language.
            putExtra("android.speech.extra.EXTRA_ADDITIONAL_LANGUAGES", arrayOf("ar-SA"))
            putExtra("android.speech.extra.LANGUAGE_PREFERENCE", "ar-SA")
            putExtra("android.speech.extra.ONLY_RETURN_LANGUAGE_PREFERENCE", "ar-SA")
            putExtra("android.speech.extra.LANGUAGE", "ar-SA")
            putExtra(android.speech.RecognizerIntent.EXTRA_PROMPT, "Say some thing")
            putExtra(
                android.speech.RecognizerIntent.EXTRA_CALLING_PACKAGE,
                context.packageName
            )
            // Asks for at most three alternative transcriptions, which arrive as the list in
            // onResults.
            putExtra(
                android.speech.RecognizerIntent.EXTRA_MAX_RESULTS,
                3
            )
            // Asks for a score per candidate, which onResults reads from CONFIDENCE_SCORES.
            putExtra(
                android.speech.RecognizerIntent.EXTRA_CONFIDENCE_SCORES,
                true
            )
        }
    }

    fun startListening() {
        // The recognizer is created lazily on the first start and kept for later calls until
        // destroy.
        if (speech == null) {
            initializeSpeechRecognizer()
        }
        // A second start while a session is open is ignored. The flag is cleared by stopListening,
        // destroy, onResults and onError.
        if (!isListening) {
            try {
                speech?.startListening(intent)
                isListening = true
            } catch (e : Exception) {
                // A start that throws is reported through the same path as a recognizer error. The
                // callback receives the speech-timeout message and the flag stays false.
                onError(android.speech.SpeechRecognizer.ERROR_SPEECH_TIMEOUT)
            }
        }
    }

    fun stopListening() {
        // The flag is cleared before the recognizer call, so it is false even when no recognizer
        // exists yet.
        isListening = false
        speech?.stopListening()
    }

    // Releases the recognizer and its service connection; a later start creates a new one.
    fun destroy() {
        isListening = false
        speech?.destroy()
        speech = null
    }

    override fun onBeginningOfSpeech() { }

    override fun onBufferReceived(bytes: ByteArray) { }

    override fun onEndOfSpeech() { }

    override fun onError(i: Int) {
        isListening = false
        // The code reaches the callback as text: the number, a dash, then the constant's name,
        // such as ERROR_NO_MATCH. A code not listed in getError arrives as an empty string.
        speechCallback.onSpeechError(getError(i))
    }

    override fun onEvent(i: Int, bundle: Bundle) { }

    override fun onPartialResults(bundle: Bundle) { }

    override fun onReadyForSpeech(bundle: Bundle) { }

    override fun onResults(bundle: Bundle) {
        isListening = false
        // The cast throws if the bundle lacks the result list; a missing score array yields zero scores.
        val results: java.util.ArrayList<String> =
            bundle.getStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION) as java.util.ArrayList<String>
        val conf = bundle.getFloatArray(android.speech.SpeechRecognizer.CONFIDENCE_SCORES) ?: FloatArray(results.size)
        // results and conf are read by index, so the score at i belongs to the candidate at i.
        // With the fallback array, every score is 0.
        speechCallback.onSpeechResult(results, conf)
    }

    override fun onRmsChanged(v: Float) {}

    interface SpeechCallback {
        fun onSpeechResult(results: List<String>, conf: FloatArray)
        fun onSpeechError(errorMessage: String)
    }

    private fun getError(it: Int): String {
        return when (it) {
            android.speech.SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "$it-ERROR_NETWORK_TIMEOUT"
            android.speech.SpeechRecognizer.ERROR_NETWORK -> "$it-ERROR_NETWORK"
            android.speech.SpeechRecognizer.ERROR_AUDIO -> "$it-ERROR_AUDIO"
            android.speech.SpeechRecognizer.ERROR_SERVER -> "$it-ERROR_SERVER"
            android.speech.SpeechRecognizer.ERROR_CLIENT -> "$it-ERROR_CLIENT"
            android.speech.SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "$it-ERROR_SPEECH_TIMEOUT"
            android.speech.SpeechRecognizer.ERROR_NO_MATCH -> "$it-ERROR_NO_MATCH"
            android.speech.SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "$it-ERROR_RECOGNIZER_BUSY"
            android.speech.SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "$it-ERROR_INSUFFICIENT_PERMISSIONS"
            else -> ""
        }
    }
}

/*
 * Builds a sound-matching question view that lets the user speak an answer and grades it against
 * the question's expected speech text. The constructor inflates the layout, sets up media and
 * decides whether recording is offered. A tap on the recorder either requests microphone
 * permission or starts a SpeechRecognizerUtil. A recognition result, a recognition error or a tap
 * on the animation all end in onCheckBtnClicked, which reports result to the listener only while
 * checkedAnswer is false. The flags result, checkedAnswer and isRecording are shared by all these
 * paths and are reset by resetViews and resetResultFlags, and destroyView releases the recognizer
 * and clears the binding.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.soundmatching

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.ContentSoundMatchingTemplateNewBinding
import tr.com.privolix.arabee.databinding.LayoutQstMediaBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempSoundMatch
import tr.com.privolix.arabee.ui.question.mvc.template.BaseTemplateViewMvc
import tr.com.privolix.arabee.utilities.SpeechRecognizerUtil
import tr.com.privolix.arabee.utilities.functions.processText
import tr.com.privolix.arabee.utilities.functions.similarity

class SoundMatchingViewMvcImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    soundMatchingQstBody: QuestionTempSoundMatch,
    isSpeechToRecognition: Boolean,
    private val isReviseReviews: Boolean,
    private val speechMark: Int,
    autoPlay: Boolean,
    enabledTranslation: Boolean,
    private val offlineMode: Boolean,
    private val listener: SoundMatchingViewMvc.Listener?
) : BaseTemplateViewMvc(), SoundMatchingViewMvc {

    override fun getTemplateType(): String = "3"
    private var _binding: ContentSoundMatchingTemplateNewBinding? = null
    /**
     * Throws IllegalStateException after destroyView clears _binding, whereas root and
     * mediaBinding return null then.
     */
    private val binding: ContentSoundMatchingTemplateNewBinding get() = checkNotNull(_binding)
    override val root: ConstraintLayout? get() = _binding?.root
    override val mediaBinding: LayoutQstMediaBinding? get() = _binding?.incQstMedia

    /**
     * Grade passed to checkQstResult; it stays true for questions without recording and starts
     * false in revise-review mode.
     */
    private var result: Boolean = true
    /**
     * False only while a spoken answer is pending, so the listener is told the grade once per
     * attempt.
     */
    private var checkedAnswer: Boolean = true
    private var isRecording: Boolean = false
    private var speechRecognizerUtil: SpeechRecognizerUtil? = null
    /**
     * Comma-separated accepted answers, each normalised with processText before comparison.
     */
    private var speechRecognitionText: String

    init {
        _binding = ContentSoundMatchingTemplateNewBinding.inflate(inflater, parent, false)
        setMediaViewsNew(
            qstBody = soundMatchingQstBody.question,
            isSoundWithQstText = false,
            isAutoPlay = autoPlay,
            enabledTranslation = enabledTranslation,
            videoPlayerListener = null
        )
        if (soundMatchingQstBody.question.translations.isEmpty() && listener != null) {
            listener.disableTranslations(true)
        }

        speechRecognitionText = soundMatchingQstBody.question.speechRecognition
        // Recording is offered only when the question has speech text and speech recognition is
        // enabled.
        if (speechRecognitionText.isNotEmpty() && isSpeechToRecognition) {
            stopRecordViews()
            binding.ivStartRecorder.setOnClickListener(this)
        } else {
            // if its not sound row question.
            checkedAnswer = true
            result = true
            isRecording = false
            binding.ivRecorderLottie.visibility = View.INVISIBLE
            binding.ivStartRecorder.visibility = View.INVISIBLE
        }

        // Runs after the branch above so that revise-review mode overrides its result = true.
        if (isReviseReviews) {
            result = false
        }

        // Must follow the branch above because it removes the click listener that branch may have
        // attached.
        if (offlineMode) {
            binding.rlRecorderLottie.visibility = View.INVISIBLE
            binding.ivStartRecorder.setImageResource(R.drawable.ic_audio_record_offline)
            binding.ivStartRecorder.setOnClickListener(null)
        }
    }

    override fun getAnswerMedia(): Array<String> = arrayOf()

    override fun displayOrderAnswer() {

    }

    override fun getResultFlag(): Boolean = result

    /**
     * Reading a true flag has side effects: any recognizer stops and both recorder views stop
     * reacting to taps.
     */
    override fun getCheckedAnswerFlag(): Boolean {
        if (checkedAnswer) {
            speechRecognizerUtil?.stopListening()
            binding.ivStartRecorder.setOnClickListener(null)
            binding.ivRecorderLottie.setOnClickListener(null)
            if (speechRecognizerUtil != null) {
                stopRecordViews()
            }
            resetMediaLottie()
        }
        return checkedAnswer
    }

    /**
     * Does nothing once checkedAnswer is true, so a late recognition result after an early stop
     * cannot report a second time.
     */
    override fun onCheckBtnClicked() {
        if (!checkedAnswer) {
            if (!isRecording) {
                checkedAnswer = true
                listener?.checkQstResult(result)
            } else {
                checkedAnswer = true
                speechRecognizerUtil?.stopListening()
                _binding?.let {
                    it.ivStartRecorder.setOnClickListener(null)
                    it.ivRecorderLottie.setOnClickListener(null)
                }
                listener?.checkQstResult(result)
                stopRecordViews()
                resetMediaLottie()
            }
        }
    }

    override fun resetResultFlags() {
        checkedAnswer = true
        // For example, isReviseReviews true gives result false until speech matches.
        result = !isReviseReviews
        isRecording = false
        resetMediaFlags()
    }

    override fun startVoiceListening() {
        // Without the permission, only the request is made; recording starts on a later tap once
        // it is granted.
        if (ContextCompat.checkSelfPermission(
                rootContext,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                rootContext as Activity,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                1
            )
        } else {
            resetMediaLottie()
            startRecordViews()
            isRecording = true
            result = false
            checkedAnswer = false
            // A one-element array gives the callback a mutable flag, so only the first result set
            // is graded.
            val notStopped = booleanArrayOf(true)
            // The previous attempt's recognizer is released before a new one replaces it.
            speechRecognizerUtil?.destroy()
            speechRecognizerUtil = SpeechRecognizerUtil(
                rootContext, object : SpeechRecognizerUtil.SpeechCallback {
                    override fun onSpeechResult(results: List<String>, conf: FloatArray) {
                        if (notStopped[0]) {
                            notStopped[0] = false
                            // For example, "a,b" gives two processed expected texts; with
                            // speechMark 80, any recognised item scoring 80 or more against either
                            // one sets result true. The break exits only the inner loop, and
                            // result is never reset to false inside the loop.
                            val speechRecognitionTextList =
                                speechRecognitionText.split(",").map { processText(it) }
                                    .toTypedArray()
                            result = false
                            for (text in speechRecognitionTextList) {
                                for (item in results) {
                                    if (similarity(text, item) >= speechMark) {
                                        result = true
                                        break
                                    }
                                }
                            }
                            stopRecordViews()
                            // isRecording is still true here, so onCheckBtnClicked takes its
                            // recording branch, stops the recognizer and detaches the tap
                            // listeners.
                            onCheckBtnClicked()
                        }
                    }

                    override fun onSpeechError(errorMessage: String) {
                        // Only the first error while recording ends the attempt, and result stays
                        // false from startVoiceListening.
                        if (isRecording) {
                            isRecording = false
                            stopRecordViews()
                            onCheckBtnClicked()
                        }
                    }
                })
            // The !! operator is non-null here because the recognizer was assigned just above.
            speechRecognizerUtil!!.startListening()
            // Clearing isRecording first makes onCheckBtnClicked report the current result, which
            // is false unless a match arrived earlier.
            binding.ivRecorderLottie.setOnClickListener {
                isRecording = false
                stopRecordViews()
                onCheckBtnClicked()
                speechRecognizerUtil?.stopListening()
            }
        }
    }

    override fun startRecordViews() {
        _binding?.let {
            it.ivRecorderLottie.playAnimation()
            it.ivRecorderLottie.visibility = View.VISIBLE
            it.ivStartRecorder.visibility = View.INVISIBLE
        }
    }

    override fun stopRecordViews() {
        _binding?.let {
            it.ivRecorderLottie.pauseAnimation()
            it.ivRecorderLottie.visibility = View.INVISIBLE
            it.ivStartRecorder.visibility = View.VISIBLE
        }
    }

    /**
     * Offline mode keeps the recorder button inert, as set in the constructor.
     */
    override fun resetViews() {
        if (!offlineMode) {
            binding.ivStartRecorder.setOnClickListener(this)
        }
        checkedAnswer = true
        result = !isReviseReviews
        isRecording = false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the recorder button is handled, and other views are ignored.
            R.id.ivStartRecorder -> startVoiceListening()
        }
    }

    override fun playHeaderMediaSound(url: String, onFinishError: () -> Unit) {
        listener?.playSoundUrl(url, onFinishError)
    }

    override fun toggleTranslations(showTranslate: Boolean) {
        toggleMediaTranslations(showTranslate)
    }

    override fun destroyView() {
        // Listening is stopped before the recognizer is destroyed, and the binding is cleared last
        // so that later binding access throws.
        speechRecognizerUtil?.stopListening()
        speechRecognizerUtil?.destroy()
        _binding = null
    }

}

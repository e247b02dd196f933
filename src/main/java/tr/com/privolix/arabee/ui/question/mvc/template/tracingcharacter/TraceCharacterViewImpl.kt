/*
 * Builds the tracing question screen: it inflates the layout, hands stroke, point, size and path
 * data to the tracing view, loads the question image behind it, and wires three buttons to replay,
 * hide-background and erase actions. The tracing view reports background visibility back through a
 * character listener, which swaps the toggle icon and reloads the image when the background is
 * shown again. Checking the answer sends the stored result flag to the listener. Once destroyView
 * clears the binding, the binding getter throws, while root, mediaBinding and the background
 * callback read the nullable field and do nothing.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.tracingcharacter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.classes.TraceableCharacterView
import tr.com.privolix.arabee.databinding.ContentTraceCharacterTemplateBinding
import tr.com.privolix.arabee.databinding.LayoutQstMediaBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempLetterTrace
import tr.com.privolix.arabee.ui.question.mvc.template.BaseTemplateViewMvc
import tr.com.privolix.arabee.utilities.functions.loadQstImage

class TraceCharacterViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?, traceQstData: QuestionTempLetterTrace,
    autoPlay: Boolean, enabledTranslation: Boolean,
    private val listener: TraceCharacterView.Listener?
) :
    BaseTemplateViewMvc(), TraceCharacterView {

    private var result = true
    private var checkedAnswer = true
    private val templateType = "11"
    /**
     * Nullable so destroyView can release the layout; the non-null getter below is only usable
     * before that call.
     */
    private var _binding: ContentTraceCharacterTemplateBinding? =
        ContentTraceCharacterTemplateBinding.inflate(inflater, parent, false)

    private val binding: ContentTraceCharacterTemplateBinding
        get() = _binding!!

    override fun getTemplateType(): String {
        return templateType
    }

    /**
     * Returns null after destroyView instead of throwing, unlike binding.
     */
    override val root: ConstraintLayout? get() {
        return _binding?.root
    }

    override val mediaBinding: LayoutQstMediaBinding? get() {
        return _binding?.incQstMedia
    }

    init {
        // Media is set up before the tracing view; the last argument passes no video listener
        // here.
        setMediaViewsNew(traceQstData.question, true, autoPlay, enabledTranslation, null)
        binding.flAutoPlay.setOnClickListener(this)
        binding.flHide.setOnClickListener(this)
        binding.flErase.setOnClickListener(this)
        // Width and height are passed next to the points, so the tracing view can relate the
        // points to that size.
        binding.tcView.setData(
            traceQstData.strokes,
            traceQstData.letterPoints,
            traceQstData.width,
            traceQstData.height,
            traceQstData.pathStroke
        )
        loadQstImage(rootContext,
            binding.tcView,
            traceQstData.image
        )
        binding.tcView.setCharacterListener(object : TraceableCharacterView.CharacterListener {
            override fun onCharacterFinished(isFinished: Boolean) {
            }

            override fun onImageHidden(showBgImage: Boolean) {
                // Reads _binding rather than binding, so a callback that arrives after destroyView
                // is ignored instead of throwing.
                _binding?.let {
                    if (showBgImage) {
                        it.ivToggleVisibility.setImageResource(R.drawable.ic_trace_hide_bg)
                        // The image is loaded again each time the background is shown.
                        loadQstImage(it.root.context, it.tcView, traceQstData.image)
                    } else {
                        it.ivToggleVisibility.setImageResource(R.drawable.ic_trace_show_bg)
                    }
                }
            }

        })
    }

    override fun onClick(v: View?) {
        // Dispatches on view id; only the three frames registered in init are handled, and a null
        // view matches no branch.
        when (v?.id) {
            R.id.flAutoPlay -> {
                binding.tcView.autoPlay()
            }
            R.id.flHide -> {

                binding.tcView.hideBackground()
            }
            R.id.flErase -> {
                binding.tcView.resetView()
            }
        }
    }

    override fun getAnswerMedia(): Array<String> {
        val answerMedia = ArrayList<String>()
        return answerMedia.toTypedArray()
    }

    override fun toggleTranslations(showTranslate: Boolean) {

    }

    override fun onCheckBtnClicked() {
        checkedAnswer = true
        listener?.checkQstResult(result)
    }


    override fun getCheckedAnswerFlag(): Boolean {
        return checkedAnswer
    }

    override fun getResultFlag(): Boolean {
        return result
    }

    /**
     * Puts both flags back to true and lets the base class reset its media flags.
     */
    override fun resetResultFlags() {
        checkedAnswer = true
        result = true
        resetMediaFlags()
    }

    override fun destroyView() {
        _binding = null
    }

    /**
     * Header audio goes to the listener, and its finish-or-error callback is passed through
     * unchanged.
     */
    override fun playHeaderMediaSound(url: String, onFinishError: () -> Unit) {
        listener?.playSoundUrl(url, onFinishError)
    }

}

/*
 * Hosts a chat-dialogue question. It inflates the screen binding, places either a shimmer
 * placeholder or an InterDialogueViewImpl in the questionTemplate container, and relays template
 * events (audio, result check, hints) to every listener. Translation state is shown on the toolbar
 * button and pushed to the template. The hint overlay runs in steps: step 1 highlights answers,
 * and step 2 points at the toolbar only when translations exist. Calls that depend on the template
 * do nothing until setInterDialogueQstViews has built it.
 */
package tr.com.privolix.arabee.ui.question.mvc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.ActivityQuestionsChatBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempInterDialogue
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.enums.UserAvatar
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.question.mvc.template.chatdialogue.InterDialogueView
import tr.com.privolix.arabee.ui.question.mvc.template.chatdialogue.InterDialogueViewImpl
import tr.com.privolix.arabee.utilities.audio.AudioHelper
import tr.com.privolix.arabee.utilities.functions.applyHint

class QuestionsChatViewImpl(
    private val inflater: LayoutInflater, private val parent: ViewGroup?,
    targetTitle: String
) : BaseObservableViewMvc<QuestionsChatView.Listener>(), QuestionsChatView {

    private var _binding: ActivityQuestionsChatBinding?     = ActivityQuestionsChatBinding.inflate(inflater, parent, false)
    /**
     * This getter throws after destroyView. Hint code reached from template callbacks checks
     * _binding instead, so late calls do nothing.
     */
    private val binding: ActivityQuestionsChatBinding get() = checkNotNull(_binding)

    private val questionMedia             = ArrayList<String>()
    private val answerMedia               = ArrayList<String>()
    /**
     * Set for each question; it decides whether the translation button is enabled and whether hint
     * step 2 follows step 1.
     */
    private var hasTranslations: Boolean  = false
    /**
     * Stays null until setInterDialogueQstViews builds a template, and every use goes through ?.
     * so calls are skipped before then.
     */
    private var templateView: InterDialogueViewImpl? = null



    init {
        setRootView(binding.root)

        binding.tvFeatureTitle.text = targetTitle
        binding.ivTranslationBtn.apply {
            setImageResource(R.drawable.ic_trans_is_disabled)
            setOnClickListener(this@QuestionsChatViewImpl)
        }

        binding.flBackBtn.setOnClickListener {
            listeners.forEach { it.onCloseClicked() }
        }

        // Swallows touches so they don't reach views below the hint overlay
        binding.incHint.root.setOnClickListener {  }
    }

    override fun destroyView() {
        templateView?.destroyView()
        _binding = null
    }

    /**
     * toTypedArray returns a new array, so callers cannot change the internal lists.
     */
    override fun getQuestionMedia() = questionMedia.toTypedArray()
    override fun getAnswerMedia()   = answerMedia.toTypedArray()

    /**
     * The icon is the reverse of the flag. For example, transToggle true shows ic_trans_is_off and
     * calls toggleTranslations(false).
     */
    override fun toggleTranslationBtn(transToggle: Boolean) {
        binding.ivTranslationBtn.setImageResource(
            if (transToggle) R.drawable.ic_trans_is_off
            else R.drawable.ic_trans_is_on
        )
        templateView?.toggleTranslations(!transToggle)
    }

    /**
     * INVISIBLE keeps the button's layout space, and disabling it stops onTranslateClicked from
     * firing.
     */
    override fun disableTranslationBtn() {
        binding.ivTranslationBtn.apply {
            visibility = View.INVISIBLE
            setImageResource(R.drawable.ic_trans_is_disabled)
            isEnabled = false
        }
    }

    override fun resetResultAnswersFlags() {
        templateView?.resetResultFlags()
    }

    /**
     * Replaces the container's children with a full-size shimmer, which stays until a template
     * root is added.
     */
    override fun setLoadingView() {
        val loadingView = QuestionChatLoadingViewImpl(inflater, parent)
        binding.questionTemplate.apply {
            removeAllViews()
            addView(loadingView.rootView, 0, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ))
        }
    }

    override fun setInterDialogueQstViews(
        question: QuestionRes, transFlag: Boolean, hintFlag: Boolean
    ) {

        val templateType = question.data
        // Data of any other type returns early and leaves the container and templateView
        // unchanged.
        if (templateType !is QuestionTempInterDialogue) return

        // all() is true for an empty chat list, so no chat lines also counts as translated. When
        // this is false, the button is left as it was.
        hasTranslations = templateType.chat.all { it.translation.isNotEmpty() }
        if (hasTranslations) {
            binding.ivTranslationBtn.apply {
                isEnabled = true
                visibility = View.VISIBLE
                setImageResource (if (transFlag) R.drawable.ic_trans_is_on
                                  else R.drawable.ic_trans_is_off)
            }
        }

        // Without translations, the template starts with translations off, whatever transFlag
        // says.
        templateView = InterDialogueViewImpl(
            inflater, parent, templateType, if (hasTranslations) transFlag else false,
            object : InterDialogueView.Listener {
                override fun playSoundUrl(
                    url: String, isAutoPlay: Boolean,
                    audioListener: AudioHelper.AudioListener
                ) {
                    listeners.forEach {
                        // For auto-played clips, each listener drops its previous audio listener
                        // before the play request.
                        if (isAutoPlay) it.removeAudioListener()
                        it.onPlayAudio(url, audioListener)
                    }
                }

                override fun checkQstResult() {
                    // Reaching the template's result check always reports a correct answer.
                    checkQuestionResult(true)
                }

                override fun templateStarted() {
                    // With hints off, the overlay is hidden and its touch-swallowing handler is
                    // removed, so taps reach the template. The _binding check avoids a throw after
                    // destroyView.
                    if (hintFlag) showHintLayout()
                    else if (_binding != null) binding.incHint.root.apply {
                        setOnClickListener(null)
                        visibility = View.INVISIBLE
                    }
                }

                override fun showHint(hintStep: Int, y: Int) {
                    showHintStepView(hintStep, y)
                }

            })

        // A template root replaces all container children, which also removes the shimmer.
        templateView?.root?.let {
            binding.questionTemplate.apply {
                removeAllViews()
                addView(it, 0, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                ))
            }
        }
    }

    override fun checkQuestionResult(result: Boolean) {
        listeners.forEach { it.onSubmitClicked(result) }
    }

    override fun setUserProfileInfo(userProfile: UserProfile) {
        templateView?.setUserProfileAvatar(UserAvatar.createAvatar(userProfile.avatar))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivTranslationBtn -> listeners.forEach { it.onTranslateClicked() }
        }
    }


    /**
     * Points the overlay click at this step. Step 1 puts the bottom of the first bubble at y: with
     * y = 600 and a height of 150, its top is at 450. Step 2 shows the third bubble instead and
     * applies the hint style to the toolbar. Other values only change the click handler.
     */
    override fun showHintStepView(hintStep: Int, y: Int) {
        _binding?.incHint?.root?.setOnClickListener {
            onHintLayoutClicked(hintStep)
        }
        when (hintStep) {
            1 -> {
                _binding?.incHint?.apply {
                    clThirdHint.visibility = View.INVISIBLE
                    clFirstHint.apply {
                        visibility = View.VISIBLE
                        this.y = y.toFloat() - height
                    }
                }
            }
            2 -> {

                _binding?.topToolbar?.let {
                    it.applyHint()
                }

                _binding?.incHint?.apply {
                    clFirstHint.visibility = View.INVISIBLE
                    clThirdHint.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onHintLayoutClicked(clickedHint: Int) {
        // Removing the handler first stops a second tap from repeating the step. Step 1 moves to
        // step 2 (where y is unused) only when translations exist, and otherwise closes the
        // overlay.
        _binding?.incHint?.root?.setOnClickListener(null)
        when (clickedHint) {
            1 -> {
                templateView?.removeHighLightAnswers()
                if (hasTranslations) showHintStepView(2, 0)
                else                 hideHintLayout()
            }
            2 -> hideHintLayout()
        }
    }

    override fun showHintLayout() {
        if (_binding == null) return

        binding.incHint.root.visibility = View.VISIBLE
        binding.vHintToolbar.visibility = View.VISIBLE
        templateView?.showHintLayout()
        templateView?.highlightAnswers()

        binding.incHint.root.setOnClickListener {
            onHintLayoutClicked(1)
        }
    }

    /**
     * hiddenHintLayout still reaches listeners after the binding is gone, because only the view
     * changes are inside the null-safe block.
     */
    override fun hideHintLayout() {
        _binding?.apply {
            vHintToolbar.visibility  = View.GONE
            templateView?.hideHintLayout()
            incHint.root.apply {
                setOnClickListener(null)
                visibility   = View.INVISIBLE
            }
        }

        listeners.forEach { it.hiddenHintLayout() }
    }
}

/*
 * Runs an interactive chat exercise: bot lines and chosen answers are appended to a RecyclerView,
 * and the possible replies are shown as tappable rows in a LinearLayout below it. Control moves in
 * a loop: addChatCard hands an item to the adapter and scrolls to it, onChatAppears looks up that
 * item's nextIds, and the result is either one more bot card after a delay or a fresh set of
 * answer rows via updateAnswers. Tapping a row feeds it back into addChatCard, which closes the
 * loop, and onChatEnded plays the closing MotionLayout transitions. Shared state such as
 * clickedIndex, isSoundCardsPlaying, firstAnimation and firstPlay decides which taps, resets and
 * one-time transitions take effect, and every call after destroyView relies on the nullable
 * _binding.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.chatdialogue

import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.classes.MyQstTextView
import tr.com.privolix.arabee.databinding.ContentInteractiveDialogueTemplateBinding
import tr.com.privolix.arabee.databinding.ListItemDialogueAnswerBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempInterDialogue
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.dialogue.AnswerBodyInterDialogue
import tr.com.privolix.arabee.enums.UserAvatar
import tr.com.privolix.arabee.ui.home.adapter.InterDialogueAdapter
import tr.com.privolix.arabee.ui.home.adapter.SlideInUpAnimator
import tr.com.privolix.arabee.ui.question.mvc.template.BaseTemplateViewMvc
import tr.com.privolix.arabee.utilities.audio.AudioHelper
import tr.com.privolix.arabee.utilities.functions.applyHint
import tr.com.privolix.arabee.utilities.functions.getTopPos
import tr.com.privolix.arabee.utilities.functions.removeHint

class InterDialogueViewImpl(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup?,
    private val interDialogueData: QuestionTempInterDialogue,
    private var showTranslate: Boolean,
    private val listener: InterDialogueView.Listener?
) : BaseTemplateViewMvc(), InterDialogueView, InterDialogueAdapter.DialogueChatInterface {
    /**
     * addingCardDelay and delayMillis are both 800 ms and are used for different pauses;
     * smallDelayMillis is the gap between the last answer row sliding in and templateViewStarted.
     */
    private val addingCardDelay = 800L
    private val delayMillis = 800L
    private val smallDelayMillis = 300L
    /**
     * Set by activateAnswerCard and cleared by resetCards, so resetCards only restores rows after
     * some card was actually highlighted.
     */
    private var isSoundCardsPlaying = false
    private var chatAdapter: InterDialogueAdapter
    private val noMediaBinding = null
    private var result = true
    private var checkedAnswer = true
    private val answersList = ArrayList<AnswerBodyInterDialogue>()
    /**
     * Index of the tapped answer row, or -1 while no row is chosen; a value other than -1 blocks
     * further row taps.
     */
    private var clickedIndex = -1
    private var firstAnimation = true
    private var firstPlay = true
    private val templateType: String = "12"
    private var _binding: ContentInteractiveDialogueTemplateBinding? = null
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    /**
     * Throws once destroyView has nulled _binding, so only code that runs before teardown uses
     * this getter; the rest go through _binding?.
     */
    private val binding: ContentInteractiveDialogueTemplateBinding get() = _binding!!

    init {
        chatAdapter = InterDialogueAdapter(arrayListOf(), showTranslate, this)
        _binding = ContentInteractiveDialogueTemplateBinding.inflate(inflater, parent, false)
        binding.rvChat.also {
            it.adapter = chatAdapter
            it.itemAnimator = SlideInUpAnimator()
        }
        // Snaps the target item to the top of the list; speed is 300 / densityDpi ms per pixel,
        // for example 300 / 480 = 0.625 ms per pixel on a 480 dpi screen.
        smoothScroller = object :
            LinearSmoothScroller(this@InterDialogueViewImpl.rootContext) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return 300f / displayMetrics.densityDpi
            }
        }
        // After 800 ms the first bot entry of the chat is shown, which starts the chain through
        // onChatAppears; if the chat has no bot entry, nothing starts.
        Handler(Looper.getMainLooper()).postDelayed({
            interDialogueData.chat.firstOrNull { it.isBot }?.let {
                addChatCard(it)
            }
        }, delayMillis)

        binding.incChatEnd.btnEnd.setOnClickListener(this)
    }

    override fun resetResultFlags() {
        checkedAnswer = true
        result = true
        resetMediaFlags()
    }

    /**
     * The flag is stored last so that rows built later by updateAnswersViews pick up the new
     * visibility as well.
     */
    override fun toggleTranslations(showTranslate: Boolean) {
        chatAdapter.toggleTranslations(showTranslate)
        toggleAnswersTranslations(showTranslate)
        this.showTranslate = showTranslate
    }

    override val root: MotionLayout? get() {
        return _binding?.root
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnEnd -> listener?.checkQstResult()
        }
    }

    /**
     * Reveals answer rows one at a time: each row's slide-in end callback starts the next index,
     * and after the last row, 300 ms later, templateViewStarted fires. If a row lacks
     * llAnswerContent, or step is past the end, the chain stops without calling
     * templateViewStarted.
     */
    override fun answerCardAnimation(step: Int) {
        _binding?.incAnswers?.llAnswersBody?.let { llAnswersBody ->
            val timeIndicator = llAnswersBody.getChildAt(step)?.findViewById<View>(R.id.llAnswerContent)
                ?: return@let
            slideFromStartAnim(timeIndicator) {
                if (step + 1 < llAnswersBody.childCount) answerCardAnimation(step + 1)
                else Handler(Looper.getMainLooper()).postDelayed({
                    this.templateViewStarted()
                }, smallDelayMillis)
            }
        }
    }

    /**
     * Rows are inflated against parent but not attached to it, then added to llAnswersBody with
     * their content INVISIBLE so slideFromStartAnim can reveal them.
     */
    override fun addAnswerViews(answerCount: Int) {
        for (count in 0 until answerCount) ListItemDialogueAnswerBinding.inflate(inflater, parent, false).let {
            it.llAnswerContent.visibility = View.INVISIBLE
            binding.incAnswers.llAnswersBody.addView(it.root)
        }
    }

    /**
     * The scroll is posted so it runs after the adapter change is laid out; targetPosition is the
     * last item, and if no smoothScroller exists the RecyclerView's own smoothScrollToPosition is
     * used.
     */
    override fun addChatCard(item: AnswerBodyInterDialogue) {
        chatAdapter.updateSize(item)
        _binding?.rvChat?.also { recyclerView ->
            recyclerView.post {
                smoothScroller?.also {
                    it.targetPosition = chatAdapter.itemCount - 1
                    _binding?.rvChat?.layoutManager?.startSmoothScroll(it)
                } ?: _binding?.rvChat?.smoothScrollToPosition(chatAdapter.itemCount - 1)
            }
        }
    }

    /**
     * Every row slides out at the same moment; 800 ms later only the callback for the last index,
     * and only while the answers block is VISIBLE, clears the selected row. childCount is read
     * again at that time, so rows added or removed meanwhile change which callback matches.
     */
    override fun exitAnswers() {
        _binding?.incAnswers?.also { incAnswers ->
            val nextItemsCount = incAnswers.llAnswersBody.childCount
            for (i in 0 until nextItemsCount) {
                val parentView = incAnswers.llAnswersBody.getChildAt(i)
                parentView.findViewById<View>(R.id.llAnswerContent).also { view ->
                    slideToStartAnim(view) {}
                    Handler(Looper.getMainLooper()).postDelayed({
                        _binding?.incAnswers?.also {
                            if ((i == it.llAnswersBody.childCount - 1) && it.root.visibility == View.VISIBLE) {
                                resetSelectedAnswer()
                            }
                        }
                    }, addingCardDelay)
                }
            }
        }
    }


    /**
     * Brings the row count in line with nextItems before filling them: with 2 rows and 3 items one
     * row is added; with 4 rows and 2 items indices 3 then 2 are removed from the end.
     */
    override fun updateAnswers(nextItems: List<AnswerBodyInterDialogue>) {
        _binding?.incAnswers?.also { incAnswers ->
            if (nextItems.size > incAnswers.llAnswersBody.childCount) {
                addAnswerViews(nextItems.size - incAnswers.llAnswersBody.childCount)
                updateAnswersViews(nextItems)
            } else if (nextItems.size < incAnswers.llAnswersBody.childCount) {
                for (i in incAnswers.llAnswersBody.childCount - 1 downTo nextItems.size) {
                    incAnswers.llAnswersBody.removeViewAt(i)
                }
                updateAnswersViews(nextItems)
            } else if (nextItems.size == incAnswers.llAnswersBody.childCount) {
                updateAnswersViews(nextItems)
            }
        }
    }

    /**
     * Expects at least as many items as rows, since each row i reads nextItems[i]; updateAnswers
     * guarantees equal counts. answersList keeps a copy of the items for the sound buttons.
     */
    override fun updateAnswersViews(nextItems: List<AnswerBodyInterDialogue>) {
        answersList.also {
            it.clear()
            it.addAll(nextItems)
        }

        _binding?.incAnswers?.also { incAnswers ->
            val nextItemsCount = incAnswers.llAnswersBody.childCount
            for (i in 0 until nextItemsCount) {
                val parentView = incAnswers.llAnswersBody.getChildAt(i)
                parentView.findViewById<MyQstTextView>(R.id.tvArabicAnswer).text =
                    nextItems[i].text
                parentView.findViewById<TextView>(R.id.tvTranslatedAnswer)?.also {
                    // The translation always overwrites the text. Visibility always follows
                    // showTranslate.
                    it.text = nextItems[i].translation
                    it.isVisible = showTranslate
                }
                parentView.findViewById<LinearLayout>(R.id.cvAnswerBody).setOnClickListener {
                    // clickedIndex is -1 until a row is chosen. Later taps are ignored until
                    // resetSelectedAnswer sets it back to -1.
                    if (clickedIndex == -1) {
                        clickedIndex = i
                        // Stops any chat card that is playing and clears highlighted rows before
                        // marking this row yellow; resetCards paints rows grey, so the yellow
                        // background must be set after it.
                        chatAdapter.deactivatePlayingCard()
                        resetCards()
                        it.setBackgroundResource(R.drawable.bg_btn_yellow_v3)
                        // The chosen answer is added to the chat, which leads back into
                        // onChatAppears with a non-bot item.
                        addChatCard(nextItems[i])
                    }
                }
                // Highlights this row and plays its sound with the flag true; when playback
                // completes the highlight is undone, and an empty sound undoes it at once.
                parentView.findViewById<ImageView>(R.id.ivSound).setOnClickListener {
                    chatAdapter.deactivatePlayingCard()
                    resetCards()
                    activateAnswerCard(parentView)
                    answersList[i].let { answer ->
                        if (answer.sound.isNotEmpty()) listener?.playSoundUrl(
                            answer.sound, true, object : AudioHelper.AudioListener {
                                override fun onAudioPrepare() {}
                                override fun onAudioStarted() {}
                                override fun onAudioCompleted() {
                                    resetCards()
                                }
                            })
                        else resetCards()
                    }
                }
            }
            incAnswers.llAnswersBody.requestLayout()
        }

        // Only the first set of answers runs the firstStep MotionLayout transition before the rows
        // slide in; later sets just wait 800 ms.
        if (firstAnimation) {
            firstAnimation = false
            _binding?.root?.apply {
                this.setTransition(R.id.firstStep)
                this.transitionToEnd {
                    Handler(Looper.getMainLooper()).postDelayed({
                        answerCardAnimation(0)
                    }, addingCardDelay)
                }
            }
        } else Handler(Looper.getMainLooper()).postDelayed({
            answerCardAnimation(0)
        }, addingCardDelay)
    }

    override fun toggleAnswersTranslations(showTranslate: Boolean) {
        val nextItemsCount = binding.incAnswers.llAnswersBody.childCount
        for (i in 0 until nextItemsCount) {
            binding.incAnswers.llAnswersBody.getChildAt(i).also { parent ->
                parent.findViewById<TextView>(R.id.tvTranslatedAnswer).visibility =
                    if (showTranslate) View.VISIBLE else View.GONE
            }
        }
        binding.incAnswers.llAnswersBody.requestLayout()
    }

    /**
     * The bounds check skips restyling when rows were removed since the tap; clickedIndex returns
     * to -1 in every case, which re-enables row taps.
     */
    override fun resetSelectedAnswer() {
        if (clickedIndex > -1 && clickedIndex < binding.incAnswers.llAnswersBody.childCount) {
            _binding?.incAnswers?.also { incAnswers ->
                incAnswers.llAnswersBody.getChildAt(clickedIndex).also { parent ->
                    parent.findViewById<ImageView>(R.id.ivSound).apply { visibility = View.VISIBLE }
                    parent.findViewById<LottieAnimationView>(R.id.ivSoundLottie).apply { visibility = View.INVISIBLE }
                    parent.findViewById<LinearLayout>(R.id.cvAnswerBody)
                        .setBackgroundResource(R.drawable.bg_btn_grey_no_ripple)
                }
            }
        }
        clickedIndex = -1
    }

    /**
     * Plays secondStep, then 800 ms after it ends plays lastStep; _binding is checked again
     * because the view may be destroyed during the wait.
     */
    override fun endChatView() {
        root?.also { motionLayout ->
            motionLayout.setTransition(R.id.secondStep)
            motionLayout.transitionToEnd {
                Handler(Looper.getMainLooper()).postDelayed({
                    _binding?.root?.also {
                        it.setTransition(R.id.lastStep)
                        it.transitionToEnd()
                    }
                }, delayMillis)
            }
        }
    }

    override fun setUserProfileAvatar(userAvatar: UserAvatar) {
        chatAdapter.setProfileAvatar(userAvatar)
    }

    override fun getAnswerMedia(): Array<String> {
        return arrayOf()
    }

    override fun getCheckedAnswerFlag(): Boolean {
        return checkedAnswer
    }

    override val mediaBinding: Nothing? get() {
        return noMediaBinding
    }

    override fun getResultFlag(): Boolean {
        return result
    }

    override fun getTemplateType(): String {
        return templateType
    }

    override fun onCheckBtnClicked() {

    }

    /**
     * A user answer first removes the answer rows. The follow-up items are the chat entries whose
     * id is in nextIds: exactly one bot entry is shown as a card after 800 ms; anything else,
     * including zero entries, goes to updateAnswers as answer rows.
     */
    override fun onChatAppears(currentItem: AnswerBodyInterDialogue) {
        if (!currentItem.isBot) exitAnswers()
        interDialogueData.chat.filter { currentItem.nextIds.contains(it.id) }
            .also { nextItems ->
                if (nextItems.size == 1 && nextItems[0].isBot) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        addChatCard(nextItems[0])
                    }, delayMillis)
                } else updateAnswers(nextItems)
            }
    }

    /**
     * Waits 800 ms before the end transitions so the last card can settle.
     */
    override fun onChatEnded() {
        Handler(Looper.getMainLooper()).postDelayed({
            endChatView()
        }, addingCardDelay)
    }

    /**
     * Clears any highlighted answer row first; onFinishError runs only from onAudioCompleted.
     */
    override fun playChatSound(cardSound: String, onFinishError: () -> Unit) {
        this@InterDialogueViewImpl.resetCards()
        listener?.playSoundUrl(
            cardSound,
            false,
            object : AudioHelper.AudioListener {
                override fun onAudioStarted() {}
                override fun onAudioPrepare() {}
                override fun onAudioCompleted() {
                    onFinishError()
                }
            })
    }

    /**
     * Enlarges the answer text to 105% around a pivot at the parent's right edge and top, and
     * fillAfter keeps it enlarged until resetCards scales it back.
     */
    override fun activateAnswerCard(ansCard: View) {
        isSoundCardsPlaying = true
        ansCard.also { nCard ->
            nCard.findViewById<ImageView>(R.id.ivSound).apply { visibility = View.INVISIBLE }
            nCard.findViewById<LottieAnimationView>(R.id.ivSoundLottie).apply {
                playAnimation()
                visibility = View.VISIBLE
            }
            nCard.findViewById<MyQstTextView>(R.id.tvArabicAnswer).also {
                val scaler = ScaleAnimation(
                    1f, 1.05f, 1f, 1.05f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f
                )
                scaler.fillAfter = true
                scaler.duration = addingCardDelay
                it.startAnimation(scaler)
            }

            nCard.findViewById<LinearLayout>(R.id.cvAnswerBody)
                .setBackgroundResource(R.drawable.bg_btn_yellow_v3)
        }
    }

    /**
     * Restores every row, not only the highlighted one: sound icon shown, Lottie hidden, grey
     * background. The reverse 105% to 100% scale runs only when a ScaleAnimation is still
     * attached, and clearing it on end stops a second reset from shrinking the text again.
     */
    override fun resetCards() {
        if (!isSoundCardsPlaying) return
        isSoundCardsPlaying = false
        _binding?.also { bind ->
            bind.incAnswers.llAnswersBody.apply {
                for (i in 0 until this.childCount) {
                    val myCard = this.getChildAt(i)
                    myCard.findViewById<ImageView>(R.id.ivSound).apply {
                        visibility = View.VISIBLE
                    }
                    myCard.findViewById<LottieAnimationView>(R.id.ivSoundLottie).apply {
                        visibility = View.INVISIBLE
                    }
                    myCard.findViewById<MyQstTextView>(R.id.tvArabicAnswer).also { tv ->
                        myCard.findViewById<LinearLayout>(R.id.cvAnswerBody)
                            .setBackgroundResource(R.drawable.bg_btn_grey_no_ripple)

                        if (tv.animation is ScaleAnimation) {
                            val animation = ScaleAnimation(
                                1.05f,
                                1f,
                                1.05f,
                                1f,
                                Animation.RELATIVE_TO_PARENT,
                                1f,
                                Animation.RELATIVE_TO_PARENT,
                                0f
                            )
                            animation.setAnimationListener(object : AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {}
                                override fun onAnimationEnd(animation: Animation?) {
                                    tv.animation = null
                                }

                                override fun onAnimationRepeat(animation: Animation?) {}
                            })
                            animation.fillAfter = true
                            animation.duration = addingCardDelay
                            tv.startAnimation(animation)
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the header's top position to the listener's showHint, then marks the answer rows with
     * applyHint; removeHighLightAnswers undoes the row marking.
     */
    override fun highlightAnswers() {
        _binding?.incAnswers?.also { incAnswers ->
                listener?.showHint(1, incAnswers.llHeader.getTopPos())
                incAnswers.llAnswersBody.apply {

                this.applyHint()
            }
        }
    }

    override fun showHintLayout() {
        _binding?.also { binding ->
            binding.vHintChat.isVisible = true
            binding.incAnswers.vHintAnswers.isVisible = true
        }
    }

    override fun removeHighLightAnswers() {
        _binding?.incAnswers?.also { incAnswers ->
            incAnswers.llAnswersBody.apply {
                this.removeHint()
            }
        }
    }

    override fun hideHintLayout() {
        _binding?.also { bind ->
            bind.vHintChat?.isVisible = false
            bind.incAnswers.vHintAnswers.isVisible = false
        }
    }

    /**
     * The view is made VISIBLE when the animation starts, so rows added INVISIBLE by
     * addAnswerViews appear only as they slide in.
     */
    override fun slideFromStartAnim(
        view: View,
        onEnd: () -> Unit
    ) {
        AnimationUtils.loadAnimation(view.context, R.anim.slide_from_start_chat).apply {
            setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                    onEnd()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            view.startAnimation(this)
        }
    }

    /**
     * The view becomes INVISIBLE only after the slide ends, keeping its place in the layout.
     */
    override fun slideToStartAnim(
        view: View,
        onEnd: () -> Unit
    ) {
        AnimationUtils.loadAnimation(view.context, R.anim.slide_to_start_chat).apply {
            setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    view.visibility = View.INVISIBLE
                    onEnd()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            view.startAnimation(this)
        }
    }

    /**
     * firstPlay makes templateStarted reach the listener once, though every answer-row reveal ends
     * here.
     */
    override fun templateViewStarted() {
        if (firstPlay) {
            firstPlay = false
            listener?.templateStarted()
        }
    }

    /**
     * After this, root returns null and every _binding?-guarded method does nothing.
     */
    override fun destroyView() {
        _binding?.rvChat?.adapter = null
        _binding = null
    }
}

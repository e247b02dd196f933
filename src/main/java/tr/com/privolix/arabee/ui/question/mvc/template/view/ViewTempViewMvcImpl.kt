/*
 * Renders the view question template: a scrolling screen with the shared media section on top and
 * a list of tappable answer cards below. Init sets up media with itself as video listener, builds
 * the cards, asks the listener to disable translations when neither the question nor the first
 * answer has any, and registers a layout listener that reports scrollable content once. Tapping a
 * card with sound stops other audio and video, idles every card, highlights the tapped one and
 * plays its sound, returning it to idle when the callback fires. destroyView removes the layout
 * listener and drops the binding.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ScrollView
import androidx.cardview.widget.CardView
import com.airbnb.lottie.LottieAnimationView
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.classes.MyQstTextView
import tr.com.privolix.arabee.databinding.ContentViewTemplateBinding
import tr.com.privolix.arabee.databinding.LayoutQstMediaBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempView
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.view.AnswerBodyView
import tr.com.privolix.arabee.ui.question.mvc.template.BaseTemplateViewMvc
import tr.com.privolix.arabee.ui.question.mvc.template.VideoPlayerListener

class ViewTempViewMvcImpl(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup?,
    autoPlay: Boolean,
    private val viewTempQstData: QuestionTempView,
    enabledTranslation: Boolean, private val listener: ViewTempViewMvc.Listener?
) :
    BaseTemplateViewMvc(), ViewTempViewMvc, VideoPlayerListener {

    /**
     * Makes hasScrollableContent fire at most once per instance, although the layout listener runs
     * on every layout pass.
     */
    private var isSentScrollableContent: Boolean = false
    /**
     * Kept so destroyView can unregister the same listener instance.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var result = true
    private var checkedAnswer = true
    private val templateType = "8"
    private var _binding: ContentViewTemplateBinding? =
        ContentViewTemplateBinding.inflate(inflater, parent, false)

    private val binding: ContentViewTemplateBinding
        get() = _binding!!

    override val root: ScrollView? get() {
        return _binding?.root
    }

    override fun getResultFlag(): Boolean {
        return result
    }

    override fun getTemplateType(): String {
        return templateType
    }

    override val mediaBinding: LayoutQstMediaBinding? get() {
        return _binding?.incQstMedia
    }

    init {

        setMediaViewsNew(viewTempQstData.question, false, autoPlay, enabledTranslation, this)
        setLargeImageSize()
        // Starts true so an empty answer list counts as having no answer translations.
        var isAnsTrEmpty = true
        val isQstTrEmpty = viewTempQstData.question.translations.isEmpty()
        if (viewTempQstData.answers.isNotEmpty()) {
            // Only the first answer decides: answer translations "" and "hi" still give true.
            isAnsTrEmpty = viewTempQstData.answers[0].translation.isEmpty()
            binding.llAnswerCards.visibility = View.VISIBLE
            initAnswerCards(viewTempQstData.answers, enabledTranslation)
        } else {
            binding.llAnswerCards.visibility = View.GONE
        }
        if (isQstTrEmpty && isAnsTrEmpty) {
            //no need to show translation button
            listener?.disableTranslations(true)
        }

        // The listener stays until destroyView removes it, and it checks _binding for runs after
        // destroyView. Example: height 800 < 700 content + 60 + 60 padding means scrollable.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            _binding?.let {
                if (it.svViewTemplate.height < (it.clViewTemplateContent.height + it.svViewTemplate.paddingTop + it.svViewTemplate.paddingBottom)) {
                    if (!isSentScrollableContent) {
                        isSentScrollableContent = true
                        listener?.hasScrollableContent()
                    }
                }
            }
        }.also { binding.svViewTemplate.viewTreeObserver.addOnGlobalLayoutListener(it) }
    }

    override fun initAnswerCards(
        answers: List<AnswerBodyView>,
        enabledTranslation: Boolean
    ) {
        // Clears old cards first, so a second call replaces the list instead of appending to it.
        binding.llAnswerCards.removeAllViews()
        for (answer in answers) {
            // A var because a headline-less answer swaps in a second layout and discards this one;
            // both layouts need every id looked up below.
            var itemView =
                inflater.inflate(R.layout.list_item_view_temp_ans, parent, false)
            // Whitespace counts as empty: a headline of "  " picks the no-headline layout.
            if (answer.headline.trim().isNotEmpty()) {
                itemView.findViewById<MyQstTextView>(R.id.tvHeadLine).text = answer.headline
            } else {
                itemView =
                    inflater.inflate(
                        R.layout.list_item_view_temp_ans_no_headline,
                        parent,
                        false
                    )
            }

            // Each lookup goes into a non-null type, so a layout lacking one of these ids fails
            // here.
            val cardView: CardView = itemView.findViewById(R.id.cvViewAnswer)
            val soundIV: ImageView = itemView.findViewById(R.id.ivAnsSound)
            val textView: MyQstTextView = itemView.findViewById(R.id.tvAnsText)
            val lineView: View = itemView.findViewById(R.id.vAnsLine)
            val transTV: MyQstTextView = itemView.findViewById(R.id.tvAnsTrans)
            // Only cards with sound get the idle look and a click handler; soundless cards hide
            // the speaker icon, and resetAllCardsBgs keeps it hidden.
            if (answer.sound.isNotEmpty()) {
                resetCard(cardView)
                cardView.setOnClickListener {
                    // Stops question audio, the media animation and video, then idles every card,
                    // so only the tapped card looks active.
                    listener?.pauseQstAudio()
                    resetMediaLottie()
                    pauseMediaVideo()
                    resetAllCardsBgs()

                    activateCard(cardView)
                    // The lambda resets this card once the listener invokes it.
                    listener?.playSoundUrl(answer.sound) {
                        resetCard(cardView)
                    }
                }
            } else {
                soundIV.visibility = View.GONE
            }
            // Empty text leaves whatever text the layout already holds.
            if (answer.text.isNotEmpty()) {
                textView.text = answer.text
            }
            // The translation row shows only when the answer has a translation and translations
            // are enabled; in every other case the line and text are hidden.
            if (answer.translation.isNotEmpty()) {
                transTV.text = answer.translation
                if (enabledTranslation) {
                    lineView.visibility = View.VISIBLE
                    transTV.visibility = View.VISIBLE
                } else {
                    lineView.visibility = View.GONE
                    transTV.visibility = View.GONE
                }
            } else {
                lineView.visibility = View.GONE
                transTV.visibility = View.GONE
            }
            binding.llAnswerCards.addView(itemView)
        }

    }

    /**
     * INVISIBLE keeps the icon's space, so swapping it for the animation does not resize the card.
     */
    override fun activateCard(cardView: CardView) {
        val iv: ImageView = cardView.findViewById(R.id.ivAnsSound)
        val lottie: LottieAnimationView = cardView.findViewById(R.id.ivAnsSoundLottie)
        iv.visibility = View.INVISIBLE
        lottie.playAnimation()
        lottie.visibility = View.VISIBLE
        cardView.setBackgroundResource(R.drawable.bg_btn_yellow_border)
    }

    /**
     * Reverses activateCard: the animation is paused rather than cancelled, and the white
     * background returns.
     */
    override fun resetCard(cardView: CardView) {
        val iv: ImageView = cardView.findViewById(R.id.ivAnsSound)
        val lottie: LottieAnimationView = cardView.findViewById(R.id.ivAnsSoundLottie)
        iv.visibility = View.VISIBLE
        lottie.pauseAnimation()
        lottie.visibility = View.INVISIBLE
        cardView.setBackgroundResource(R.drawable.bg_btn_white_new)
    }

    override fun onClick(v: View?) {

    }

    /**
     * Reports one entry naming the card count: three answers give ["Cards_3"], no answers give an
     * empty array.
     */
    override fun getAnswerMedia(): Array<String> {
        val answerMedia = ArrayList<String>()
        if (viewTempQstData.answers.isNotEmpty()) {
            answerMedia.add("Cards_${viewTempQstData.answers.size}")
        }

        return answerMedia.toTypedArray()
    }

    /**
     * Removal is tried only while the observer is alive, since removing from a dead observer
     * throws; clearing both fields then lets the listener and layout be collected.
     */
    override fun destroyView() {
        _binding?.svViewTemplate?.viewTreeObserver?.let { observer ->
            if (observer.isAlive) observer.removeOnGlobalLayoutListener(layoutListener)
        }
        layoutListener = null
        _binding = null
    }

    /**
     * Not a plain getter: while checkedAnswer is true, each call also stops the media animation,
     * idles all cards and pauses video.
     */
    override fun getCheckedAnswerFlag(): Boolean {
        if (checkedAnswer) {
            resetMediaLottie()
            resetAllCardsBgs()
            pauseMediaVideo()
        }
        return checkedAnswer
    }

    override fun onCheckBtnClicked() {
        checkedAnswer = true
        listener?.checkQstResult(result)
    }


    override fun resetResultFlags() {
        checkedAnswer = true
        result = true
        resetMediaFlags()
    }

    /**
     * Idles the answer cards so none keeps looking active while header audio plays.
     */
    override fun playHeaderMediaSound(url: String, onFinishError: () -> Unit) {
        resetAllCardsBgs()
        listener?.playSoundUrl(url, onFinishError)
    }

    override fun toggleTranslations(showTranslate: Boolean) {
        toggleMediaTranslations(showTranslate)
        for (i in 0 until binding.llAnswerCards.childCount) {
            val itemView: View = binding.llAnswerCards.getChildAt(i)
            val transTV: MyQstTextView = itemView.findViewById<MyQstTextView>(R.id.tvAnsTrans)
            val lineView: View = itemView.findViewById<View>(R.id.vAnsLine)
            // Only cards given translation text in initAnswerCards are toggled; the others stay
            // hidden either way.
            if (!transTV.text.isNullOrEmpty()) {
                if (showTranslate) {
                    transTV.visibility = View.VISIBLE
                    lineView.visibility = View.VISIBLE
                } else {
                    transTV.visibility = View.GONE
                    lineView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A starting video idles the cards before the listener hears of it.
     */
    override fun onVideoStarted() {
        resetAllCardsBgs()
        listener?.onVideoStarted()
    }

    /**
     * The other video callbacks only pass through to the listener.
     */
    override fun onVideoEnded() {
        listener?.onVideoEnded()
    }

    override fun onVideoError() {
        listener?.onVideoError()
    }

    override fun onVideoLoadedLink(videoURL: String) {
        listener?.onVideoLoadedLink(videoURL)
    }

    /**
     * Applies resetCard's idle state to every card in the list; cards without a sound keep their
     * speaker icon hidden.
     */
    override fun resetAllCardsBgs() {
        for (i in 0 until binding.llAnswerCards.childCount) {
            val itemView: View = binding.llAnswerCards.getChildAt(i)
            val cardView: CardView = itemView.findViewById(R.id.cvViewAnswer)
            val soundIV: ImageView = itemView.findViewById(R.id.ivAnsSound)
            val lottie: LottieAnimationView = itemView.findViewById(R.id.ivAnsSoundLottie)
            if (soundIV.visibility != View.GONE) {
                soundIV.visibility = View.VISIBLE
            }
            // Pausing on an idle card has no visible effect, so every card can be reset without
            // checking which one was active.
            lottie.pauseAnimation()
            lottie.visibility = View.INVISIBLE
            cardView.setBackgroundResource(R.drawable.bg_btn_white_new)
        }
    }


}

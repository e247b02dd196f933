/*
 * Renders one reading text word by word. setTextData turns each answer of the first question into
 * its own MyQstTextView inside a FlexboxLayout and records it with its original string, so the
 * diacritics toggle and the size slider can restyle every word without a rebuild. Words with
 * linguistic content are underlined, and tapping one moves the highlight to it and reports its
 * answer to every listener. The shimmer stays until setTextData finishes; after destroyView,
 * setTextData returns at once.
 */
package tr.com.privolix.arabee.ui.reading.view

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.classes.MyQstTextView
import tr.com.privolix.arabee.databinding.FragmentReadingTextDetailsBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextQuestion
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.hasContent
import tr.com.privolix.arabee.model.common.ReadingTextViewRef
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.utilities.functions.loadImageInto

class ReadingTextDetailsViewImpl(
    val inflater: LayoutInflater,
    val parent: ViewGroup?,
    textId: Long,
    imageUrl: String
) :
    BaseObservableViewMvc<ReadingTextDetailsView.Listener>(),
    ReadingTextDetailsView {

    private var _binding: FragmentReadingTextDetailsBinding? = null

    private val binding: FragmentReadingTextDetailsBinding
        get() = _binding!!

    /**
     * The one word currently highlighted, kept so the next tap can clear its background before
     * highlighting another.
     */
    private var selectedView: MyQstTextView? = null

    /**
     * Pairs each word view with its unaltered text, because removing diacritics overwrites what
     * the view shows and the stored string is the only way to restore it.
     */
    private val _viewGroups: ArrayList<ReadingTextViewRef> = arrayListOf()

    private val viewGroups: List<ReadingTextViewRef>
        get() = _viewGroups.toList()

    /**
     * Both settings persist across setTextData calls and are applied to each newly built word, so
     * a reload keeps the reader's choice.
     */
    private var showDiacritics = true
    private var userTextSize = 20f

    init {
        _binding = FragmentReadingTextDetailsBinding.inflate(inflater, parent, false)
        rootView = binding.root

        binding.collapseTopBar.setOnIconClickListener {
            listeners.forEach {
                it.onBackClicked()
            }
        }

        binding.ivTextImage.transitionName = "textCard_$textId"

        binding.llDiacritics.setOnClickListener {
            showDiacritics = !showDiacritics

            if (showDiacritics) {
                binding.ivDiacriticsIcon.setImageResource(R.drawable.ic_visibility)
                binding.tvDiacriticsText.text =
                    rootContext.resources.getString(R.string.show_diacritics)
                setDiacritics()
            } else {
                binding.ivDiacriticsIcon.setImageResource(R.drawable.ic_visibility_off)
                binding.tvDiacriticsText.text =
                    rootContext.resources.getString(R.string.hide_diacritics)
                setDiacritics()
            }
        }

        // Only drags by the user change the size; changes made from code are ignored.
        binding.sDiacriticsSlider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                userTextSize = value
                setTextSize()
            }
        }

        loadImageInto(
            binding.root.context,
            binding.ivTextImage,
            imageUrl
        )
    }

    private fun setTextSize() {
        viewGroups.forEach {
            if (it.view.parent != null) {
                it.view.setTextSize(userTextSize)
            }
        }
    }

    private fun setDiacritics() {
        viewGroups.forEach {
            // Showing restores the stored original, and hiding strips the marks from that same
            // original, so toggling back and forth never loses characters.
            if (it.view.parent != null) {
                if (showDiacritics) {
                    it.view.text = it.text
                } else {
                    it.view.removeDiacritics(it.text)
                }
            }
        }
    }

    override fun onClick(v: View) {
    }

    override fun destroyView() {
        // Views are removed while the binding still exists; nulling it first would make the
        // binding getter throw here.
        binding.flAnswers.removeAllViews()
        _viewGroups.clear()
        _binding = null
    }

    override fun setTextData(textRes: TextRes) {
        if (_binding == null) return

        var showSource = false

        // Clears the words from any earlier call, so repeated calls rebuild the text rather than
        // append to it.
        binding.flAnswers.removeAllViews()
        _viewGroups.clear()

        // Only the first question is read, and it must be a TextQuestion; an empty list or another
        // type throws here.
        binding.tvTextTitle.text = (textRes.questions[0] as TextQuestion).textData.textQuestion.text

        var newLine = false

        (textRes.questions[0] as TextQuestion).textData.textAnswers.forEachIndexed { _, answer ->
            // A "\n" answer only marks that the next word starts on a new line
            if (answer.text == "\n") {
                newLine = true
                return@forEachIndexed
            }

            val view = MyQstTextView(rootContext)
            view.id = View.generateViewId()

            val params = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            )
            // A pending marker makes this word start a new flex line, so answers "a", "\n", "b"
            // put "b" at the start of the second line. Resetting the flag keeps the following
            // words on that line, and several markers in a row still give only one wrap.
            if (newLine) {
                params.apply {
                    isWrapBefore = true
                    newLine = false
                }
            }
            params.marginEnd = view.resources.getDimensionPixelSize(R.dimen.margin_4)
            params.topMargin = view.resources.getDimensionPixelSize(R.dimen.margin_8)

            view.layoutParams = params

            view.setTextColor(ContextCompat.getColor(view.context, R.color.darkPurple))
            view.setTextSize(userTextSize)
            view.setPadding(2, 2, 2, 2)

            view.text = answer.text
            if (!showDiacritics) {
                view.removeDiacritics(answer.text)
            }

            // Words without linguistic content get no underline and no click listener, so they
            // cannot be selected.
            if (answer.linguistic.hasContent()) {
                view.paintFlags = Paint.UNDERLINE_TEXT_FLAG

                view.setOnClickListener {
                    selectedView?.background = null
                    view.setBackgroundResource(R.drawable.selected_text_bg)
                    selectedView = view

                    listeners.forEach {
                        it.onTextClicked(answer)
                    }
                }
            }
            _viewGroups.add(ReadingTextViewRef(view, answer.text))
            binding.flAnswers.addView(view)
        }

        // With an empty source, showSource stays false and hideShimmer leaves the source line and
        // divider as they are.
        if ((textRes.questions[0] as TextQuestion).source.isNotEmpty()) {
            binding.tvSource.text = rootContext
                .resources
                .getString(R.string.source)
                .replace("{0}", (textRes.questions[0] as TextQuestion).source)

            showSource = true
        }

        hideShimmer(showSource)
    }

    private fun hideShimmer(showSource: Boolean) {
        if (_binding == null) return

        binding.shimmerViewContainer.apply {
            visibility = View.GONE
            stopShimmer()
        }
        binding.llTextControls.visibility = View.VISIBLE
        binding.flAnswers.visibility = View.VISIBLE
        binding.tvTextTitle.visibility = View.VISIBLE
        if (showSource) {
            binding.tvSource.visibility = View.VISIBLE
            binding.vDivider.visibility = View.VISIBLE
        }
    }

    override fun setViewBottomPadding(height: Int) {
        // Keeps the other paddings and sets the bottom to the given height plus margin_4, so a
        // height of 120 pixels gives 120 plus that margin. Does nothing after destroyView.
        _binding?.llContent?.apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                height + rootContext.resources.getDimensionPixelOffset(R.dimen.margin_4)
            )
        }
    }
}

/**
 * The Arabic short-vowel and related marks (U+064B–U+065F and the superscript alef U+0670), which
 * readers can hide to practise unvowelled text.
 */
private val arabicDiacritics = Regex("[\u064B-\u065F\u0670]")

/**
 * Shows the word without its diacritics; the stored original brings them back.
 */
private fun MyQstTextView.removeDiacritics(text: String) {
    // Deletes every mark matched by arabicDiacritics and leaves base letters untouched, so a word
    // whose letters each carry one vowel sign keeps only the letters.
    this.text = text.replace(arabicDiacritics, "")
}

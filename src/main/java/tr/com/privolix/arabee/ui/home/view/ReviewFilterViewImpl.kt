/*
 * Shows the review filter screen as two checkbox groups, one for levels and one for score types,
 * built from the lists passed to initLevelFilter and initScoresFilter. Each checkbox writes its
 * state back into the view's own item list, and the checked counts are recomputed on every change.
 * Those counts drive the Save button, which needs at least one level and one score, and the
 * choose-all control, which is enabled only while some level is unchecked. Save hands the current
 * lists to every listener.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentReviewFilterBinding
import tr.com.privolix.arabee.databinding.ListItemReviewFilterLevelBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewFilterLevel
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewFilterScore
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class ReviewFilterViewImpl(private val inflater: LayoutInflater, private val parent: ViewGroup?) :
    BaseObservableViewMvc<ReviewFilterView.Listener>(),
    ReviewFilterView {
    private var _binding: FragmentReviewFilterBinding? = null
    private val binding get() = _binding!!

    /**
     * Cached counts of checked items, refreshed by checkLevelsState and checkScoresState and read
     * by checkSaveButtonState.
     */
    private var checkedLevelCount = 0
    private var checkedScoreCount = 0
    /**
     * Working lists that the checkboxes mutate and that Save passes to the listeners.
     */
    private val filterLevels = mutableListOf<ReviewFilterLevel>()
    private val filterScores = mutableListOf<ReviewFilterScore>()


    init {
        _binding = FragmentReviewFilterBinding.inflate(inflater, parent, false)
        rootView = binding.root

        binding.collapseInnerTopBar.setOnIconClickListener {
            for (listener in listeners) {
                listener.onCloseClicked()
            }
        }
        binding.clChooseAllLvl.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
    }

    // Declared after init so that rootContext is available once the root view is set
    private val isRtlLayout: Boolean = rootContext.resources.getBoolean(R.bool.is_right_to_left)
    private val layoutDirection = if (isRtlLayout) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    private val textDirection = if (isRtlLayout) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR

    /**
     * A template whose literal {0} and {1} markers are swapped with String.replace; for example, a
     * template "{0} ({1})" with title A and count 5 would read "A (5)".
     */
    private val filterItem = rootContext.getString(R.string.filter_items)

    override fun initLevelFilter(levels: List<ReviewFilterLevel>) {
        if (levels.isEmpty()) {
            binding.tvChooseLvls.isVisible = false
            binding.clChooseAllLvl.isVisible = false
            binding.llLevels.isVisible = false
            return
        }
        this.filterLevels.clear()
        // The view keeps its own list of the items returned by copy(), and checkbox toggles write
        // to those.
        this.filterLevels.addAll(levels.map { it.copy() })
        // Runs before the checkboxes are built, so the Save and choose-all states match the
        // incoming flags.
        checkLevelsState()
        binding.llLevels.removeAllViews()
        this.filterLevels.forEach { level ->
            val itemBinding = ListItemReviewFilterLevelBinding.inflate(inflater, parent, false)
            val checkBox = itemBinding.root
            checkBox.text = filterItem.replace("{0}", level.levelTitle)
                .replace("{1}", level.reviewCounts.toString())
            // Set before the listener is attached, so the initial state does not trigger a
            // recount.
            checkBox.setChecked(level.checked)
            checkBox.layoutDirection = layoutDirection
            checkBox.textDirection = textDirection
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (level.checked != isChecked) {
                    level.checked = isChecked
                    checkLevelsState()
                }

            }
            binding.llLevels.addView(checkBox)
        }
    }

    private fun checkLevelsState() {
        // Example: with 3 levels and 2 checked, the count is 2, which differs from 3, so
        // choose-all is enabled.
        checkedLevelCount = this.filterLevels.sumOf { if (it.checked) 1 else 0 }
        checkSaveButtonState()
        activateCheckAll(checkedLevelCount != this.filterLevels.size)
    }

    override fun initScoresFilter(scores: List<ReviewFilterScore>) {
        if (scores.isEmpty()) {
            binding.tvScoreTypes.isVisible = false
            binding.llScoreTypes.isVisible = false
            return
        }
        this.filterScores.clear()
        this.filterScores.addAll(scores.map { it.copy() })
        // Only the Save button depends on scores; choose-all applies to levels alone.
        checkScoresState()
        binding.llScoreTypes.removeAllViews()
        this.filterScores.forEach { score ->
            val itemBinding = ListItemReviewFilterLevelBinding.inflate(inflater, parent, false)
            val checkBox = itemBinding.root
            checkBox.text = filterItem.replace("{0}", getReviewScoreString(score))
                .replace("{1}", score.reviewCounts.toString())
            checkBox.setChecked(score.checked)
            checkBox.layoutDirection = layoutDirection
            checkBox.textDirection = textDirection
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (score.checked != isChecked) {
                    score.checked = isChecked
                    checkScoresState()
                }
            }
            binding.llScoreTypes.addView(checkBox)
        }
    }

    private fun checkScoresState() {
        checkedScoreCount = this.filterScores.sumOf { if (it.checked) 1 else 0 }
        checkSaveButtonState()
    }

    private fun getReviewScoreString(score: ReviewFilterScore): String {
        // The when has no else branch, so a new ReviewFilterScore subtype fails to compile here
        // until it gets a label.
        return when (score) {
            is ReviewFilterScore.New -> rootContext.getString(R.string.review_score_new)
            is ReviewFilterScore.StillLearning -> rootContext.getString(R.string.review_score_still)
            is ReviewFilterScore.Mastered -> rootContext.getString(R.string.review_score_mastered)
        }
    }

    private fun checkSaveButtonState() {
        // Example: 2 levels and 0 scores checked leaves Save disabled; checking any score enables
        // it.
        binding.btnSave.isEnabled = checkedScoreCount >= 1 && checkedLevelCount >= 1
    }

    /**
     * Toggles both the click handling and the purple or grey colouring of the choose-all text and
     * underline.
     */
    private fun activateCheckAll(activate: Boolean) {
        if (activate) {
            binding.clChooseAllLvl.isEnabled = true
            binding.tvChooseAllLvl.setTextColor(
                ContextCompat.getColor(
                    rootContext, R.color.darkPurple
                )
            )
            binding.vLineChooseAllLvl.setBackgroundColor(
                ContextCompat.getColor(
                    rootContext, R.color.darkPurple
                )
            )
        } else {
            binding.clChooseAllLvl.isEnabled = false
            binding.tvChooseAllLvl.setTextColor(
                ContextCompat.getColor(
                    rootContext, R.color.grey2
                )
            )
            binding.vLineChooseAllLvl.setBackgroundColor(
                ContextCompat.getColor(
                    rootContext, R.color.grey2
                )
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clChooseAllLvl -> {
                // Checking each box fires its change listener, which updates the level and
                // recounts, so the counts and Save state follow without extra calls.
                for (i in 0 until binding.llLevels.childCount) {
                    val view = binding.llLevels.getChildAt(i)
                    if (view is CheckBox && !view.isChecked) {
                        view.isChecked = true
                    }
                }
                // Disabled explicitly because every level is now checked.
                activateCheckAll(false)
            }
            R.id.btnSave -> {
                for (listener in listeners) {
                    // Passes the working lists themselves, including unchecked items with their
                    // flags.
                    listener.onSaveClicked(filterLevels, filterScores)
                }
            }
        }
    }

    override fun destroyView() {
        _binding = null
    }

}

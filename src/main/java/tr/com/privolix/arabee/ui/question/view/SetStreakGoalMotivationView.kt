/*
 * Lets the user pick a daily streak goal from three rows, Easy, Hard and Extreme, or skip. The
 * rows are the click targets, and their radio buttons only mirror the selection. onGoalSet records
 * the choice in newGaol and restyles all three rows through setView. btnAction sends that choice,
 * and btnNextStep sends NotHave to the listener.
 */
package tr.com.privolix.arabee.ui.question.view

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutSetGoalMotivationBinding
import tr.com.privolix.arabee.datamodule.domain.motivation.MotivationDb
import tr.com.privolix.arabee.datamodule.domain.user.StreakType

class SetStreakGoalMotivationView(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    private val motivation: MotivationDb,
    private val listener: MotivationView.Listener,
) : MotivationView {



    /**
     * This defaults to Easy, and init applies it so the first row starts highlighted.
     */
    private var newGaol = StreakType.Easy

    private var _binding: LayoutSetGoalMotivationBinding? =
        LayoutSetGoalMotivationBinding.inflate(inflater, parent, false)
    private val binding get() = _binding!!
    override val root: LinearLayout?
        get() = _binding?.root


    init {
        binding.apply {
            // With the radio buttons disabled, their check state changes only through setView.
            rdFirstGoal.isEnabled = false
            rdSecondGoal.isEnabled = false
            rdThirdGoal.isEnabled = false
            llFirstGoal.setOnClickListener(this@SetStreakGoalMotivationView)
            llSecondGoal.setOnClickListener(this@SetStreakGoalMotivationView)
            llThirdGoal.setOnClickListener(this@SetStreakGoalMotivationView)
            btnAction.setOnClickListener(this@SetStreakGoalMotivationView)
            btnNextStep.setOnClickListener(this@SetStreakGoalMotivationView)
        }
        // This runs after the binding is inflated, because onGoalSet reads binding.
        onGoalSet(newGaol)
    }

    /**
     * Both buttons show loading together; after destroyView the safe call makes this a no-op.
     */
    override fun setLoadingViews(showing: Boolean) {
        _binding?.apply {
            btnAction.showLoading(showing)
            btnNextStep.showLoading(showing)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.llFirstGoal -> onGoalSet(StreakType.Easy)
            R.id.llSecondGoal -> onGoalSet(StreakType.Hard)
            R.id.llThirdGoal -> onGoalSet(StreakType.Extreme)
            // This sends the current selection, which is Easy if no row was tapped.
            R.id.btnAction -> listener.onDoneStreakClicked(newGaol, motivation)
            // Skipping always sends NotHave, whatever row is selected.
            R.id.btnNextStep -> listener.onDoneStreakClicked(StreakType.NotHave, motivation)
        }
    }


    /**
     * After each call exactly one row is checked: tapping llSecondGoal gives Hard, with row two
     * orange and rows one and three grey. NotHave leaves both newGaol and the rows unchanged.
     */
    private fun onGoalSet(type: StreakType) {
        when (type) {
            StreakType.Easy -> {
                newGaol = StreakType.Easy
                setView(true, binding.tvFirstGoal, binding.rdFirstGoal, binding.llFirstGoal)
                setView(false, binding.tvSecondGoal, binding.rdSecondGoal, binding.llSecondGoal)
                setView(false, binding.tvThirdGoal, binding.rdThirdGoal, binding.llThirdGoal)
            }
            StreakType.Hard -> {
                newGaol = StreakType.Hard
                setView(false, binding.tvFirstGoal, binding.rdFirstGoal, binding.llFirstGoal)
                setView(true, binding.tvSecondGoal, binding.rdSecondGoal, binding.llSecondGoal)
                setView(false, binding.tvThirdGoal, binding.rdThirdGoal, binding.llThirdGoal)
            }
            StreakType.Extreme -> {
                newGaol = StreakType.Extreme
                setView(false, binding.tvFirstGoal, binding.rdFirstGoal, binding.llFirstGoal)
                setView(false, binding.tvSecondGoal, binding.rdSecondGoal, binding.llSecondGoal)
                setView(true, binding.tvThirdGoal, binding.rdThirdGoal, binding.llThirdGoal)
            }
            StreakType.NotHave -> {}
        }
    }

    /**
     * The check state and background are always set, but the colors are applied only while root is
     * non-null.
     */
    private fun setView(
        checked: Boolean,
        textView: TextView,
        radioButtonView: RadioButton,
        bgView: LinearLayout
    ) {
        radioButtonView.isChecked = checked
        root?.let { root ->
            textView.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    if (checked) R.color.additional_orange else R.color.descFontColor
                )
            )
            // The radio tint follows the same checked rule as the text, orange when checked and
            // grey2 otherwise.
            radioButtonView.buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    root.context, if (checked) R.color.additional_orange
                    else R.color.grey2
                )
            )
        }
        bgView.setBackgroundResource(if (checked) R.drawable.bg_set_goal else R.drawable.bg_goal)
    }

    /**
     * After this, root returns null and setLoadingViews does nothing.
     */
    override fun destroyView() {
        _binding = null
    }

    override fun triggerInitAnimation() {}
}

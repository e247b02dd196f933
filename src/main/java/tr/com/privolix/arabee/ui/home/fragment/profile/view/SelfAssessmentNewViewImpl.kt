/*
 * Drives a two-step self-assessment picker: the user taps one of four level cards, then one of two
 * test-type cards, then a start button. Level taps do nothing until setSelfAssessmentDetails has
 * stored the details that supply each level's question counts and times. The chosen codes are kept
 * in two string fields and handed to every registered listener on start, along with close and
 * analytics-screen events. No view method may run after destroyView, because the binding getter
 * then throws.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentSelfAssessmentNewBinding
import tr.com.privolix.arabee.databinding.LayoutTestDiffSelectionNewBinding
import tr.com.privolix.arabee.databinding.LayoutTestTypeSelectionNewBinding
import tr.com.privolix.arabee.datamodule.domain.general.SelfAssessDetails
import tr.com.privolix.arabee.datamodule.domain.general.SelfAssessDetailsType
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class SelfAssessmentNewViewImpl(
        inflater: LayoutInflater, parent: ViewGroup?
) : BaseObservableViewMvc<SelfAssessmentNewView.Listener>(), SelfAssessmentNewView, View.OnClickListener {

    /**
     * Inflated without attaching to the parent, and its root becomes rootView in init. destroyView
     * sets it to null, after which any access through the non-null getter below throws a
     * NullPointerException.
     */
    private var _binding: FragmentSelfAssessmentNewBinding? = FragmentSelfAssessmentNewBinding.inflate(inflater, parent, false)
    private val binding get() = _binding!!
    /**
     * Hold the level code (RW, BE, IN or AD from onClick) and the type code (F or S). Both stay
     * empty until their step is chosen and are passed unchanged to onStartClicked.
     */
    private var selectedLevelModel: String = ""
    private var selectedLevelType: String = ""
    private var selfAssessmentDetails: SelfAssessDetails? = null

    init {
        rootView = binding.root

        binding.collapseInnerTopBar.setOnIconClickListener {
            for (listener in listeners) {
                listener.onCloseClicked()
            }
        }

        // Slide animations used whenever vsScreens changes its displayed child, as onLevelClicked
        // does.
        binding.vsScreens.setInAnimation(rootContext, R.anim.enter_from_end)
        binding.vsScreens.setOutAnimation(rootContext, R.anim.exit_to_start)
        // All seven clickable views share this class's onClick, which routes by view id.
        binding.incTestDiff.cvLevel1.setOnClickListener(this)
        binding.incTestDiff.cvLevel2.setOnClickListener(this)
        binding.incTestDiff.cvLevel3.setOnClickListener(this)
        binding.incTestDiff.cvLevel4.setOnClickListener(this)
        binding.incTestType.cvType1.setOnClickListener(this)
        binding.incTestType.cvType2.setOnClickListener(this)
        binding.bStartTest.setOnClickListener(this)
    }

    override fun onLevelClicked(level: String) {
        // Without details there are no figures to show, so the tap is dropped: no highlight, no
        // screen change and no analytics event.
        selfAssessmentDetails ?: return
        selectedLevelModel = level
        val colorPressed = ContextCompat.getColor(rootContext, R.color.targetLineYellowLight)
        val colorNormal = ContextCompat.getColor(rootContext, R.color.colorWhite)
        // Each known code highlights its own card and resets the other three, so exactly one card
        // is yellow; for example, BE colors cvLevel2 and loads the beginner figures.
        when (level) {
            "RW" -> {
                binding.incTestDiff.cvLevel1.setCardBackgroundColor(colorPressed)
                binding.incTestDiff.cvLevel2.setCardBackgroundColor(colorNormal)
                binding.incTestDiff.cvLevel3.setCardBackgroundColor(colorNormal)
                binding.incTestDiff.cvLevel4.setCardBackgroundColor(colorNormal)
                selfAssessmentDetails?.let { setLevelParams(it.readingAndWriting) }
            }

            "BE" -> {
                binding.incTestDiff.cvLevel1.setCardBackgroundColor(colorNormal)
                binding.incTestDiff.cvLevel2.setCardBackgroundColor(colorPressed)
                binding.incTestDiff.cvLevel3.setCardBackgroundColor(colorNormal)
                binding.incTestDiff.cvLevel4.setCardBackgroundColor(colorNormal)
                selfAssessmentDetails?.let { setLevelParams(it.beginner) }
            }

            "IN" -> {
                binding.incTestDiff.cvLevel1.setCardBackgroundColor(colorNormal)
                binding.incTestDiff.cvLevel2.setCardBackgroundColor(colorNormal)
                binding.incTestDiff.cvLevel3.setCardBackgroundColor(colorPressed)
                binding.incTestDiff.cvLevel4.setCardBackgroundColor(colorNormal)
                selfAssessmentDetails?.let { setLevelParams(it.intermediate) }
            }

            "AD" -> {
                binding.incTestDiff.cvLevel1.setCardBackgroundColor(colorNormal)
                binding.incTestDiff.cvLevel2.setCardBackgroundColor(colorNormal)
                binding.incTestDiff.cvLevel3.setCardBackgroundColor(colorNormal)
                binding.incTestDiff.cvLevel4.setCardBackgroundColor(colorPressed)
                selfAssessmentDetails?.let { setLevelParams(it.advanced) }
            }

            else -> {
                // Reached only for codes other than the four above: it colors the third card
                // without resetting the others and uses the readingAndWriting figures.
                binding.incTestDiff.cvLevel3.setCardBackgroundColor(colorPressed)
                selfAssessmentDetails?.let { setLevelParams(it.readingAndWriting) }
            }
        }
        // Moves the switcher to its second child with the slides set in init, then reports the new
        // screen name to each listener.
        binding.vsScreens.displayedChild = 1
        for (listener in listeners) {
            listener.sendFirebaseScreen("selfAssessment2Screen")
        }
    }

    override fun setLevelParams(levelDetails: SelfAssessDetailsType) {
        // Every {0} in each template is replaced with the number, so a basic test of 15 questions
        // and 10 minutes shows the two templates with 15 and 10 in place of {0}.
        binding.incTestType.tvBasicQuestionNumber.text = rootContext.resources.getString(R.string._0_questions).replace("{0}", levelDetails.basic.numberOfQuestions.toString())
        binding.incTestType.tvBasicQuestionsTime.text = rootContext.resources.getString(R.string._0_min).replace("{0}", levelDetails.basic.estimatedTime.toString())

        binding.incTestType.tvAdvancedQuestionsNumber.text = rootContext.resources.getString(R.string._0_questions).replace("{0}", levelDetails.advanced.numberOfQuestions.toString())
        binding.incTestType.tvAdvancedQuestionsTime.text = rootContext.resources.getString(R.string._0_min).replace("{0}", levelDetails.advanced.estimatedTime.toString())
    }

    override fun levelTypeClicked(_selectedLevelType: String) {
        selectedLevelType = _selectedLevelType
        val colorPressed = ContextCompat.getColor(rootContext, R.color.targetLineYellowLight)
        val colorNormal = ContextCompat.getColor(rootContext, R.color.colorWhite)
        // cvType1 carries code F and cvType2 carries code S (see onClick). Any other code
        // highlights cvType1, the same as F.
        when (_selectedLevelType) {
            "S" -> {
                binding.incTestType.cvType1.setCardBackgroundColor(colorNormal)
                binding.incTestType.cvType2.setCardBackgroundColor(colorPressed)
            }

            "F" -> {
                binding.incTestType.cvType1.setCardBackgroundColor(colorPressed)
                binding.incTestType.cvType2.setCardBackgroundColor(colorNormal)
            }

            else -> {
                binding.incTestType.cvType1.setCardBackgroundColor(colorPressed)
                binding.incTestType.cvType2.setCardBackgroundColor(colorNormal)
            }
        }

        // The start button is revealed only on the first type choice, and later choices leave it
        // visible. Alpha is set to zero first so the button fades in rather than appearing at full
        // opacity. setListener(null) clears any listener left on the view's animator.
        if (binding.bStartTest.visibility == View.GONE) {
            binding.bStartTest.alpha = 0f
            binding.bStartTest.visibility = View.VISIBLE
            binding.bStartTest.animate()
                    .alpha(1f)
                    .setDuration(300L)
                    .setListener(null)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvLevel1 -> {
                onLevelClicked("RW")
            }
            R.id.cvLevel2 -> {
                onLevelClicked("BE")
            }
            R.id.cvLevel3 -> {
                onLevelClicked("IN")
            }
            R.id.cvLevel4 -> {
                onLevelClicked("AD")
            }
            R.id.cvType1 -> {
                levelTypeClicked("F")
            }
            R.id.cvType2 -> {
                levelTypeClicked("S")
            }
            R.id.bStartTest -> {
                // Sends the stored codes as they are, so either one is empty if its step was never
                // chosen.
                for (listener in listeners) {
                    listener.onStartClicked(selectedLevelModel, selectedLevelType)
                }
            }
        }
    }

    override fun destroyView() {
        _binding = null
    }

    /**
     * Only stores the details. Level taps take effect only after this call, and the figures are
     * applied on the next level tap.
     */
    override fun setSelfAssessmentDetails(selfAssessmentDetailsIns: SelfAssessDetails) {
        selfAssessmentDetails = selfAssessmentDetailsIns
    }
}

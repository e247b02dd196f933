/*
 * Shows a lesson's card and a vertical list of its sections, and passes back taps and section taps
 * to every listener. setSections fills the header, sets the completion markers by status, loads
 * the targets into the adapter and calls onSectionsAdded once after the next layout.
 * showSpotlightViews runs two hints in a row: first on the section list, then on the close icon
 * when the first one ends. The binding is nullable and is cleared by destroyView, so the getters
 * and the layout callback read it through safe calls.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentSectionsBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonTargets
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.home.adapter.SectionsAdapter
import tr.com.privolix.arabee.ui.spotlight.SpotLightBuilder
import tr.com.privolix.arabee.ui.spotlight.SpotLightListener
import tr.com.privolix.arabee.ui.spotlight.SpotLightMessageGravity
import tr.com.privolix.arabee.ui.spotlight.SpotLightView
import tr.com.privolix.arabee.utilities.functions.loadImageIntoWithPlaceholder

class SectionsViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    lessonId: Long
) : BaseObservableViewMvc<SectionsView.Listener>(),
    SectionsView {

    /**
     * Nullable so destroyView can release the views; after that, binding throws, so late callbacks
     * must go through _binding.
     */
    private var _binding: FragmentSectionsBinding? = FragmentSectionsBinding.inflate(inflater, parent, false)
    private val binding get() = _binding!!

    private val spotLightBuilder: SpotLightBuilder
    /**
     * These getters return null once the binding is cleared, so showSectionsHint returns early and
     * showCloseIconHint does nothing.
     */
    private val closeView get() = _binding?.collapseInnerTopBar?.flEndIcon
    private val sectionsView get() = _binding?.rvSections

    /**
     * Sends the tapped target and its adapter position to every listener.
     */
    private val sectionAdapterListener = SectionsAdapter.SectionAdapterListener { target, position ->
        listeners.forEach { it.onSectionClicked(target, position) }
    }

    private val sectionsAdapter = SectionsAdapter(arrayListOf(), listener = sectionAdapterListener)

    init {
        rootView = binding.root

        binding.collapseInnerTopBar.setOnIconClickListener {
            listeners.forEach { it.onBackClicked() }
        }

        // Each lesson gets its own shared-element transition name; for example, lessonId 7 gives
        // "lessonCard_7".
        binding.cvLesson.transitionName = "lessonCard_$lessonId"

        binding.rvSections.apply {
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
            setAdapter(sectionsAdapter)
        }

        spotLightBuilder = SpotLightBuilder(rootContext)
    }

    override fun onClick(v: View?) {}

    override fun setSections(lesson: LessonTargets, sectionsListener: SectionsView.SectionsListener) {
        binding.tvLessonTitle.text = lesson.title
        // For example, an orderLabel of "3" gives the lesson string followed by " 3".
        binding.tvLessonNumber.text = rootContext.getString(R.string.lesson) + " " + lesson.orderLabel
        loadImageIntoWithPlaceholder(rootContext, binding.ivLesson, lesson.icon)

        // Finished shows both completion icons and disables the bottom path; any other status
        // hides them with INVISIBLE, which keeps their space, and enables the path.
        if (lesson.status == ProgressStatus.Finished){
            binding.ivLessonCompleted.visibility = View.VISIBLE
            binding.ivLessonCompletedWithTrue.visibility = View.VISIBLE
            binding.vBottomPath.isEnabled = false
        }else{
            binding.ivLessonCompleted.visibility = View.INVISIBLE
            binding.ivLessonCompletedWithTrue.visibility = View.INVISIBLE
            binding.vBottomPath.isEnabled = true
        }

        sectionsAdapter.updateData(lesson.targets)

        // Notify once after the sections have been laid out
        binding.rvSections.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // The listener removes itself after its first call, so each setSections call reports
            // once; the safe calls cover a binding cleared before layout runs.
            override fun onGlobalLayout() {
                sectionsListener.onSectionsAdded()
                _binding?.rvSections?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun showSpotlightViews(fragment: Fragment) {

        // The builder is shared by both hints, so this listener also gets the close icon hint's
        // end; that target is not sectionsView, so the chain stops there.
        spotLightBuilder.setListener(object : SpotLightListener {
            override fun onStart(targetView: View?) {}

            override fun onEnd(targetView: View?) {
                // sectionsView is null after destroyView, so no second hint starts on a destroyed
                // view.
                if (targetView == sectionsView) {
                    showCloseIconHint(fragment)
                }
            }

        })

        showSectionsHint(fragment)
    }

    private fun showSectionsHint(fragment: Fragment) {
        // The spotlight margin is 16dp on the left, right and bottom, and 8dp on top.
        val margin = rootContext.resources.getDimensionPixelOffset(R.dimen.margin_16)
        val targetView = sectionsView ?: return
        val spotLightView = spotLightBuilder
            .setMessage(rootContext.getString(R.string.lessons_sections_hint))
            .setMessageGravity(SpotLightMessageGravity.TOP)
            .setTargetMargin(
                margin, rootContext.resources.getDimensionPixelOffset(R.dimen.margin_8),
                margin, margin
            )
            .setRoundRectTarget(
                targetView,
                rootContext.resources.getDimensionPixelOffset(R.dimen.newCardRadius).toFloat()
            )
            .build()

        // The round rectangle uses the card radius so the highlight follows the list's corners.
        startStopLight(spotLightView, fragment)
    }

    private fun showCloseIconHint(fragment: Fragment) {
        closeView?.let { targetView ->
            val spotLightView = spotLightBuilder.setMessage(rootContext.getString(R.string.close_icon_hint))
                .setMessageGravity(SpotLightMessageGravity.BOTTOM)
                .setCircleTarget(
                    targetView,
                    (rootContext.resources.getDimensionPixelOffset(R.dimen.icon_size_40) / 2f)
                )
                .build()

            startStopLight(spotLightView, fragment)
        }

    }

    private fun startStopLight(spotLightView: SpotLightView, fragment: Fragment) {
        // Starts only while the fragment has a view, is not being removed and has an activity; the
        // spotlight is tied to the view lifecycle.
        if (fragment.view != null && !fragment.isRemoving)
            fragment.activity?.let { spotLightView.startSpotlight(it, fragment.viewLifecycleOwner) }
    }

    override fun destroyView() {
        // After this, binding throws, while closeView and sectionsView return null.
        _binding = null
    }
}

/*
 * Shows one assignment lesson as a header card followed by its sections list, with the assignment
 * title and due date at the top. Section taps travel from SectionsAdapter through
 * sectionAdapterListener to every registered Listener, together with the tapped position.
 * setSections fills the header and the list, then signals its caller when the list is about to
 * draw. It reads binding with a non-null assertion, so it must not be called after destroyView.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentAssignmentSectionsNewBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonTargets
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.home.adapter.SectionsAdapter
import tr.com.privolix.arabee.utilities.functions.loadImageIntoWithPlaceholder

class AssignmentSectionsViewNewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    lessonId: Long,
    assignTitle: String,
    assignExpiryDate: String,
) :
    BaseObservableViewMvc<AssignmentSectionsViewNew.Listener>(),
    AssignmentSectionsViewNew {

    private var _binding: FragmentAssignmentSectionsNewBinding? = null
    private val binding
        get() = _binding!!

    /**
     * This must be declared before sectionsAdapter, because initializers run in order and the
     * adapter would otherwise be handed a listener that is not yet set.
     */
    private val sectionAdapterListener = SectionsAdapter.SectionAdapterListener { target, pos ->
        for (listener in listeners) {
            listener.onSectionClicked(target, pos)
        }
    }

    private val sectionsAdapter: SectionsAdapter = SectionsAdapter(
        sections = arrayListOf(),
        isAssignSections = true,
        listener = sectionAdapterListener
    )

    init {
        _binding = FragmentAssignmentSectionsNewBinding.inflate(inflater, parent, false)
        setRootView(binding.root)

        binding.collapseInnerTopBar.setTopBarTitle(title = assignTitle)
        binding.collapseInnerTopBar.setOnIconClickListener {
            for (listener in listeners) {
                listener.onBackClicked()
            }
        }

        // Shared-element transitions pair views by name. With lessonId 42 this content is named
        // lessonCard_42, and only a view carrying that same name can animate into it.
        binding.llSectionsContent.transitionName = "lessonCard_$lessonId"


        binding.rvSections.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sectionsAdapter
        }

        binding.tvDueDate.text = rootContext.getString(R.string.due_date_expiry_date)
            .replace(
                oldValue = "{expiryDate}",
                newValue = assignExpiryDate
            )
    }

    override fun setSections(lesson: LessonTargets, sectionsListener: SectionsView.SectionsListener) {
        binding.tvLessonTitle.text = lesson.title
        // The lesson resource string and orderLabel are joined by a space, so orderLabel 3 ends
        // the text with " 3".
        binding.tvLessonNumber.text = "${rootContext.getString(R.string.lesson)} ${lesson.orderLabel}"
        loadImageIntoWithPlaceholder(rootContext, binding.ivLesson, lesson.icon)

        // Only Finished shows both completion icons and disables the bottom path. Every other
        // status hides the icons with INVISIBLE, so they keep their layout space.
        if (lesson.status == ProgressStatus.Finished) {
            binding.ivLessonCompleted.visibility = View.VISIBLE
            binding.ivLessonCompletedWithTrue.visibility = View.VISIBLE
            binding.vBottomPath.isEnabled = false
        } else {
            binding.ivLessonCompleted.visibility = View.INVISIBLE
            binding.ivLessonCompletedWithTrue.visibility = View.INVISIBLE
            binding.vBottomPath.isEnabled = true
        }

        sectionsAdapter.updateData(lesson.targets)

        // doOnPreDraw fires once, just before the next draw after the adapter update, so the
        // caller runs after the rows are laid out. Each call to setSections registers a new
        // one-time callback.
        binding.rvSections.doOnPreDraw {
            sectionsListener.onSectionsAdded()
        }

    }

    override fun onClick(v: View?) {
    }

    override fun destroyView() {
        _binding = null
    }

}

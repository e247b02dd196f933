/*
 * Inflates the level info layout, fills it from a LevelLessons value and forwards button taps to
 * its listeners. Construction inflates the binding, sets rootView and wires the clicks, so the
 * view is ready as soon as the fragment returns it. After destroyView clears the binding, any
 * further use throws.
 */
package tr.com.privolix.arabee.ui.home.dialog.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.DialogLevelInfoBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.LevelLessons
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.utilities.functions.loadImageIntoWithPlaceholder

class LevelInfoBottomViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?
) : BaseObservableViewMvc<LevelInfoBottomView.Listener>(), LevelInfoBottomView {

    private var _binding: DialogLevelInfoBinding? = null
    /**
     * Non-null assertion: any access after destroyView sets _binding to null throws, so
     * setLevelViewData must not be called then.
     */
    private val binding get() = _binding!!

    init {
        _binding = DialogLevelInfoBinding.inflate(inflater, parent, false)
        // Set during construction because the fragment returns rootView from onCreateView
        // immediately after creating this object.
        rootView = binding.root
        // All three clickables share this object as their click listener, and onClick tells them
        // apart by view id.
        binding.ivClose.setOnClickListener(this)
        binding.btnChangeLevel.setOnClickListener(this)
        binding.btnCheckCourses.setOnClickListener(this)
    }

    override fun setLevelViewData(level: LevelLessons) {
        binding.tvCourseTitle.text = level.course.title
        binding.tvLevelTitle.text = level.title
        binding.tvLevelDesc.text = level.description
        loadImageIntoWithPlaceholder(rootContext, binding.ivCourseImage, level.course.icon)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Each tap is passed to every registered listener, and clicks from any other id fall
            // through the when and are ignored.
            R.id.ivClose -> for (l in listeners) l.onCloseClicked()
            R.id.btnChangeLevel -> for (l in listeners) l.onChangeLevelClicked()
            R.id.btnCheckCourses -> for (l in listeners) l.onCheckCoursesClicked()
        }
    }

    override fun destroyView() {
        // Drops the binding so the inflated views are no longer held, which leaves the object
        // unusable afterwards.
        _binding = null
    }
}

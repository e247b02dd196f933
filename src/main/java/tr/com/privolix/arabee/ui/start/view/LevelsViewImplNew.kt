/*
 * Builds the levels screen from an inflated binding and sends its events to every registered
 * Listener. Level rows come from a LevelAdapter that calls back into this class; onLevelClicked
 * then passes the level on without its position. The top bar icon triggers onBackClicked. After
 * destroyView clears the binding, setSelectedCourse and the other binding reads throw, so they
 * must run before it.
 */
package tr.com.privolix.arabee.ui.start.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentLevelsBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.CourseDb
import tr.com.privolix.arabee.datamodule.domain.syllabus.LevelDb
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.home.adapter.LevelAdapter
import tr.com.privolix.arabee.utilities.functions.loadImageIntoWithPlaceholder

class LevelsViewImplNew(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    pathSyllabus: Boolean
) : BaseObservableViewMvc<LevelsViewNewV3.Listener>(), LevelsViewNewV3, LevelAdapter.LevelListener {
    private var _binding: FragmentLevelsBinding? = null
    /**
     * Throws if used after destroyView sets _binding to null.
     */
    private val binding get() = _binding!!
    private var levelsAdapter: LevelAdapter? = null

    init {
        _binding = FragmentLevelsBinding.inflate(inflater, parent, false)
        setRootView(binding.root)
        // The adapter starts empty and is filled only by setLevels; pathSyllabus is handed to it
        // unchanged.
        levelsAdapter = LevelAdapter(arrayListOf(),this, pathSyllabus)
        binding.rvLevels.adapter = levelsAdapter
        binding.collapseTopBar.setOnIconClickListener {
            for(listener in getListeners())
                listener.onBackClicked()
        }
    }

    override fun onClick(v: View?) {

    }

    override fun setLevels(levels: List<LevelDb>) {
        // Does nothing if levelsAdapter is null.
        levelsAdapter?.updateData(levels)
    }

    override fun setSelectedCourse(course: CourseDb) {
        binding.tvCourseName.text = course.title

        // The "{0}" in the string resource is replaced with the count, so a course with levelCount
        // 12 shows 12 in that spot.
        binding.tvLevelCount.text = rootContext.getString(R.string.levels_with_number).replace("{0}",course.levelCount.toString())

        loadImageIntoWithPlaceholder(binding.root.context, binding.cicvCourseImage.iconView,course.icon)
    }

    override fun destroyView() {
        _binding = null
    }

    /**
     * The row position is dropped; listeners get only the level.
     */
    override fun onLevelClicked(selectedLevel: LevelDb, position: Int) {
        for(listener in getListeners())
            listener.onLevelClicked(selectedLevel)
    }

}

/*
 * Renders the home screen's current-course card: course name and image, level title, an animated
 * progress bar and a heading. setData fills the card. setNodesData sets the heading and the slug
 * that a tap on the card sends with onContinueLearning, and until it runs that slug is empty. A
 * tap on the change area calls onCoursesChangeClicked.
 */
package tr.com.privolix.arabee.ui.home.view.home

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutHomeCourseBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.CourseDb
import tr.com.privolix.arabee.datamodule.domain.user.Node
import tr.com.privolix.arabee.model.home.HomeSubViewsData
import tr.com.privolix.arabee.utilities.functions.loadImageIntoWithPlaceholder

class HomeSubViewCourse(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    private val pathSyllabus: Boolean,
    private val listener: HomeSubView.Listener
) : HomeSubView, View.OnClickListener {

    private var _binding: LayoutHomeCourseBinding? = LayoutHomeCourseBinding.inflate(inflater, parent, false)
    private val binding: LayoutHomeCourseBinding
        get() = _binding!!

    private var slug: String = ""

    init {
        binding.llCourseChange.setOnClickListener(this)
        binding.cvCurrentCourse.setOnClickListener(this)
    }

    override fun destroyView() {
        _binding = null
    }

    override fun setData(homeSubViewsData: HomeSubViewsData) {
        // When the data has no course card, nothing is drawn and the previous content stays in
        // place.
        homeSubViewsData.courseCard?.let {
            setCourseData(it.course)
            // Path syllabi show the passed-level progress; all others show levelProgress.
            setLevelInfo(it.levelTitle, if (pathSyllabus) it.passedLevelProgress else it.levelProgress)
        }
    }

    override fun setNodesData(nodes: List<Node>, title: String) {
        // Falls back to "continue" when there are no nodes or the first node has no slug; only the
        // first node is ever used.
        slug = if (nodes.isEmpty() || nodes[0].slug.isEmpty()) {
            "continue"
        } else {
            nodes[0].slug
        }
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
            binding.tvTitle.isVisible = true
        } else {
            binding.tvTitle.isGone = true
        }
    }

    private fun setLevelInfo(levelTitle: String, levelProgress: Int) {
        binding.tvLevelName.text = levelTitle
        // Animates the bar from 0 up to the given progress over one second; 60 counts up through
        // intermediate values to 60.
        val animator = ValueAnimator.ofInt(0, levelProgress)
        animator.duration = 1000
        animator.addUpdateListener {
            // Null-safe because ticks can still arrive after destroyView has dropped the binding.
            _binding?.pbProgress?.progress = it.animatedValue as Int
        }
        animator.start()
    }

    private fun setCourseData(course: CourseDb) {
        binding.tvCourseName.text = course.title
        loadImageIntoWithPlaceholder(binding.ivCourseImage.context, binding.ivCourseImage, course.icon)
    }

    override val root: LinearLayout? get() = _binding?.root

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llCourseChange -> listener.onCoursesChangeClicked()
            R.id.cvCurrentCourse -> listener.onContinueLearning(slug)
        }
    }
}

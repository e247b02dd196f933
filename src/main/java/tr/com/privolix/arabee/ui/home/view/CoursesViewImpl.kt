/*
 * Renders a course picker by inflating one card per course into a plain linear layout, with no
 * recycler. It tells every listener when a card or the top-bar icon is tapped. setCourses rebuilds
 * all cards on each call and highlights the one matching the given id. destroyView drops the
 * binding, so later calls that go through binding throw.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentCoursesBinding
import tr.com.privolix.arabee.databinding.ListItemCourseBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.CourseDb
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.Newness
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.utilities.functions.loadImageIntoWithPlaceholder

class CoursesViewImpl(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup?
) :
    BaseObservableViewMvc<CoursesView.Listener>(), CoursesView {

    private var _binding: FragmentCoursesBinding? = FragmentCoursesBinding.inflate(inflater, parent, false)
    private val binding: FragmentCoursesBinding
        get() = _binding!!

    init {
        setRootView(binding.root)
        // An empty listener still makes the root clickable, so taps on blank space are consumed
        // here and do not reach views behind it.
        binding.root.setOnClickListener { }
        binding.collapseTopBar.setOnIconClickListener {
            for (listener in listeners) {
                listener.onBackClicked()
            }
        }
    }

    override fun setCourses(courses: List<CourseDb>, courseId: Long) {
        // Clears earlier cards so that repeated calls do not stack duplicates.
        binding.llCourses.removeAllViews()
        for (courseDb in courses) {
            // parent is used only to build layout params; attachment happens through addView
            // below.
            val itemCourseBinding = ListItemCourseBinding.inflate(inflater, parent, false)
            itemCourseBinding.tvCourseName.text = courseDb.title
            itemCourseBinding.ivCourseDesc.text = courseDb.description

            // isInvisible keeps the badge's space, so card layouts line up whether a course is new
            // or not.
            itemCourseBinding.tvNew.isInvisible = courseDb.newness != Newness.New

            // Swaps the literal {0} token for the count; a levelCount of 5 puts "5" where the
            // token was.
            itemCourseBinding.tvLevelCount.text =
                rootContext.getString(R.string.levels_with_number).replace("{0}", "${courseDb.levelCount}")
            // Each lambda captures its own courseDb, so every card reports its own id.
            itemCourseBinding.cvCourse.setOnClickListener {
                for (listener in listeners) {
                    listener.onCoursesClicked(courseDb.id)
                }
            }



            loadImageIntoWithPlaceholder(
                binding.root.context, itemCourseBinding.ivCourseImage,
                courseDb.icon
            )
            // Only the card whose id equals courseId is tinted; if no course matches, none is
            // highlighted.
            if(courseDb.id == courseId){
                itemCourseBinding.cvCourse.setCardBackgroundColor(ContextCompat.getColor(rootContext, R.color.tertiary));
            }
            binding.llCourses.addView(itemCourseBinding.root)
        }
    }

    override fun destroyView() {
        _binding = null
    }

    override fun onClick(v: View) {

    }
}

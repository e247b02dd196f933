/*
 * Contract for the course picker: the presenter supplies the courses and the id to highlight, and
 * listeners hear course taps and back navigation.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.syllabus.CourseDb
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface CoursesView : ObservableViewMvc<CoursesView.Listener>, View.OnClickListener, ViewBindingTriggers {

    fun setCourses(courses: List<CourseDb>, courseId: Long)

    interface Listener {
        fun onCoursesClicked(id: Long)
        fun onBackClicked()
    }
}

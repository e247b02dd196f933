/*
 * Defines the contract for the assignment lessons screen. A controller pushes lesson progress and
 * download states into the view, and the view reports back presses, lesson selection and download
 * events to its registered listeners.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonDownload
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonProgressNew
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface AssignmentLessonsViewNew : ObservableViewMvc<AssignmentLessonsViewNew.Listener>,
    View.OnClickListener, ViewBindingTriggers {

    interface Listener {
        fun onBackClicked()
        fun onLessonClicked(
            view: View,
            isDownloaded: Boolean,
            selectedLessonId: Long,
        )

        fun onDownloadClick(lesson: LessonProgressNew)
        fun onDownloadAnimationEnd(lesson: LessonProgressNew)
    }

    fun setLessons(lessons: List<LessonProgressNew>)

    /**
     * Download states arrive separately from setLessons, so they can be refreshed without passing
     * the lesson list again.
     */
    fun updateDownloadList(downloadStatusList: List<LessonDownload>)
}

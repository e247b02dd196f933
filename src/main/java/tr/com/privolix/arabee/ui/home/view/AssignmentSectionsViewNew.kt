/*
 * Defines the contract for the assignment sections screen. The controller supplies one lesson with
 * its targets, and the view reports back presses and section taps, each tap with its position.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonTargets
import tr.com.privolix.arabee.datamodule.domain.syllabus.TargetRes
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface AssignmentSectionsViewNew : ObservableViewMvc<AssignmentSectionsViewNew.Listener>,
    View.OnClickListener, ViewBindingTriggers {

    interface Listener {
        fun onBackClicked()
        fun onSectionClicked(targetRes: TargetRes, position: Int)
    }

    /**
     * sectionsListener is told once the section rows are about to be drawn.
     */
    fun setSections(lesson: LessonTargets, sectionsListener: SectionsView.SectionsListener)
}

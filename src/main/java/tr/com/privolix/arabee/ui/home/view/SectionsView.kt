/*
 * Declares the sections screen contract: setSections takes a lesson plus a callback for when
 * sections are added, showSpotlightViews needs the hosting fragment, and listeners receive back
 * presses and section taps with their position.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.View
import androidx.fragment.app.Fragment
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonTargets
import tr.com.privolix.arabee.datamodule.domain.syllabus.TargetRes
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface SectionsView : ObservableViewMvc<SectionsView.Listener>, View.OnClickListener, ViewBindingTriggers {
    interface Listener {
        fun onBackClicked()
        fun onSectionClicked(targetRes: TargetRes, position: Int)
    }

    fun setSections(lesson: LessonTargets, sectionsListener: SectionsListener)
    fun showSpotlightViews(fragment: Fragment)

    fun interface SectionsListener {
        fun onSectionsAdded()
    }
}

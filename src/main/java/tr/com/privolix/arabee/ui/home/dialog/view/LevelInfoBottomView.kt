/*
 * Defines the contract between the level info sheet's view and its controller. The view reports
 * close, change-level and check-courses taps to registered listeners and accepts level data to
 * display.
 */
package tr.com.privolix.arabee.ui.home.dialog.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.syllabus.LevelLessons
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface LevelInfoBottomView : ObservableViewMvc<LevelInfoBottomView.Listener>,
    View.OnClickListener,
    ViewBindingTriggers {

    interface Listener {
        fun onCloseClicked()
        fun onChangeLevelClicked()
        fun onCheckCoursesClicked()
    }

    fun setLevelViewData(level: LevelLessons)
}

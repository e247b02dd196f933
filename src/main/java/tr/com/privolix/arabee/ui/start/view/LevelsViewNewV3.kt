/*
 * Defines the levels screen as an observable view with click and binding-lifecycle hooks.
 * Listeners get level selections and back presses. Callers push the level list and the selected
 * course in through it.
 */
package tr.com.privolix.arabee.ui.start.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.syllabus.CourseDb
import tr.com.privolix.arabee.datamodule.domain.syllabus.LevelDb
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface LevelsViewNewV3: ObservableViewMvc<LevelsViewNewV3.Listener>, View.OnClickListener,
    ViewBindingTriggers {
    interface Listener {
        fun onLevelClicked(selectedLevel: LevelDb)
        fun onBackClicked()
    }

    fun setLevels(levels: List<LevelDb>)

    fun setSelectedCourse(course: CourseDb)
}

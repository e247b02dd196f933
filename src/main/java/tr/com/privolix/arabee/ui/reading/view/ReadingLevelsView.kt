/*
 * Declares the contract for the reading-levels screen: the controller pushes levels in with
 * setLevels and listens for level taps and back presses through Listener.
 */
package tr.com.privolix.arabee.ui.reading.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextLevel
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface ReadingLevelsView : ObservableViewMvc<ReadingLevelsView.Listener>,
    View.OnClickListener,
    ViewBindingTriggers {

    fun setLevels(levels: List<TextLevel>)

    interface Listener {
        fun onLevelClicked(
            textLevel: TextLevel,
            position: Int
        )

        fun onBackClicked()
    }
}

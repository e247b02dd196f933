/*
 * Contract for the screen that lists a level's reading texts. It forwards back presses and text
 * selections, with the clicked view and its position, and accepts new lists.
 */
package tr.com.privolix.arabee.ui.reading.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.syllabus.Text
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface ReadingTextsView : ObservableViewMvc<ReadingTextsView.Listener>, View.OnClickListener, ViewBindingTriggers {

    interface Listener {
        fun onBackClicked()
        fun onTextClicked(view: View, text: Text, position: Int)
    }

    fun updateTexts(readingTexts: List<Text>?)

}

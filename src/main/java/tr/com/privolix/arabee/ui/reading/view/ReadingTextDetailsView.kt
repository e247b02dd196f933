/*
 * Declares the contract for a reading text's detail screen: the controller supplies the text and a
 * bottom inset, and hears back about back presses and taps on words.
 */
package tr.com.privolix.arabee.ui.reading.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextAnswer
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextRes
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface ReadingTextDetailsView : ObservableViewMvc<ReadingTextDetailsView.Listener>,
    View.OnClickListener,
    ViewBindingTriggers {

    fun setTextData(textRes: TextRes)

    fun setViewBottomPadding(height: Int)

    interface Listener {
        fun onBackClicked()

        fun onTextClicked(textAnswer: TextAnswer)
    }
}

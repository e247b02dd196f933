/*
 * Contract for a dialog view that shows a TextAnswer's linguistic details. It reports close clicks
 * and audio requests to its listeners, passing along an AudioListener so the view can show the
 * playback state.
 */
package tr.com.privolix.arabee.ui.reading.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextAnswer
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers
import tr.com.privolix.arabee.utilities.audio.AudioHelper

interface ReadingTextLinguisticView : ObservableViewMvc<ReadingTextLinguisticView.Listener>, View.OnClickListener, ViewBindingTriggers {

    interface Listener {
        fun onCloseClicked()
        fun playAudio(audioListener: AudioHelper.AudioListener)
    }

    fun setLinguistic(linguistic: TextAnswer)

}

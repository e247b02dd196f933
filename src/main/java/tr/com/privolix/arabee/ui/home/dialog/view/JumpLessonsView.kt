/*
 * Contract for the jump-lessons dialog view, which handles its own clicks and tells registered
 * listeners about start and close taps.
 */
package tr.com.privolix.arabee.ui.home.dialog.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface JumpLessonsView : ObservableViewMvc<JumpLessonsView.Listener>, View.OnClickListener, ViewBindingTriggers {
    interface Listener {
        fun onStartClicked()
        fun onCloseClicked()
    }
}

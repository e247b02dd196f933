/*
 * Declares the contract of the lesson-data deletion dialog, which reports close and confirm taps
 * to its listeners.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface CleanLessonDataView: ObservableViewMvc<CleanLessonDataView.Listener>, View.OnClickListener,
    ViewBindingTriggers {
    interface Listener {
        fun onCloseClicked()
        fun onDeleteConfirmClicked()
    }
}

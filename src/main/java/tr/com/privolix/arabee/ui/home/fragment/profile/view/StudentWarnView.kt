/*
 * Declares the student warning view as observable, clickable and binding-aware, with closing as
 * the only event that listeners receive.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface StudentWarnView : ObservableViewMvc<StudentWarnView.Listener?>,
    View.OnClickListener,
    ViewBindingTriggers {
    interface Listener {
        fun onCloseClicked()
    }
}

/*
 * Contract for the assignment filter dialog view, which handles its own clicks and reports them to
 * registered listeners.
 */
package tr.com.privolix.arabee.ui.home.dialog.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentState
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface AssignmentFilterView : ObservableViewMvc<AssignmentFilterView.Listener>, View.OnClickListener, ViewBindingTriggers {
    interface Listener {
        fun onCloseClicked()
        /**
         * Carries the state chosen when the user confirms.
         */
        fun onChangeTypeClicked(type: AssignmentState)
    }
}

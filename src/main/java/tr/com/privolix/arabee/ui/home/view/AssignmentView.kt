/*
 * Defines the contract for the assignments list screen. The controller pushes assignments for a
 * given state, the refreshing flag and the filter button's visibility, and the view reports back
 * presses, refresh requests, filter taps and assignment selection.
 */
package tr.com.privolix.arabee.ui.home.view

import tr.com.privolix.arabee.datamodule.common.AssignmentType
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.Assignment
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentState
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface AssignmentView : ObservableViewMvc<AssignmentView.Listener>, ViewBindingTriggers {

    interface Listener {
        fun onBackClicked()
        fun onListRefresh()
        /**
         * The title, expiry date and type travel with the id; the lesson and section views take
         * assignTitle and assignExpiryDate as constructor arguments.
         */
        fun onAssignmentClicked(
            assignId: Long,
            assignTitle: String,
            expiryDate: String,
            assignmentType: AssignmentType,
        )

        fun onAssignmentFilterClicked()
    }

    fun updateAssignmentsList(assignments: List<Assignment>, assignmentType: AssignmentState)
    fun setRefreshing(refreshing: Boolean)
    fun showFilterButton(show: Boolean)
}

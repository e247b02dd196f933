/*
 * Shows the assignment list for one AssignmentState: it inflates a view binding, labels and
 * colours a header card for the state, and switches vsAssignments between a recycler list and an
 * empty-state panel. Filter-icon taps, item taps coming back from the adapter and swipe-to-refresh
 * gestures are each forwarded to every registered Listener. The presenter pushes data through
 * updateAssignmentsList and ends the spinner through setRefreshing. These calls must come before
 * destroyView, which clears the binding.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentAssignmentNewBinding
import tr.com.privolix.arabee.datamodule.common.AssignmentType
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.Assignment
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentState
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.home.adapter.AssignmentAdapterNew

class AssignmentViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    assignmentType: AssignmentState
) :
    BaseObservableViewMvc<AssignmentView.Listener>(), AssignmentView, AssignmentAdapterNew.AssignmentListener,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Child indices for vsAssignments.displayedChild, so the empty panel must be the first
         * child of the switcher in the layout and the list the second.
         */
        private const val emptyAssignLayout = 0
        private const val dataAssignLayout = 1
    }

    /**
     * The adapter starts with no items, sends item taps back to this class, and gets the state
     * that the screen was built with.
     */
    private val assignmentAdapter = AssignmentAdapterNew(arrayListOf(), this, assignmentType)

    /**
     * Inflated with attachToParent false so that the hosting fragment attaches the root itself;
     * the field is nullable so that destroyView can release it.
     */
    private var _binding: FragmentAssignmentNewBinding? = FragmentAssignmentNewBinding.inflate(inflater, parent, false)
    /**
     * Throws NullPointerException once destroyView has cleared _binding.
     */
    private val binding: FragmentAssignmentNewBinding
        get() = _binding!!

    init {
        setRootView(binding.root)

        binding.collapseTopBar.setOnIconClickListener {
            for (listener in listeners) {
                listener.onAssignmentFilterClicked()
            }
        }

        binding.tvAssignmentType.text = when (assignmentType) {
            AssignmentState.OVERDUE -> rootContext.getString(R.string.overdue_list)
            AssignmentState.DONE -> rootContext.getString(R.string.done_list)
            else -> rootContext.getString(R.string.to_do_list)
        }

        val orange = ContextCompat.getColor(rootContext, R.color.colorYellowLightBorder)
        val green = ContextCompat.getColor(rootContext, R.color.total_time)
        val red = ContextCompat.getColor(rootContext, R.color.lightRed)
        // Orange is only the starting value; the when below replaces it for each of the three
        // states.
        var typeColor = orange

        when (assignmentType) {
            AssignmentState.TODO -> typeColor = orange
            AssignmentState.DONE -> typeColor = green
            AssignmentState.OVERDUE -> typeColor = red
        }
        binding.cvAssignmentType.setCardBackgroundColor(typeColor)

        /* Configure assignment adapter and recycler view */
        binding.rvAssignment.adapter = assignmentAdapter

        // Configure swipe to refresh layout colors
        binding.refLayout.setColorSchemeColors(
            ContextCompat.getColor(
                rootContext,
                R.color.darkPurple
            )
        )
        binding.refLayout.setOnRefreshListener(this)
    }


    override fun updateAssignmentsList(
        assignments: List<Assignment>, assignmentType: AssignmentState
    ) {
        /* Get the fixed standard colors for the assignment type label */
        val orange = ContextCompat.getColor(rootContext, R.color.colorYellowLightBorder)
        val green = ContextCompat.getColor(rootContext, R.color.total_time)
        val red = ContextCompat.getColor(rootContext, R.color.lightRed)
        var typeColor = orange

        // Because this when is an expression it must cover every AssignmentState, so adding a
        // state fails to compile until a branch is added here.
        binding.tvAssignmentType.text = when (assignmentType) {
            AssignmentState.TODO -> rootContext.getString(R.string.to_do_list)
            AssignmentState.OVERDUE -> rootContext.getString(R.string.overdue_list)
            AssignmentState.DONE -> rootContext.getString(R.string.done_list)
        }

        when (assignmentType) {
            AssignmentState.TODO -> typeColor = orange
            AssignmentState.DONE -> typeColor = green
            AssignmentState.OVERDUE -> typeColor = red
        }
        binding.cvAssignmentType.setCardBackgroundColor(typeColor)

        if (assignments.isNotEmpty()) {
            _binding?.vsAssignments?.displayedChild = dataAssignLayout

            assignmentAdapter.updateData(assignments, assignmentType)
        } else {
            _binding?.vsAssignments?.displayedChild = emptyAssignLayout

            setEmptyListViews(assignmentType)
        }
    }

    /**
     * The refresh layout starts its own spinner on a pull, so the presenter calls this with false
     * once reloading ends.
     */
    override fun setRefreshing(refreshing: Boolean) {
        binding.refLayout.isRefreshing = refreshing
    }

    /**
     * Relays the adapter's tap unchanged. The type argument here is an AssignmentType, not the
     * AssignmentState the screen was built with.
     */
    override fun onAssignmentClicked(
        assignId: Long,
        assignTitle: String,
        expiryDate: String,
        assignmentType: AssignmentType
    ) {
        for (listener in listeners) {
            listener.onAssignmentClicked(assignId, assignTitle, expiryDate, assignmentType)
        }
    }

    /**
     * Uses the nullable binding, so calling it after destroyView does nothing instead of throwing.
     */
    override fun showFilterButton(show: Boolean) {
        _binding?.collapseTopBar?.showIcon(show)
    }

    override fun onRefresh() {
        for (listener in listeners) {
            listener.onListRefresh()
        }
    }

    private fun setEmptyListViews(assignmentType: AssignmentState) {
        // Returns without changes if the binding has already been released.
        val incEmptyBinding = _binding?.incEmptyAssignment ?: return

        when (assignmentType) {
            AssignmentState.TODO -> {
                incEmptyBinding.ivEmptyAssign.setImageResource(R.drawable.ic_assignment_to_do_empty)
                incEmptyBinding.tvEmptyAssign.text =
                    rootContext.getString(R.string.empty_todo_assignment_msg)
            }
            AssignmentState.DONE -> {
                incEmptyBinding.ivEmptyAssign.setImageResource(R.drawable.ic_assignment_done_empty)
                incEmptyBinding.tvEmptyAssign.text =
                    rootContext.getString(R.string.empty_done_assignment_msg)
            }
            AssignmentState.OVERDUE -> {
                incEmptyBinding.ivEmptyAssign.setImageResource(R.drawable.ic_assignment_overdue_empty)
                incEmptyBinding.tvEmptyAssign.text =
                    rootContext.getString(R.string.empty_overdue_assignment_msg)
            }
        }
    }

    /**
     * Call this from the fragment's view teardown; after it, any method that reads binding will
     * throw.
     */
    override fun destroyView() {
        _binding = null
    }
}

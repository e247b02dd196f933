/*
 * Builds the assignment filter dialog from a view binding, preselects the radio button for the
 * state it was opened with, and tracks the user's pick in selectedType. The confirm button stays
 * disabled until the pick differs from that starting state. Confirming passes the pick to every
 * registered listener, while closing only notifies them.
 */
package tr.com.privolix.arabee.ui.home.dialog.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.DialogAssignmentFilterBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentState
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class AssignmentFilterViewImpl(
    inflater: LayoutInflater,
    container: ViewGroup?,
    private val assignmentState: AssignmentState
) : BaseObservableViewMvc<AssignmentFilterView.Listener>(), AssignmentFilterView {

    private var _binding: DialogAssignmentFilterBinding? = null
    private val binding get() = _binding!!
    /**
     * Starts equal to the opening state and changes only when a radio button ends up checked.
     */
    private var selectedType: AssignmentState = assignmentState

    init {
        _binding = DialogAssignmentFilterBinding.inflate(inflater, container, false)
        rootView = binding.root
        binding.rlClose.setOnClickListener(this)
        binding.rbToDo.setOnClickListener(this)
        binding.rbDone.setOnClickListener(this)
        binding.rbOverdue.setOnClickListener(this)
        binding.btnDone.setOnClickListener(this)

        when (assignmentState) {
            AssignmentState.TODO -> {
                binding.rbToDo.isChecked = true
            }
            AssignmentState.DONE -> {
                binding.rbDone.isChecked = true
            }
            AssignmentState.OVERDUE -> {
                binding.rbOverdue.isChecked = true
            }
        }
        // Disabled at open because the preselected state equals the opening state, so confirming
        // would change nothing.
        binding.btnDone.isEnabled = false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlClose -> {
                for (listener in listeners) {
                    listener.onCloseClicked()
                }
            }
            R.id.rbToDo -> {
                onRadioButtonClicked(v, AssignmentState.TODO)
            }
            R.id.rbDone -> {
                onRadioButtonClicked(v, AssignmentState.DONE)
            }
            R.id.rbOverdue -> {
                onRadioButtonClicked(v, AssignmentState.OVERDUE)
            }
            R.id.btnDone -> {
                for (listener in listeners) {
                    listener.onChangeTypeClicked(selectedType)
                }
            }
        }
    }

    private fun onRadioButtonClicked(view: View?, type: AssignmentState) {
        if (view is RadioButton && view.isChecked) {
            selectedType = type
        }
        binding.btnDone.isEnabled = selectedType != assignmentState
    }

    override fun destroyView() {
        _binding = null
    }

}

/*
 * Shows a bottom sheet for choosing an assignment filter state and passes the choice to the
 * activity-scoped home view model. The view is built with the model's current assignmentState, and
 * this dialog registers as its listener: closing only dismisses, while picking a type updates the
 * model and then dismisses.
 */
package tr.com.privolix.arabee.ui.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentState
import tr.com.privolix.arabee.ui.home.dialog.view.AssignmentFilterView
import tr.com.privolix.arabee.ui.home.dialog.view.AssignmentFilterViewImpl
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew

@AndroidEntryPoint
class AssignmentFilterDialog :
    BottomSheetDialogFragment(),
    AssignmentFilterView.Listener {

    private lateinit var mView : AssignmentFilterView

    /**
     * Scoped to the host activity, so the update made here reaches the home screen that opened
     * this sheet.
     */
    private val mViewModel: HomeViewModelNew by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before onCreateDialog builds
        // the dialog.
        setStyle(STYLE_NORMAL, R.style.EditableBottomSheetTheme)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // mView is only assigned here, so it must not be read before onCreateView runs.
        mView = AssignmentFilterViewImpl(inflater, container, mViewModel.assignmentState)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onCloseClicked() {
        dismiss()
    }

    override fun onChangeTypeClicked(type: AssignmentState) {
        // The type is stored before dismissing, so the selection is kept even though the sheet
        // closes right after.
        mViewModel.updateAssignType(type)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog, which lets
        // the return type be narrowed.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Open the sheet fully expanded as soon as it is shown
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
            bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

}

/*
 * Shows the current level's course title, level title, description and course image in a bottom
 * sheet, and turns the sheet's three buttons into dismissal or navigation. The fragment builds the
 * view object in onCreateView and registers itself as its listener. In onViewCreated it starts
 * observing level data from the activity-scoped view model and pushes each non-null value into the
 * view. Button taps come back through the Listener callbacks.
 */
package tr.com.privolix.arabee.ui.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.HomeNavNewDirections
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.home.dialog.view.LevelInfoBottomView
import tr.com.privolix.arabee.ui.home.dialog.view.LevelInfoBottomViewImpl
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew
import tr.com.privolix.arabee.utilities.functions.safeNavigate

@AndroidEntryPoint
class LevelInfoBottomDialog : Hilt_LevelInfoBottomDialog(), LevelInfoBottomView.Listener {
    private lateinit var mView: LevelInfoBottomView
    /**
     * Scoped to the host activity, so the same instance outlives this dialog and is shared with
     * anything else in that activity using it.
     */
    private val mViewModel: HomeViewModelNew by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, because onCreateDialog reads the style when it
        // creates the sheet.
        setStyle(STYLE_NORMAL, R.style.EditableBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mView is assigned only here, so observeViewModel and the click callbacks depend on
        // onCreateView having run first.
        mView = LevelInfoBottomViewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendFirebaseScreenNames("levelInfo")
        observeViewModel()
    }

    private fun observeViewModel() {
        mViewModel.syllabusManager.levelLessons.observe(viewLifecycleOwner) {
            // A null value is skipped, leaving whatever the view last showed, and observing with
            // viewLifecycleOwner stops updates once the view is destroyed.
            if (it != null) mView.setLevelViewData(it)
        }
    }

    override fun onCloseClicked() {
        dismiss()
    }

    override fun onChangeLevelClicked() {
        // Uses this dialog's own action, while the courses button below uses an action from the
        // home graph's directions.
        val direction = LevelInfoBottomDialogDirections.actionLevelInfoBottomDialogToLevelsFragment()
        safeNavigate(direction)
    }

    override fun onCheckCoursesClicked() {
        val direction = HomeNavNewDirections.actionToCoursesFragment()
        safeNavigate(direction)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Open the sheet fully expanded as soon as it is shown
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
}

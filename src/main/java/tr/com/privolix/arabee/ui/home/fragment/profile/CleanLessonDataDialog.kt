/*
 * Shows a confirmation dialog, themed with EditableBottomSheetTheme, for wiping lesson data;
 * CleanLessonDataViewImpl builds the layout and reports clicks back to this dialog as its
 * listener. Confirming calls cleanLessonData on the activity-scoped HomeViewModelNew, then
 * dismisses.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.common.BaseDialogFragment
import tr.com.privolix.arabee.ui.home.fragment.profile.view.CleanLessonDataView
import tr.com.privolix.arabee.ui.home.fragment.profile.view.CleanLessonDataViewImpl
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew

@AndroidEntryPoint
class CleanLessonDataDialog : BaseDialogFragment(), CleanLessonDataView.Listener {

    private lateinit var mView: CleanLessonDataView
    /**
     * Obtained from the host activity, so the instance is shared with the activity and outlives
     * this dialog.
     */
    private val mainViewModel: HomeViewModelNew by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.EditableBottomSheetTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = CleanLessonDataViewImpl(inflater, container)
        // Registering before returning the root ensures clicks from the view reach this dialog.
        mView.registerListener(listener = this)
        return mView.rootView
    }

    override fun onCloseClicked() {
        // Dismisses only when clickDelayed() returns non-null; a null result ignores the click.
        clickDelayed()?.let { dismiss() }
    }

    override fun onDeleteConfirmClicked() {
        clickDelayed()?.let {
            // Asks the view model to clean before dismissing, so the request is sent while the
            // dialog is still attached.
            mainViewModel.cleanLessonData()
            dismiss()
        }
    }

}

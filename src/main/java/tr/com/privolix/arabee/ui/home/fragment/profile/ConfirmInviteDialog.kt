/*
 * Bottom-sheet dialog that shows a school name and, on confirm, sends the stored invite code to
 * the settings view model, switching to a success state once the profile update flag turns true.
 * Both strings are read from the arguments in onCreate, before any view exists. The view is built
 * and wired to this listener in onCreateView. Observation starts in onViewCreated, where the view
 * model's loading state drives cancelability and the loading visuals.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.payment.ConfirmInviteCodeRequest
import tr.com.privolix.arabee.ui.common.LoadingState
import tr.com.privolix.arabee.ui.home.fragment.profile.view.ConfirmInviteView
import tr.com.privolix.arabee.ui.home.fragment.profile.view.ConfirmInviteViewImpl
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.SettingsViewModelNew
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp

@AndroidEntryPoint
class ConfirmInviteDialog : Hilt_ConfirmInviteDialog(), ConfirmInviteView.Listener {

    companion object {
        private const val SCHOOL_NAME = "schoolName"
        private const val CODE_STRING = "codeString"
    }

    private lateinit var mView: ConfirmInviteView
    /**
     * The view model is scoped to the settings_nav graph's back-stack entry, so this dialog shares
     * one instance and its flows with the other destinations in that graph.
     */
    private val mViewModel: SettingsViewModelNew by hiltNavGraphViewModels(R.id.settings_nav)

    var schoolName: String = ""
    private var codeString: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.EditableBottomSheetTheme)
        arguments?.let {
            // A missing key or absent arguments leaves each field as an empty string.
            schoolName = it.getString(SCHOOL_NAME,"")
            codeString = it.getString(CODE_STRING,"")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = ConfirmInviteViewImpl(inflater, container)
        mView.registerListener(this)

        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()

        mView.setClassDetails(schoolName)
    }

    private fun observeViewModel() {
        launchInStart(this) {
            mViewModel.loadingState.launchCollectLatest(this) {
                // Back press and outside taps dismiss the sheet only while idle; in any other
                // state it stays open.
                isCancelable = it == LoadingState.IDLE
                mView.setLoadingViews(it == LoadingState.LOADING)
            }

            mViewModel.updateProfileDataCalled.launchCollectLatest(this){
                // A false emission is ignored, so once the success views are shown they are never
                // reverted here.
                if (it) { mView.setConfirmSuccessViews(schoolName) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    override fun onCloseClicked() {
        safeNavigateUp()
    }

    override fun onConfirmClicked() {
        // The request is sent only when clickDelayed() returns non-null.
        clickDelayed()?.let {
            mViewModel.confirmClassJoin(ConfirmInviteCodeRequest(codeString))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                // Expands fully each time the dialog is shown instead of stopping at the peek
                // height.
                bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}

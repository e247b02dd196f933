/*
 * Shows a bottom sheet where the user picks an avatar and a status, passes the choice to
 * AvatarStatusViewModel and closes once the profile update reports a change. onCreateView builds
 * the view from the view model's current values, and the view reports clicks back through the
 * Listener methods. observeViewModel, started in onViewCreated, collects the loading state and the
 * update result. onCreateDialog keeps the sheet expanded, fixed in place and not cancelable, so
 * back presses and outside touches do not dismiss it.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.enums.UserAvatar
import tr.com.privolix.arabee.enums.UserStatus
import tr.com.privolix.arabee.ui.common.LoadingState
import tr.com.privolix.arabee.ui.home.fragment.profile.view.AvatarStatusView
import tr.com.privolix.arabee.ui.home.fragment.profile.view.AvatarStatusViewImpl
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.AvatarStatusViewModel
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class AvatarStatusPickerDialog :
    Hilt_AvatarStatusPickerDialog(),
    AvatarStatusView.Listener {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The style is set in onCreate because it must be in place before onCreateDialog
            // builds the dialog.
            setStyle(STYLE_NORMAL, R.style.EditableBottomSheetTheme)
        }

    private lateinit var mView: AvatarStatusView
    private val mViewModel: AvatarStatusViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model's values seed the view, so the current avatar and status show as
        // selected; mView is assigned here before onViewCreated and onDestroyView use it.
        mView = AvatarStatusViewImpl(inflater, container, mViewModel.currentStatus, mViewModel.currentAvatar)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() = launchInStart(this) {
        mViewModel.loadingState
            .launchCollectLatest(this) { mView.setLoadingViews(it == LoadingState.LOADING) }

        // A body whose changed flag is false leaves the dialog open.
        mViewModel.updateProfile.launchCollectLatest(this) { res ->
            when (val profile = (res as? BaseRes.Body)?.body) {
                // With no body, an Error is shown through handleGeneralError, and any other result
                // is ignored.
                null -> handleGeneralError((res as? BaseRes.Error)?.toUiError() ?: return@launchCollectLatest) {}
                else -> if (profile.changed) safeNavigateUp()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The behaviour is set when the sheet is shown, once the dialog's behavior is
            // available.
            setOnShowListener {
                val dialog = (it as BottomSheetDialog)
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                dialog.behavior.isDraggable = false
                dialog.setCancelable(false)
            }
        }
    }

    override fun onCloseClicked() = safeNavigateUp()

    override fun onDoneClicked(newUserAvatar: UserAvatar, newUserStatus: UserStatus) {
        // When clickDelayed() yields null, the click is dropped.
        clickDelayed() ?: return
        // A true result leaves the dialog open until the updateProfile collector closes it; any
        // other result closes it at once.
        when (mViewModel.updateAvatarStatus(newUserAvatar, newUserStatus)) {
            true -> Unit
            else -> safeNavigateUp()
        }
    }
}

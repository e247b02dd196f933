/*
 * A bottom-sheet dialog that lets the user pick an avatar and saves the choice to the profile
 * through a view model shared across the settings navigation graph. The fragment builds its UI
 * from AvatarPickerViewImpl and registers itself as that view's listener. A close click only
 * dismisses the sheet. An avatar click first sends a profile update request and then dismisses.
 * Each time the sheet is shown it is set to the expanded state.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfileReq
import tr.com.privolix.arabee.enums.AvatarEnum
import tr.com.privolix.arabee.ui.home.fragment.profile.view.AvatarPickerView
import tr.com.privolix.arabee.ui.home.fragment.profile.view.AvatarPickerViewImpl
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.SettingsViewModelNew

@AndroidEntryPoint
class AvatarPickerDialog : BottomSheetDialogFragment(), AvatarPickerView.Listener {

    /**
     * The view model is scoped to the settings_nav graph, so the update lands in the instance the
     * other destinations of that graph share.
     */
    private val mViewModel: SettingsViewModelNew by hiltNavGraphViewModels(R.id.settings_nav)
    private lateinit var mView: AvatarPickerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.EditableBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = AvatarPickerViewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view's binding once the fragment's view is gone; onCreateView builds a fresh
        // view if the dialog is shown again.
        mView.destroyView()
    }

    override fun onCloseClicked() {
        dismiss()
    }

    override fun onAvatarClicked(avatarEnum: AvatarEnum) {
        // Only the avatar field of the request is filled, from the enum's getStrValue; the dialog
        // dismisses straight after issuing the call.
        mViewModel.updateUserProfile(UpdateProfileReq(avatar = avatarEnum.getStrValue()))
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val mBottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs on every show and sets the behavior to expanded, so the sheet does not stay at its
        // default peek height.
        mBottomSheetDialog.setOnShowListener { bottomSheetDialog ->
            (bottomSheetDialog as BottomSheetDialog).behavior.state = STATE_EXPANDED
        }
        return mBottomSheetDialog
    }

}

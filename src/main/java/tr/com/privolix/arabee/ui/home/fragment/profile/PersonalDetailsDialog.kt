/*
 * Shows a full-screen dialog where the user edits personal profile details, using a
 * ProfileViewModel scoped to the profile navigation graph so its state is shared with the graph's
 * other destinations. The view object built in onCreateView renders the screen and reports clicks
 * back through the listener methods. The dialog collects loading, update-result and profile flows
 * and pushes them into the view. Saving closes at once when the view model reports nothing to
 * update; otherwise closing waits for the update result.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.ui.common.BaseActivity
import tr.com.privolix.arabee.ui.common.LoadingState
import tr.com.privolix.arabee.ui.home.fragment.profile.view.PersonalDetailsViewNew
import tr.com.privolix.arabee.ui.home.fragment.profile.view.PersonalDetailsViewNewImpl
import tr.com.privolix.arabee.ui.home.viewModel.ProfileViewModel
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class PersonalDetailsDialog : Hilt_PersonalDetailsDialog(),
    PersonalDetailsViewNew.Listener {

    private lateinit var mView: PersonalDetailsViewNew
    /**
     * Scoped to the profile_nav graph rather than this dialog, so screens reached from here share
     * the same instance.
     */
    private val mViewModel: ProfileViewModel by hiltNavGraphViewModels(R.id.profile_nav)
    /**
     * Holds the email from the latest profile, kept as null when empty.
     */
    private var userEmail: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.DialogResizeTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mView is lateinit and first assigned here, so the collectors and click handlers depend
        // on onCreateView having run.
        mView = PersonalDetailsViewNewImpl(
            inflater,
            container,
            mViewModel.adminUser
        )
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()

        sendFirebaseScreenNames("personalDetailsScreen")
    }

    private fun observeViewModel() {
        launchInStart(this) {
            // Loading States
            mViewModel.loadingState.launchCollectLatest(this) { state ->
                this@PersonalDetailsDialog.isCancelable = state == LoadingState.IDLE
                // The dialog can be dismissed only while IDLE, so a back press or outside touch
                // cannot close it during a request.
                mView.setLoadingViews(state == LoadingState.LOADING)
            }

            // Update Profile State
            mViewModel.updateProfile.launchCollectLatest(this) { res ->
                if (res is BaseRes.Body && res.body?.changed == true) {
                    // Update is successful
                    this@PersonalDetailsDialog.safeNavigateUp()
                } else if (res is BaseRes.Error) {
                    // An error occurred while updating the profile
                    (activity as? BaseActivity)?.handleGeneralErrorOnBase(
                        errorModel = res.toUiError()
                    ) {}
                }
            }

            // Observe states and apply them to the view
            mViewModel.userProfileState.launchCollectLatest(this@launchInStart) { profile ->
                profile?.let { uProfile ->
                    userEmail = uProfile.email.toString().ifEmpty { null }
                    // A null profile is skipped, so the view keeps whatever data it last showed.
                    mView.setProfileData(userProfile = uProfile)
                }

            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()

    }

    override fun onBackClicked() {
        // A null from clickDelayed ends the handler without acting; the other click handlers use
        // the same guard.
        clickDelayed() ?: return

        safeNavigateUp()
    }

    override fun onAvatarClicked() {
        clickDelayed() ?: return

        val directions =
            PersonalDetailsDialogDirections.actionPersonalDetailsDialogToAvatarStatusPickerDialog()
        this.safeNavigate(directions)
    }

    override fun onSaveClicked() {
        clickDelayed() ?: return

        // True means an update was started, and closing is left to the updateProfile collector,
        // which navigates up only when body.changed is true.
        if (!mViewModel.shouldUpdateProfile(mView.getNameString())) {
            safeNavigateUp()
        }
    }

    override fun onEditEmailClicked() {
        clickDelayed() ?: return

        // A null email is sent as an empty string, since orEmpty turns null into "".
        val directions = PersonalDetailsDialogDirections
            .actionPersonalDetailsDialogToEditEmailDialog2(userEmail = userEmail.orEmpty())
        this.safeNavigate(directions)
    }

}

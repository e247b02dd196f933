/*
 * Lets the user pick a streak goal in a dialog and saves it through the profile view model. The
 * layout and clicks live in a StreakView implementation, which reports back through the Listener
 * methods. onDoneClicked forwards the user's choice. observeViewModel reacts to the loading state
 * and the update result: it closes the dialog once the change is saved and passes errors to the
 * hosting activity.
 */
package tr.com.privolix.arabee.ui.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.common.body
import tr.com.privolix.arabee.datamodule.domain.user.StreakType
import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfile
import tr.com.privolix.arabee.ui.common.BaseActivity
import tr.com.privolix.arabee.ui.common.BaseDialogFragment
import tr.com.privolix.arabee.ui.common.LoadingState
import tr.com.privolix.arabee.ui.home.dialog.view.StreakView
import tr.com.privolix.arabee.ui.home.dialog.view.StreakViewImpl
import tr.com.privolix.arabee.ui.home.viewModel.ProfileViewModel
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toUiError

class StreakDialog : BaseDialogFragment(), StreakView.Listener {

    internal lateinit var mView: StreakView
    /**
     * Scoped to the profile_nav graph, so this dialog shares the view model instance with the
     * other destinations in that graph.
     */
    private val mViewModel: ProfileViewModel by hiltNavGraphViewModels(R.id.profile_nav)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogResizeTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mView is assigned only here, so touching it before onCreateView throws. The view is
        // created with StreakType.Easy.
        mView = StreakViewImpl(inflater, container, true, StreakType.Easy)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        sendFirebaseScreenNames("setStreakGoalScreen")
    }

    private fun observeViewModel() {
        launchInStart(this) {
            mViewModel.loadingState.launchCollectLatest(this) { loadingState ->
                isCancelable = loadingState == LoadingState.IDLE
                mView.setLoadingViews(loadingState == LoadingState.LOADING)
            }

            mViewModel.updateProfile.launchCollectLatest(this) { res ->
                if (res.body?.changed == true) {
                    safeNavigateUp()
                } else if (res is BaseRes.Error) {
                    (activity as? BaseActivity)?.apply {
                        handleGeneralErrorOnBase(res.toUiError()) { }
                    }
                }
            }
        }
    }

    override fun onDoneClicked(newStreak: StreakType) {
        // This only starts the save. The dialog closes later, when updateProfile reports the
        // change.
        mViewModel.setStreakChallenge(newStreak)
    }

    override fun onStartAgainClicked() {
        //no implementation
    }
}

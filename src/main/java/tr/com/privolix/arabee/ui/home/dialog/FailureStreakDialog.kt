/*
 * Shows a streak-failure dialog whose StreakView sends clicks back through the Listener interface,
 * while ProfileViewModel flows control its loading state and closing. The view is built in
 * onCreateView before onViewCreated starts collecting, so mView is set before any collector uses
 * it. Pressing start-again moves the view to its next screen. Picking a streak calls
 * setStreakChallenge, and any userMeta emission closes the dialog.
 */
package tr.com.privolix.arabee.ui.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.user.StreakType
import tr.com.privolix.arabee.datamodule.domain.user.UserMeta
import tr.com.privolix.arabee.ui.common.BaseActivity
import tr.com.privolix.arabee.ui.common.LoadingState
import tr.com.privolix.arabee.ui.home.dialog.view.StreakView
import tr.com.privolix.arabee.ui.home.dialog.view.StreakViewImpl
import tr.com.privolix.arabee.ui.home.viewModel.ProfileViewModel
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class FailureStreakDialog : Hilt_FailureStreakDialog(), StreakView.Listener {

    /**
     * Scoped to this fragment through viewModels(), so the dialog has its own ProfileViewModel
     * instance.
     */
    private val mViewModel : ProfileViewModel by viewModels()

    lateinit var mView : StreakView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogResizeTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = StreakViewImpl(inflater, container, false, StreakType.Easy)
        // Registers this fragment so the view's start-again and done clicks reach
        // onStartAgainClicked and onDoneClicked.
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        sendFirebaseScreenNames("streakFailedScreen")
    }

    private fun observeViewModel() {
        launchInStart(this) {

            // In any state other than IDLE, back press and outside touches cannot dismiss the
            // dialog; the loading views show only for LOADING.
            mViewModel.loadingState.launchCollectLatest(this) { loadingState->
                isCancelable = loadingState == LoadingState.IDLE
                mView.setLoadingViews(loadingState == LoadingState.LOADING)
            }

            // Every userMeta emission closes the dialog, whether it is a success or an error; the
            // result itself is not read.
            mViewModel.userMeta.launchCollectLatest(this) { res:BaseRes<UserMeta> -> safeNavigateUp() }

            // A Body result needs no action here. Only a BaseRes.Error is turned into a UI error
            // and passed to the host activity's handler, and nothing happens if the activity is
            // not a BaseActivity.
            mViewModel.updateProfile.launchCollectLatest(this) { res -> (res as? BaseRes.Body)?.body?.takeIf { it.changed }
                ?: (res as? BaseRes.Error)?.let { (activity as? BaseActivity)?.handleGeneralErrorOnBase(it.toUiError()) {} }
            }
        }
    }

    override fun onStartAgainClicked() {
        // Moves on only when clickDelayed() returns non-null; otherwise the click is ignored.
        clickDelayed()?.run {
            mView.nextScreen()
            sendFirebaseScreenNames("setStreakGoalScreen")
        }
    }

    override fun onDoneClicked(newStreak: StreakType) {
        mViewModel.setStreakChallenge(newStreak)
    }

}

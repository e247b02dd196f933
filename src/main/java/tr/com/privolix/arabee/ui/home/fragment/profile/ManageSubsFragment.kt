/*
 * Shows the user's subscription details and lets them go back or open the link for managing
 * subscriptions. The fragment builds ManageSubsViewImpl in onCreateView, registers itself as its
 * listener, fills it from the settings ViewModel in onViewCreated and releases it in
 * onDestroyView.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.home.fragment.profile.view.ManageSubsView
import tr.com.privolix.arabee.ui.home.fragment.profile.view.ManageSubsViewImpl
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.SettingsViewModelNew
import tr.com.privolix.arabee.utilities.functions.openLink
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp

@AndroidEntryPoint
class ManageSubsFragment : Hilt_ManageSubsFragment(), ManageSubsView.Listener {

    /**
     * Scoped to the settings_nav graph, so this instance is shared with the other destinations in
     * that graph and does not belong to this fragment alone.
     */
    private val mViewModel: SettingsViewModelNew by hiltNavGraphViewModels(R.id.settings_nav)

    private lateinit var mView: ManageSubsView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        assignFadeTransition()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = ManageSubsViewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mView.setSubInfoViews(mViewModel.getUserSubInfo())

    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    override fun onBackClicked() {
        // Both click handlers return at once when clickDelayed() gives null.
        clickDelayed() ?: return
        safeNavigateUp()
    }

    override fun onCancelSubClicked() {
        clickDelayed() ?: return
        // The link comes from the subscriptionsLink string resource and is opened only through the
        // base activity.
        runBaseActivity {
            openLink(this, getString(R.string.subscriptionsLink), sentryUser)
        }
    }

}

/*
 * Lists the other apps that languageUtils returns for the current lang, and opens an app's Android
 * link when its row is tapped. The fragment creates MoreByUsViewNewImpl in onCreateView and
 * registers itself for back and app clicks. It logs the screen name and fills the view in
 * onViewCreated, then destroys the view in onDestroyView.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.general.OurApp
import tr.com.privolix.arabee.ui.home.fragment.profile.view.MoreByUsViewNew
import tr.com.privolix.arabee.ui.home.fragment.profile.view.MoreByUsViewNewImpl
import tr.com.privolix.arabee.utilities.functions.openLink
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp

@AndroidEntryPoint
class MoreByUsFragmentNew : Hilt_MoreByUsFragmentNew(), MoreByUsViewNew.Listener {

    private lateinit var mView: MoreByUsViewNew

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fade-through entry animation; its length is read from the reply_motion_duration_large
        // integer resource and turned into the Long the transition needs.
        enterTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = MoreByUsViewNewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sendFirebaseScreenNames("moreByLanvoVexScreen")

        // A null result leaves the view with no apps set.
        languageUtils.getOurApps(lang)?.let {
            mView.setOurApps(it)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    override fun onBackClicked() {
        // Unlike onOurAppClicked, going back is not gated by clickDelayed().
        safeNavigateUp()
    }

    override fun onOurAppClicked(appInfo: OurApp) {
        clickDelayed() ?: return
        // An app with an empty androidLink is ignored, so tapping it does nothing.
        if (appInfo.androidLink.isNotEmpty()) {
            runBaseActivity {
                openLink(this, appInfo.androidLink, sentryUser)
            }
        }
    }

}

/*
 * Declares a screen listing other apps. It receives the list to show and tells observers about
 * back clicks and which OurApp entry was tapped.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.general.OurApp
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface MoreByUsViewNew : ObservableViewMvc<MoreByUsViewNew.Listener>,
    View.OnClickListener, ViewBindingTriggers {

    fun setOurApps(appList: List<OurApp>)

    interface Listener {
        fun onBackClicked()
        fun onOurAppClicked(appInfo: OurApp)
    }
}

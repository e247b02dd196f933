/*
 * Declares a subscription management screen that displays a SubscriptionInfo and reports back and
 * cancel-subscription clicks to its observers.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.user.SubscriptionInfo
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface ManageSubsView : ObservableViewMvc<ManageSubsView.Listener>,
    View.OnClickListener, ViewBindingTriggers {

    fun setSubInfoViews(userSubInfo: SubscriptionInfo)

    interface Listener {
        fun onBackClicked()
        fun onCancelSubClicked()
    }
}

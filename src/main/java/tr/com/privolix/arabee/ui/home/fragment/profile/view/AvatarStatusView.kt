/*
 * Contract for the avatar and status picker view: listeners hear a close request or the chosen
 * avatar and status pair, and the view can be put into a loading state.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.View
import tr.com.privolix.arabee.enums.UserAvatar
import tr.com.privolix.arabee.enums.UserStatus
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface AvatarStatusView :
    ObservableViewMvc<AvatarStatusView.Listener>, View.OnClickListener, ViewBindingTriggers {
    interface Listener {
        fun onCloseClicked()

        fun onDoneClicked(newUserAvatar: UserAvatar, newUserStatus: UserStatus)
    }

    fun setLoadingViews(loading: Boolean)
}

/*
 * Defines the contract between the avatar picker view and its owner. The view reports either a
 * close click or the chosen AvatarEnum to each registered Listener.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.View
import tr.com.privolix.arabee.enums.AvatarEnum
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface AvatarPickerView : ObservableViewMvc<AvatarPickerView.Listener>, View.OnClickListener, ViewBindingTriggers {

    interface Listener{
        fun onCloseClicked()
        fun onAvatarClicked(avatarEnum: AvatarEnum)
    }
}

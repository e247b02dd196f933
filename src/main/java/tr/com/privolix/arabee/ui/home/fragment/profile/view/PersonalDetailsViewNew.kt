/*
 * Contract for the personal details screen: the presenter fills it from a UserProfile, reads the
 * edited name back with getNameString, toggles loading, and receives save, avatar, email-edit and
 * back taps through Listener.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.View

import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.ui.common.basemvc.LoadingViews
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface PersonalDetailsViewNew : ObservableViewMvc<PersonalDetailsViewNew.Listener>, View.OnClickListener, ViewBindingTriggers, LoadingViews {
    fun getNameString() : String

    interface Listener {
        fun onSaveClicked()
        fun onAvatarClicked()
        fun onEditEmailClicked()
        fun onBackClicked()
    }

    fun setProfileData(userProfile: UserProfile)
}

package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfile
import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfileReq
import tr.com.privolix.arabee.datamodule.reopository.UserRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.enums.UserAvatar
import tr.com.privolix.arabee.enums.UserStatus
import tr.com.privolix.arabee.ui.common.BaseViewModel
import tr.com.privolix.arabee.utilities.UserProfileHelper

@HiltViewModel
class AvatarStatusViewModel @Inject constructor(
    private val userRepo: UserRepo,
    private val userProfileHelper: UserProfileHelper,
    private val dataStoreManager: DataStoreManager
) : BaseViewModel() {

    private val _updateProfile: Channel<BaseRes<UpdateProfile?>> =
        Channel()

    val updateProfile: Flow<BaseRes<UpdateProfile?>> =
        _updateProfile.receiveAsFlow()

    /**
     * Read once when the view model is created; a later successful update does not refresh these,
     * so later calls compare against the opening values.
     */
    val currentAvatar: UserAvatar =
        UserAvatar.createAvatar(userProfileHelper.userProfileState.value?.avatar)
    val currentStatus: UserStatus =
        UserStatus.createStatus(userProfileHelper.userProfileState.value?.avatarStatus)

    /**
     * Puts only the fields that differ into the request. Returns false, with no request made and
     * nothing sent on updateProfile, when neither changed.
     */
    fun updateAvatarStatus(
        newUserAvatar: UserAvatar,
        newUserStatus: UserStatus
    ): Boolean {
        var shouldUpdate = false
        var profileObj = UpdateProfileReq()
        if (newUserAvatar != currentAvatar) {
            profileObj = profileObj.copy(avatar = newUserAvatar.strValue)
            shouldUpdate = true
        }
        if(newUserStatus!=currentStatus){
            profileObj = profileObj.copy(avatarStatus = newUserStatus.strValue)
            shouldUpdate = true
        }
        if (shouldUpdate) updateUserProfile(profileObj)
        return shouldUpdate
    }

    private fun updateUserProfile(userProfileRequest: UpdateProfileReq) {
        launchWithLoading(viewModelScope) { scope, loader ->
            scope.launch {
                val result = userRepo.submitUpdateUserInfo(dataStoreManager.authToken,userProfileRequest)
                // Local profile state changes only for a Body with a non-null body; any other
                // result is still sent on to the collector.
                if ((result as? BaseRes.Body)?.body != null) handleUpdateProfile(
                    userProfileRequest
                )
                loader.hide()
                _updateProfile.send(result)
            }
        }
    }


    private fun handleUpdateProfile(
        userProfileRequest: UpdateProfileReq
    ) {
        // Only non-null request fields are copied into the helper.
        userProfileRequest.avatar?.let { userProfileHelper.updateUserAvatar(it) }
        userProfileRequest.avatarStatus?.let { userProfileHelper.updateUserAvatarStatus(it) }
    }

}

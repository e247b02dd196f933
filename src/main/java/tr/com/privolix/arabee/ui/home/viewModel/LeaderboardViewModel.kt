/*
 * Holds leaderboard screen state: the leaderboard result as a StateFlow, the user profile state
 * shared from UserProfileHelper, and stored-user and league values read from and written to
 * DataStoreManager. Nothing loads at creation; callers trigger getLeaderboardInfo and can reset
 * the result with clearLeaderboard. setNewUserLeagueId writes the value that getUserLeagueId later
 * reads back.
 */
package tr.com.privolix.arabee.ui.home.viewModel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.user.LeaderboardInfoRes
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.enums.UserAvatar
import tr.com.privolix.arabee.enums.UserStatus
import tr.com.privolix.arabee.ui.common.BaseViewModel
import tr.com.privolix.arabee.usecase.GetLeaderboardUseCase
import tr.com.privolix.arabee.utilities.MutableResStateFlow
import tr.com.privolix.arabee.utilities.UserProfileHelper

@HiltViewModel
class LeaderboardViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val getLeaderboardUseCase: GetLeaderboardUseCase,
    userProfileHelper: UserProfileHelper,
) : BaseViewModel() {

    /**
     * Taken from the injected helper, so profile changes made through it show up here as well.
     */
    val userProfileState = userProfileHelper.userProfileState

    private val _leaderboard: MutableStateFlow<BaseRes<LeaderboardInfoRes>> = MutableResStateFlow()
    val leaderboard = _leaderboard.asStateFlow()

    fun getGuestUser(): Boolean = dataStoreManager.storedUser.isGuest

    fun getUserId(): Long = dataStoreManager.storedUser.userId

    fun getUserLeagueId(): Long = dataStoreManager.userLeagueId

    /**
     * If the profile has not loaded, null is passed and UserAvatar.createAvatar decides the
     * result.
     */
    fun getCurrentAvatar(): UserAvatar = UserAvatar.createAvatar(userProfileState.value?.avatar)

    fun getCurrentStatus(): UserStatus {
        return UserStatus.createStatus(userProfileState.value?.avatarStatus)
    }

    /**
     * Each call launches a separate coroutine, so with overlapping calls the last one to finish
     * sets the value.
     */
    fun getLeaderboardInfo() {
        viewModelScope.launch {
            _leaderboard.value = getLeaderboardUseCase()
        }
    }

    fun clearLeaderboard() {
        // Resets to Empty so collectors stop seeing the previous leaderboard result.
        _leaderboard.value = BaseRes.Empty()
    }

    fun setNewUserLeagueId(userLeagueId: Long) {
        // Persisted through DataStoreManager; the next getUserLeagueId call returns this value.
        dataStoreManager.userLeagueId = userLeagueId
    }

}

/*
 * Declares the contract for the profile screen. The controller pushes personal details, the
 * monthly progress, stats and the day-streak challenge. The view reports navigation to settings,
 * account and goal screens and requests for the next or previous month through Listener.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.View

import tr.com.privolix.arabee.datamodule.domain.user.DayStreakChallenge
import tr.com.privolix.arabee.datamodule.domain.user.MonthProgress
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers
import tr.com.privolix.arabee.utilities.profile.ProfileStats

interface ProfileView : ObservableViewMvc<ProfileView.Listener>, View.OnClickListener,
    ViewBindingTriggers {
    interface Listener {
        fun onSettingsClicked()
        fun onAccountDetailsClicked()
        fun onCreateAccountClicked()
        fun onLoginClicked()
        fun onSetGoalClicked()
        /**
         * Month navigation is a request to the listener; the view shows a new month only once
         * setMonthProgress is called with the result.
         */
        fun getNextMonthProgress()
        fun getPreviousMonthProgress()
    }

    fun setPersonalDetails(userProfile: UserProfile)
    fun setMonthProgress(monthProgress: MonthProgress)
    fun setProfileStats(profileStats: ProfileStats)
    fun setDayStreakChallenge(dayStreakChallenge: DayStreakChallenge)
}

/*
 * Declares the home screen's data contract: trigger methods that load or reload profile, meta and
 * home data, plus the observable results they feed, so callers start a fetch and then observe
 * instead of getting a return value.
 */
package tr.com.privolix.arabee.ui.home.viewModel

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.user.DailyStats
import tr.com.privolix.arabee.datamodule.domain.user.HomePage
import tr.com.privolix.arabee.datamodule.domain.user.UserMeta
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile

interface HomePageManager {
    fun dataInitExternally()
    fun getHomeData_2()
    fun fetchAllDataAgain()
    fun fetchDataAgain()
    fun refreshUserMeta()
    fun getUserProfileData()
    val userProfile: LiveData<BaseRes<UserProfile>>
    val userMeta: LiveData<BaseRes<UserMeta>>
    fun getDailyStats(): DailyStats?
    val homeData: List<HomePage>?
    val metaOffer: Flow<Boolean>
    /**
     * StateFlow always holds a current value, so readers get a point total without waiting for an
     * emission.
     */
    val todayHoneyPoint: StateFlow<Int>
    val totalHoneyPoint: StateFlow<Int>
    val dataState: LiveData<DataCountState>
}

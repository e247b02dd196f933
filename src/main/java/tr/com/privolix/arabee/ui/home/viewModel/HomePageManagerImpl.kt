/*
 * Gathers the home screen's data (user profile, user meta with its home page entries, daily stats
 * and honey points) from local stores and use cases, and exposes it as state flows, LiveData and a
 * flow. Each finished source calls oneLoaded, which advances the shared DataCount and switches
 * dataState from DATA_EMPTY to DATA_READY once the count reports ready. The stored daily stats
 * count at construction, and the home page list counts once it comes from the file cache or a meta
 * response. After the first load, fetchAllDataAgain notifies the count and reloads everything,
 * while fetchDataAgain only notifies it and then publishes DATA_UPDATED. Meta responses overwrite
 * daily stats and points, and a still-valid payment offer is signalled through a channel.
 */
package tr.com.privolix.arabee.ui.home.viewModel

import androidx.lifecycle.asLiveData
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.user.DailyStats
import tr.com.privolix.arabee.datamodule.domain.user.HomePage
import tr.com.privolix.arabee.datamodule.domain.user.UserMeta
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.datastore.FileStoreManager
import tr.com.privolix.arabee.usecase.GetUserMetaUseCase
import tr.com.privolix.arabee.usecase.GetUserProfileUseCase
import tr.com.privolix.arabee.utilities.MutableResStateFlow
import tr.com.privolix.arabee.utilities.UserProfileHelper
import tr.com.privolix.arabee.utilities.functions.getPresentDayIndex

class HomePageManagerImpl(
    private val dataStoreManager: DataStoreManager,
    private val userProfileHelper: UserProfileHelper,
    private val coroutineScope: CoroutineScope,
    private val localDataSource: FileStoreManager,
    private val getUserMetaUseCase: GetUserMetaUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase
) : HomePageManager {

    /**
     * Filled from the file cache or from a successful meta response, and only readable from
     * outside.
     */
    override var homeData: List<HomePage>? = null
        private set

    private val _userProfile = MutableResStateFlow<UserProfile>()
    private val _userMeta = MutableResStateFlow<UserMeta>()
    /**
     * Rendezvous channel, so a send suspends its coroutine until a collector of metaOffer takes
     * the value, and each value reaches just one collector.
     */
    private val _metaOffer = Channel<Boolean>()
    private val _dataState: MutableStateFlow<DataCountState> =
        MutableStateFlow(DataCountState(DataSate.DATA_EMPTY))
    /**
     * Declared before _dailyStats because that initializer already calls oneLoaded, which needs
     * dataCount and _dataState to exist.
     */
    private val dataCount = DataCount()

    // The locally stored daily stats count as one loaded data source
    private var _dailyStats: DailyStats? = dataStoreManager.dailyStatsObj.also { oneLoaded() }


    private val _totalHoneyPoint: MutableStateFlow<Int> =
        MutableStateFlow(dataStoreManager.totalHoneyPoints)
    private val _todayHoneyPoint: MutableStateFlow<Int> =
        MutableStateFlow(dataStoreManager.todayHoneyPoints)

    override val totalHoneyPoint: StateFlow<Int> = _totalHoneyPoint.asStateFlow()

    override val todayHoneyPoint: StateFlow<Int> = _todayHoneyPoint.asStateFlow()

    override val userProfile = _userProfile.asLiveData()
    override val userMeta = _userMeta.asLiveData()
    override val dataState = _dataState.asLiveData()
    override val metaOffer = _metaOffer.receiveAsFlow()

    /**
     * Runs after all property initializers, so the daily stats source has already been counted
     * here.
     */
    init {
        getUserProfileData()
        getHomeData_2()
        checkMetaOffer()
    }

    private fun getHasOfferDiscount(): Boolean {
        val offer = dataStoreManager.paymentOffer
        val expireDate: Long = offer.offerExpireInSecs
        // Zero means there is no offer; otherwise the expiry is in epoch seconds, e.g. expiry 1000
        // with now 999 gives true.
        if (expireDate != 0L) {
            val presentSec: Long = Calendar.getInstance().timeInMillis / 1000
            if (expireDate > presentSec) return true
        }
        return false
    }

    private fun getTodayStats(): Int {
        return dataStoreManager.todayStatsUpdated
    }

    private fun setTodayStats(value: Int) {
        dataStoreManager.todayStatsUpdated = value
    }

    private fun checkMetaOffer() {
        coroutineScope.launch {
            if (getHasOfferDiscount()) {
                _metaOffer.send(true)
            }
        }
    }

    override fun getUserProfileData() {
        val userProfileFromHelper = userProfileHelper.userProfileState.value
        if (userProfileFromHelper != null) {
            _userProfile.value = BaseRes.Body(userProfileFromHelper)
        } else {
            fetchUserProfile()
        }
    }

    // Counts one finished data source and publishes READY once all of them are in
    private fun oneLoaded() {
        dataCount.dataLoaded()
        if (dataCount.dataReady) {
            _dataState.value = DataCountState(DataSate.DATA_READY)
        }
    }

    override fun fetchAllDataAgain() {
        // Skips refetching until the first load has reached READY.
        if (dataState.value?.state == DataSate.DATA_EMPTY) {
            return
        }
        dataCount.fetchAllDataAgain()
        updateHoneyPoints()
        updateTodayStat()
        getUserProfileData()
        getHomeData_2()
    }

    private fun updateHoneyPoints() {
        _totalHoneyPoint.value = dataStoreManager.totalHoneyPoints
        _todayHoneyPoint.value = dataStoreManager.todayHoneyPoints
    }

    private fun updateTodayStat() {
        val dailyStats = getDailyStats()
        // Runs only when the stored flag is non-zero and stats exist, and clears the flag first so
        // the same day is not counted again.
        if (getTodayStats() != 0 && dailyStats != null) {
            setTodayStats(0)
            // Index 1 to 6 maps to Tuesday to Sunday and anything else to Monday, e.g. 3 marks
            // Thursday.
            when (getPresentDayIndex()) {
                1 -> {
                    if (!dailyStats.dailyStreak.tuesday) {
                        // Mutates the same object that getDailyStats returns, so the change shows
                        // wherever those stats are read.
                        getDailyStats()?.dailyStreak?.tuesday = true
                        increaseUserStat()
                    }
                }

                2 -> {
                    if (!dailyStats.dailyStreak.wednesday) {
                        getDailyStats()?.dailyStreak?.wednesday = true
                        increaseUserStat()
                    }
                }

                3 -> {
                    if (!dailyStats.dailyStreak.thursday) {
                        getDailyStats()?.dailyStreak?.thursday = true
                        increaseUserStat()
                    }
                }

                4 -> {
                    if (!dailyStats.dailyStreak.friday) {
                        getDailyStats()?.dailyStreak?.friday = true
                        increaseUserStat()
                    }
                }

                5 -> {
                    if (!dailyStats.dailyStreak.saturday) {
                        getDailyStats()?.dailyStreak?.saturday = true
                        increaseUserStat()
                    }
                }

                6 -> {
                    if (!dailyStats.dailyStreak.sunday) {
                        getDailyStats()?.dailyStreak?.sunday = true
                        increaseUserStat()
                    }
                }

                else -> {
                    if (!dailyStats.dailyStreak.monday) {
                        getDailyStats()?.dailyStreak?.monday = true
                        increaseUserStat()
                    }
                }
            }
            // Counted only when the flag was set; otherwise this source does not advance the
            // count.
            oneLoaded()
        }
    }

    private fun increaseUserStat() {
        getDailyStats()?.let {
            it.totalActiveDays++
            it.totalDaysInRow++
            if (it.totalDaysInRow > it.maxTotalDaysInRow) {
                // A single step is enough because the run grows by one, e.g. run 4 and max 4
                // become run 5 and max 5.
                it.maxTotalDaysInRow++
            }
        }
    }

    override fun fetchDataAgain() {
        if (dataState.value?.state == DataSate.DATA_EMPTY) {
            return
        }
        dataCount.fetchDataAgain()
        if (dataCount.dataReady) {
            // Reports UPDATED rather than READY, so observers can tell a refresh from the first
            // load.
            _dataState.value = DataCountState(DataSate.DATA_UPDATED)
        }
    }

    override fun getHomeData_2() {
        // The cached list wins; the network is only asked when no cache exists, and a failed or
        // empty response never counts this source.
        localDataSource.homePageData?.let {
            homeData = it
            oneLoaded()
        } ?: getUserMeta {
            this.homeData = it
            oneLoaded()
        }
    }

    override fun dataInitExternally() {
        oneLoaded()
    }

    override fun refreshUserMeta() {
        // Empty callback: stats, points and userMeta are refreshed, but homeData and the count
        // stay untouched.
        getUserMeta { }
    }

    private fun getUserMeta(unit: (List<HomePage>) -> Unit) {
        coroutineScope.launch {
            val userMetaRes = getUserMetaUseCase()

            when (userMetaRes) {
                is BaseRes.Body -> {
                    userMetaRes.body?.let {
                        setMetaStatsData(it)
                        checkMetaOffer()
                        unit(it.homePage)
                    }
                }

                else -> {}
            }
            // Published after the stats and points are updated, and also when the result is not a
            // Body.
            _userMeta.value = userMetaRes
        }
    }

    private fun fetchUserProfile() {
        coroutineScope.launch {
            val userProfileRes = getUserProfileUseCase()

            _userProfile.value = userProfileRes
        }
    }

    private fun setMetaStatsData(body: UserMeta) {
        _dailyStats = body.dailyStats
        _totalHoneyPoint.value = body.honeyPoints
        // Today's points are taken from the server's per-day points using the same day index as
        // the streak logic.
        _todayHoneyPoint.value = body.dailyStats.honeyPoints.getTodayPoints(getPresentDayIndex())
    }

    override fun getDailyStats(): DailyStats? {
        return _dailyStats
    }

}

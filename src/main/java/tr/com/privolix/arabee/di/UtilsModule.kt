/*
 * Binds each app-wide helper interface to its implementation in the Hilt singleton component, so
 * every injection site asking for an interface gets the same implementation instance for the app's
 * lifetime. @Binds only declares the mapping, and Hilt constructs the implementation itself, so
 * each Impl must be constructible by Hilt. To add a helper, write one abstract @Binds method with
 * the implementation as its only parameter and the interface as its return type.
 */
package tr.com.privolix.arabee.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.datastore.DataStoreManagerImpl
import tr.com.privolix.arabee.datastore.FileStoreManager
import tr.com.privolix.arabee.datastore.FileStoreManagerImpl
import tr.com.privolix.arabee.model.home.UserConfigManger
import tr.com.privolix.arabee.model.home.UserConfigMangerImpl
import tr.com.privolix.arabee.sync.manager.SyncManager
import tr.com.privolix.arabee.sync.manager.SyncManagerImpl
import tr.com.privolix.arabee.sync.network.NetworkMonitor
import tr.com.privolix.arabee.sync.network.NetworkMonitorImpl
import tr.com.privolix.arabee.uinew.glance_app_widget.StreakWidgetManager
import tr.com.privolix.arabee.uinew.glance_app_widget.StreakWidgetManagerImpl
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtilsImpl
import tr.com.privolix.arabee.utilities.audio.AudioHelperImplNew
import tr.com.privolix.arabee.utilities.audio.AudioHelperNew
import tr.com.privolix.arabee.utilities.locale.LanguageUtils
import tr.com.privolix.arabee.utilities.locale.LanguageUtilsImpl
import tr.com.privolix.arabee.utilities.sharedpreferences.SharedPref
import tr.com.privolix.arabee.utilities.sharedpreferences.SharedPrefImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class UtilsModule {

    @Singleton
    @Binds
    abstract fun bindAudioHelper(audioHelperImpl: AudioHelperImplNew): AudioHelperNew

    /**
     * Swapping an implementation, for example in tests, means replacing this binding in the
     * singleton component rather than editing the injection sites.
     */
    @Singleton
    @Binds
    abstract fun bindSharedPref(sharedPrefImpl: SharedPrefImpl): SharedPref

    @Singleton
    @Binds
    abstract fun bindsDataStoreManager(dataStoreManagerImpl: DataStoreManagerImpl): DataStoreManager

    @Singleton
    @Binds
    abstract fun bindsFileStoreManager(fileStoreManagerImpl: FileStoreManagerImpl): FileStoreManager

    @Singleton
    @Binds
    abstract fun bindUserConfigManager(userConfigMangerImpl: UserConfigMangerImpl): UserConfigManger

    @Singleton
    @Binds
    abstract fun bindAnalyticsUtils(analyticsUtils: AnalyticsUtilsImpl): AnalyticsUtils

    @Singleton
    @Binds
    abstract fun bindStreakWidgetManager(streakWidgetManagerImpl: StreakWidgetManagerImpl): StreakWidgetManager

    @Singleton
    @Binds
    abstract fun bindLanguageUtils(languageUtilsImpl: LanguageUtilsImpl): LanguageUtils

    @Singleton
    @Binds
    abstract fun bindsNetworkMonitor(networkMonitorImpl: NetworkMonitorImpl): NetworkMonitor

    @Singleton
    @Binds
    abstract fun bindsSyncManager(syncManagerImpl: SyncManagerImpl): SyncManager
}

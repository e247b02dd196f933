package tr.com.privolix.arabee

import androidx.work.Configuration

import dagger.hilt.EntryPoints
import dagger.hilt.android.HiltAndroidApp

import io.sentry.android.core.performance.AppStartMetrics

import javax.inject.Inject

import tr.com.privolix.arabee.di.SyncWorkerEntryPoint
import tr.com.privolix.arabee.sync.network.NetworkMonitor
import tr.com.privolix.arabee.uinew.glance_app_widget.StreakWidgetManager
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

@HiltAndroidApp
class MyApp : Hilt_MyApp(), Configuration.Provider {

    @Inject
    lateinit var languageUtils: LanguageUtils

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var streakWidgetManager: StreakWidgetManager

    /**
     * WorkManager starts on demand with Hilt's worker factory, so @HiltWorker workers get their
     * bindings. The factory comes through the entry point, as no injected field holds it.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(EntryPoints.get(this, SyncWorkerEntryPoint::class.java).hiltSyncWorkerFactory())
            .build()

    override fun onCreate() {
        // This runs before super.onCreate() so that start timing also covers Hilt setup.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()
        // Injected fields are only assigned inside super.onCreate().
        languageUtils.setDefaultLocale()
        streakWidgetManager.schedule()
        AppStartMetrics.onApplicationPostCreate(this)
    }
}

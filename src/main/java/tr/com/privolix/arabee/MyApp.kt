package tr.com.privolix.arabee

import android.app.Application

import dagger.hilt.android.HiltAndroidApp

import io.sentry.android.core.performance.AppStartMetrics

import javax.inject.Inject

import tr.com.privolix.arabee.sync.network.NetworkMonitor
import tr.com.privolix.arabee.uinew.glance_app_widget.StreakWidgetManager
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

@HiltAndroidApp
class MyApp : Application() {

    @Inject
    lateinit var languageUtils: LanguageUtils

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var streakWidgetManager: StreakWidgetManager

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

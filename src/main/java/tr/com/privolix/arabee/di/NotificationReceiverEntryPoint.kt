/*
 * Singleton-component Hilt entry point that returns the app-wide LanguageUtils binding to code
 * Hilt cannot inject directly.
 */
package tr.com.privolix.arabee.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

@EntryPoint
@InstallIn(SingletonComponent::class)
interface NotificationReceiverEntryPoint {
    fun languageUtils(): LanguageUtils
}

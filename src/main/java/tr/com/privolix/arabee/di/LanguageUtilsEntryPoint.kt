/*
 * Singleton-component entry point that exposes LanguageUtils as a property; AppEntryPoints and
 * NotificationReceiverEntryPoint expose the same binding through functions.
 */
package tr.com.privolix.arabee.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LanguageUtilsEntryPoint {
    val languageUtils : LanguageUtils
}

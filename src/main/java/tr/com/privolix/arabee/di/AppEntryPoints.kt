/*
 * Singleton-component Hilt entry point that exposes LanguageUtils to code Hilt does not inject
 * directly.
 */
package tr.com.privolix.arabee.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppEntryPoints {

    fun getLanguageUtils() : LanguageUtils
}

/*
 * Singleton-component Hilt entry point that returns the DataStoreManager binding to code outside
 * Hilt injection.
 */
package tr.com.privolix.arabee.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import tr.com.privolix.arabee.datastore.DataStoreManager

@EntryPoint
@InstallIn(SingletonComponent::class)
interface DataStoreEntryPoint {
    fun dataStoreManager(): DataStoreManager
}

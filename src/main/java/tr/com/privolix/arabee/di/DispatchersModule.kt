/*
 * Binds CoroutineDispatcher under the Dispatcher qualifier, mapping IO to Dispatchers.IO and
 * Default to Dispatchers.Default. The providers are unscoped, but each returns the same shared
 * kotlinx dispatcher object.
 */
package tr.com.privolix.arabee.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
internal object DispatchersModule {

    @Provides
    @Dispatcher(AppDispatcher.IO)
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Dispatcher(AppDispatcher.Default)
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}

/*
 * Supplies objects that live as long as one ViewModel, so each ViewModel gets its own
 * PodcastServiceConnection and BatchUtil, shared only among that ViewModel's dependencies.
 */
package tr.com.privolix.arabee.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.services.podcast.PodcastServiceConnection
import tr.com.privolix.arabee.utilities.BatchUtil

@Module
@InstallIn(ViewModelComponent::class)
object ViewModelModule {
    @ViewModelScoped
    @Provides
    fun providePodcastServiceConnection(@ApplicationContext context: Context): PodcastServiceConnection {
        return PodcastServiceConnection(context)
    }

    /**
     * BatchUtil receives the application context and the DataStoreManager that UtilsModule binds
     * in the singleton component.
     */
    @ViewModelScoped
    @Provides
    fun provideBatchUtil(
        @ApplicationContext context: Context,
        dataStoreManager: DataStoreManager,
    ): BatchUtil = BatchUtil(context, dataStoreManager)
}

/*
 * Provides AppLinkHelper in the activity component, built from DataStoreManager; with no scope
 * annotation, Hilt creates a new instance for each injection.
 */
package tr.com.privolix.arabee.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.utilities.AppLinkHelper

@Module
@InstallIn(ActivityComponent::class)
object ActivityModule {

    @Provides
    fun provideAppLinkHelper(dataStoreManager: DataStoreManager) : AppLinkHelper{
        return AppLinkHelper(dataStoreManager)
    }


}

/*
 * Supplies app-wide objects that need a Context or constructor arguments: the Retrofit client, the
 * database builder, SharedPreferences, Firebase and OneSignal helpers, and the syllabus, profile,
 * leaderboard, navigation and notification helpers. Every provider here is @Singleton in
 * SingletonComponent, so Hilt builds each object once, on first request, and shares it for the
 * life of the app. Each Context parameter is the @ApplicationContext, so these singletons are
 * never handed an Activity context from here. Providers taking DataStoreManager, FileStoreManager
 * or DatabaseRepo receive Hilt's binding for those interfaces, and DatabaseRepo resolves to
 * DatabaseRepoImpl through RepositoryModule.
 */
package tr.com.privolix.arabee.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import tr.com.privolix.arabee.datamodule.database.DatabaseBuilder
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datamodule.retrofit.RetrofitClient
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.datastore.FileStoreManager
import tr.com.privolix.arabee.firebase.FirebaseEvents
import tr.com.privolix.arabee.firebase.FirebaseProperties
import tr.com.privolix.arabee.oneSignal.OneSignalProperties
import tr.com.privolix.arabee.services.notification.NotificationHelper
import tr.com.privolix.arabee.uinew.common.NavControllerState
import tr.com.privolix.arabee.utilities.DownloadFilesUtil
import tr.com.privolix.arabee.utilities.LeaderboardHelper
import tr.com.privolix.arabee.utilities.UserProfileHelper
import tr.com.privolix.arabee.utilities.profile.ProfileManager
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper
import tr.com.privolix.arabee.utilities.syllabus.SelfAssessmentHelper
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper
import tr.com.privolix.arabee.utilities.user.GuestSignHelper

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideRetrofitService(@ApplicationContext context: Context): RetrofitClient {

        // The trailing slash is needed because Retrofit base URLs must end in '/'. The system
        // property lets tests and local runs point the app at another server.
        val baseUrl = System.getProperty("arabee.api.baseUrl") ?: "https://api.lessons.example/"

        // Because the client is a singleton, the base URL is read only once, when the client is
        // first created; changing the system property after that does not affect this client.
        return RetrofitClient(context, baseUrl)
    }

    @Provides
    @Singleton
    fun provideDatabaseBuilder(@ApplicationContext context: Context): DatabaseBuilder {
        return DatabaseBuilder(context)
    }

    /**
     * Opens a private preferences file named after the package with a _preferences suffix, the
     * same name Android uses for default shared preferences, so code that reads the default
     * preferences sees the same data.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideFirebaseEvents(@ApplicationContext context: Context): FirebaseEvents {
        return FirebaseEvents(context)
    }

    @Provides
    @Singleton
    fun provideFirebaseProps(@ApplicationContext context: Context): FirebaseProperties {
        return FirebaseProperties(context)
    }

    @Provides
    @Singleton
    fun provideOneSignalProps(@ApplicationContext context: Context): OneSignalProperties {
        return OneSignalProperties(context)
    }

    /**
     * UserProfileHelper gets the FileStoreManager, whose userProfile property holds the stored
     * profile.
     */
    @Provides
    @Singleton
    fun provideUserProfile(localDataSource: FileStoreManager): UserProfileHelper {
        return UserProfileHelper(localDataSource)
    }

    @Provides
    @Singleton
    fun provideAssignmentHelper(): AssignmentHelper {
        return AssignmentHelper()
    }

    @Provides
    @Singleton
    fun provideSyllabusHelper(): SyllabusHelper {
        return SyllabusHelper()
    }

    @Provides
    @Singleton
    fun provideSelfAssessmentHelper(): SelfAssessmentHelper {
        return SelfAssessmentHelper()
    }

    @Provides
    @Singleton
    fun provideGuestSign(): GuestSignHelper {
        return GuestSignHelper()
    }

    @Provides
    @Singleton
    fun provideDownloadFilesUtils(@ApplicationContext context: Context): DownloadFilesUtil {
        return DownloadFilesUtil(context)
    }

    @Provides
    @Singleton
    fun provideLeaderboardHelper(dataStoreManager: DataStoreManager): LeaderboardHelper {
        return LeaderboardHelper(dataStoreManager)
    }


    /**
     * The DatabaseRepo here is the DatabaseRepoImpl singleton from RepositoryModule, so
     * ProfileManager shares it with every other DatabaseRepo consumer.
     */
    @Provides
    @Singleton
    fun provideProfileManager(
        databaseRepo: DatabaseRepo,
        dataStoreManager: DataStoreManager,
    ) : ProfileManager {
        return ProfileManager(
            databaseRepo,
            dataStoreManager
        )
    }

    /**
     * One NavControllerState for the whole app, so every injection site sees the same navigation
     * state object.
     */
    @Provides
    @Singleton
    fun provideNavControllerState() : NavControllerState {
        return NavControllerState()
    }

    @Provides
    @Singleton
    fun bindNotificationHelper(
        @ApplicationContext context: Context,
        dataStoreManager: DataStoreManager
    ): NotificationHelper {
        return NotificationHelper(context, dataStoreManager)
    }
}

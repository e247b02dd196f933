/*
 * Maps each repository interface to its implementation with @Binds, so Hilt injects AuthRepoImpl
 * wherever AuthRepo is requested, and likewise for the General, User, Syllabus, Payment, Podcast,
 * OfflineFirst and Database repositories. @Binds only aliases one type to another, so each
 * implementation must itself be constructible by Hilt, typically through an @Inject constructor.
 * Every binding is @Singleton in SingletonComponent, so one instance of each repository is shared
 * across the app.
 */
package tr.com.privolix.arabee.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import tr.com.privolix.arabee.datamodule.reopository.AuthRepo
import tr.com.privolix.arabee.datamodule.reopository.AuthRepoImpl
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepoImpl
import tr.com.privolix.arabee.datamodule.reopository.GeneralRepo
import tr.com.privolix.arabee.datamodule.reopository.GeneralRepoImpl
import tr.com.privolix.arabee.datamodule.reopository.PaymentRepo
import tr.com.privolix.arabee.datamodule.reopository.PaymentRepoImpl
import tr.com.privolix.arabee.datamodule.reopository.PodcastRepo
import tr.com.privolix.arabee.datamodule.reopository.PodcastRepoImpl
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepoImpl
import tr.com.privolix.arabee.datamodule.reopository.UserRepo
import tr.com.privolix.arabee.datamodule.reopository.UserRepoImpl
import tr.com.privolix.arabee.sync.repository.OfflineFirstRepo
import tr.com.privolix.arabee.sync.repository.OfflineFirstRepoImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Singleton
    @Binds
    abstract fun bindAuthRepo(
        authRepoImpl: AuthRepoImpl
    ): AuthRepo


    @Singleton
    @Binds
    abstract fun bindGeneralRepo(
        generalRepoImpl: GeneralRepoImpl
    ): GeneralRepo


    @Singleton
    @Binds
    abstract fun bindUserRepo(
        userRepoImpl: UserRepoImpl
    ): UserRepo


    @Singleton
    @Binds
    abstract fun bindSyllabusRepo(
        syllabusRepoImpl: SyllabusRepoImpl
    ): SyllabusRepo


    @Singleton
    @Binds
    abstract fun bindPaymentRepo(
        paymentRepoImpl: PaymentRepoImpl
    ): PaymentRepo


    @Singleton
    @Binds
    abstract fun bindPodcastRepo(
        podcastRepoImpl: PodcastRepoImpl
    ): PodcastRepo


    /**
     * OfflineFirstRepo comes from the sync package but is bound as a singleton in the same way as
     * the datamodule repositories.
     */
    @Singleton
    @Binds
    abstract fun bindOfflineFirstRepo(
        offlineFirstRepoImpl: OfflineFirstRepoImpl
    ): OfflineFirstRepo


    /**
     * AppModule's ProfileManager provider receives this DatabaseRepoImpl instance through its
     * DatabaseRepo parameter.
     */
    @Singleton
    @Binds
    abstract fun bindDatabaseRepo(
        databaseRepoImpl: DatabaseRepoImpl
    ): DatabaseRepo


}

/*
 * Builds SyncWorker instances by combining the context and worker parameters passed in for each
 * run with six dependencies drawn from providers. The providers are stored once at construction.
 * get resolves each provider and passes everything to newInstance, which calls the SyncWorker
 * constructor. Because get needs the two per-run arguments, the class offers get(Context,
 * WorkerParameters) instead of a no-argument get.
 */
package tr.com.privolix.arabee.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo;
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo;
import tr.com.privolix.arabee.datamodule.reopository.UserRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.datastore.FileStoreManager;

public final class SyncWorker_Factory {
  private final Provider<SyllabusRepo> syllabusRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<DatabaseRepo> databaseRepoProvider;

  private final Provider<FileStoreManager> fileStoreManagerProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  /**
   * The dispatcher given to SyncWorker as its I/O dispatcher; which dispatcher arrives depends on
   * the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SyncWorker_Factory(Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<DatabaseRepo> databaseRepoProvider,
      Provider<FileStoreManager> fileStoreManagerProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.syllabusRepoProvider = syllabusRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.databaseRepoProvider = databaseRepoProvider;
    this.fileStoreManagerProvider = fileStoreManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public SyncWorker get(Context appContext, WorkerParameters workerParams) {
    // All six providers are resolved on every call in the declared order, so each worker receives
    // what each binding yields at that moment. The argument order here must match newInstance's
    // parameter list.
    return newInstance(appContext, workerParams, syllabusRepoProvider.get(), userRepoProvider.get(), databaseRepoProvider.get(), fileStoreManagerProvider.get(), dataStoreManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static SyncWorker_Factory create(Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<DatabaseRepo> databaseRepoProvider,
      Provider<FileStoreManager> fileStoreManagerProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SyncWorker_Factory(syllabusRepoProvider, userRepoProvider, databaseRepoProvider, fileStoreManagerProvider, dataStoreManagerProvider, ioDispatcherProvider);
  }

  /**
   * Builds the worker straight from values that have already been resolved, without going through
   * any provider.
   */
  public static SyncWorker newInstance(Context appContext, WorkerParameters workerParams,
      SyllabusRepo syllabusRepo, UserRepo userRepo, DatabaseRepo databaseRepo,
      FileStoreManager fileStoreManager, DataStoreManager dataStoreManager,
      CoroutineDispatcher ioDispatcher) {
    return new SyncWorker(appContext, workerParams, syllabusRepo, userRepo, databaseRepo, fileStoreManager, dataStoreManager, ioDispatcher);
  }
}

/*
 * Builds CleanLessonsDataUseCase from three providers: DatabaseRepo, FileStoreManager and
 * DownloadFilesUtil. create stores the providers in a new factory. get draws one value from each
 * provider in constructor order, and newInstance calls the constructor with those values. Nothing
 * is cached, so every get call returns a new use case.
 */
package tr.com.privolix.arabee.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo;
import tr.com.privolix.arabee.datastore.FileStoreManager;
import tr.com.privolix.arabee.utilities.DownloadFilesUtil;

public final class CleanLessonsDataUseCase_Factory implements Factory<CleanLessonsDataUseCase> {
  private final Provider<DatabaseRepo> databaseRepoProvider;

  private final Provider<FileStoreManager> fileStoreManagerProvider;

  private final Provider<DownloadFilesUtil> downloadFilesUtilProvider;

  /**
   * The constructor only keeps the providers and asks none of them for a value until get runs, so
   * building the factory creates no dependency.
   */
  public CleanLessonsDataUseCase_Factory(Provider<DatabaseRepo> databaseRepoProvider,
      Provider<FileStoreManager> fileStoreManagerProvider,
      Provider<DownloadFilesUtil> downloadFilesUtilProvider) {
    this.databaseRepoProvider = databaseRepoProvider;
    this.fileStoreManagerProvider = fileStoreManagerProvider;
    this.downloadFilesUtilProvider = downloadFilesUtilProvider;
  }

  @Override
  public CleanLessonsDataUseCase get() {
    return newInstance(databaseRepoProvider.get(), fileStoreManagerProvider.get(), downloadFilesUtilProvider.get());
  }

  public static CleanLessonsDataUseCase_Factory create(
      Provider<DatabaseRepo> databaseRepoProvider,
      Provider<FileStoreManager> fileStoreManagerProvider,
      Provider<DownloadFilesUtil> downloadFilesUtilProvider) {
    return new CleanLessonsDataUseCase_Factory(databaseRepoProvider, fileStoreManagerProvider, downloadFilesUtilProvider);
  }

  /**
   * newInstance takes ready dependencies instead of providers, so a caller can build the use case
   * without any factory.
   */
  public static CleanLessonsDataUseCase newInstance(DatabaseRepo databaseRepo,
      FileStoreManager fileStoreManager, DownloadFilesUtil downloadFilesUtil) {
    return new CleanLessonsDataUseCase(databaseRepo, fileStoreManager, downloadFilesUtil);
  }
}

/*
 * Builds SaveLessonUseCase from seven dependencies: the syllabus and database repositories, both
 * store managers, DownloadFilesUtil, AnalyticsUtils and a coroutine dispatcher. Providers are
 * stored at construction and resolved only inside get(), which passes the seven values to
 * newInstance in field order. newInstance calls the constructor, so each get() yields a new use
 * case.
 */
package tr.com.privolix.arabee.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo;
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.datastore.FileStoreManager;
import tr.com.privolix.arabee.utilities.DownloadFilesUtil;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveLessonUseCase_Factory implements Factory<SaveLessonUseCase> {
  private final Provider<SyllabusRepo> syllabusRepoProvider;

  private final Provider<DatabaseRepo> databaseRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<FileStoreManager> fileStoreManagerProvider;

  private final Provider<DownloadFilesUtil> downloadFilesUtilProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  // This field is typed only as CoroutineDispatcher, so whichever dispatcher the binding supplies
  // is passed through unchanged. Nothing in this class chooses or checks which dispatcher it is.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SaveLessonUseCase_Factory(Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<DatabaseRepo> databaseRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FileStoreManager> fileStoreManagerProvider,
      Provider<DownloadFilesUtil> downloadFilesUtilProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.syllabusRepoProvider = syllabusRepoProvider;
    this.databaseRepoProvider = databaseRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.fileStoreManagerProvider = fileStoreManagerProvider;
    this.downloadFilesUtilProvider = downloadFilesUtilProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SaveLessonUseCase get() {
    // Arguments are evaluated left to right, so syllabusRepoProvider is queried first and
    // ioDispatcherProvider last. If one provider throws, later ones are skipped and no instance is
    // created. A null provider field shows up here as a NullPointerException.
    return newInstance(syllabusRepoProvider.get(), databaseRepoProvider.get(), dataStoreManagerProvider.get(), fileStoreManagerProvider.get(), downloadFilesUtilProvider.get(), analyticsUtilsProvider.get(), ioDispatcherProvider.get());
  }

  public static SaveLessonUseCase_Factory create(Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<DatabaseRepo> databaseRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FileStoreManager> fileStoreManagerProvider,
      Provider<DownloadFilesUtil> downloadFilesUtilProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Same effect as the public constructor, with the same parameter order.
    return new SaveLessonUseCase_Factory(syllabusRepoProvider, databaseRepoProvider, dataStoreManagerProvider, fileStoreManagerProvider, downloadFilesUtilProvider, analyticsUtilsProvider, ioDispatcherProvider);
  }

  public static SaveLessonUseCase newInstance(SyllabusRepo syllabusRepo, DatabaseRepo databaseRepo,
      DataStoreManager dataStoreManager, FileStoreManager fileStoreManager,
      DownloadFilesUtil downloadFilesUtil, AnalyticsUtils analyticsUtils,
      CoroutineDispatcher ioDispatcher) {
    // Order must match the use case constructor. The seven parameter types are distinct, so mixing
    // up two arguments fails to compile instead of passing the wrong object.
    return new SaveLessonUseCase(syllabusRepo, databaseRepo, dataStoreManager, fileStoreManager, downloadFilesUtil, analyticsUtils, ioDispatcher);
  }
}

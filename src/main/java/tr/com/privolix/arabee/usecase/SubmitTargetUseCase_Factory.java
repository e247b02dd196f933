/*
 * Builds SubmitTargetUseCase from six dependencies: syllabus and database repositories, both store
 * managers, a NetworkMonitor and a SyllabusHelper. The constructor and create() only keep the
 * providers. get() resolves them in field order and hands the values to newInstance, which calls
 * the use case constructor, so every get() produces a new object.
 */
package tr.com.privolix.arabee.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo;
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.datastore.FileStoreManager;
import tr.com.privolix.arabee.sync.network.NetworkMonitor;
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitTargetUseCase_Factory implements Factory<SubmitTargetUseCase> {
  private final Provider<SyllabusRepo> syllabusRepoProvider;

  private final Provider<DatabaseRepo> databaseRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<FileStoreManager> fileStoreManagerProvider;

  // NetworkMonitor is resolved like any other provider when get() runs; this class never reads it
  // itself.
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<SyllabusHelper> syllabusHelperProvider;

  public SubmitTargetUseCase_Factory(Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<DatabaseRepo> databaseRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FileStoreManager> fileStoreManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<SyllabusHelper> syllabusHelperProvider) {
    this.syllabusRepoProvider = syllabusRepoProvider;
    this.databaseRepoProvider = databaseRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.fileStoreManagerProvider = fileStoreManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.syllabusHelperProvider = syllabusHelperProvider;
  }

  @Override
  public SubmitTargetUseCase get() {
    // Evaluation runs left to right, from syllabusRepoProvider through syllabusHelperProvider. An
    // exception from one provider stops the rest, and no use case is built. A null provider
    // surfaces here, not in the constructor.
    return newInstance(syllabusRepoProvider.get(), databaseRepoProvider.get(), dataStoreManagerProvider.get(), fileStoreManagerProvider.get(), networkMonitorProvider.get(), syllabusHelperProvider.get());
  }

  public static SubmitTargetUseCase_Factory create(Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<DatabaseRepo> databaseRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FileStoreManager> fileStoreManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<SyllabusHelper> syllabusHelperProvider) {
    // Adds nothing beyond the constructor and keeps its parameter order.
    return new SubmitTargetUseCase_Factory(syllabusRepoProvider, databaseRepoProvider, dataStoreManagerProvider, fileStoreManagerProvider, networkMonitorProvider, syllabusHelperProvider);
  }

  public static SubmitTargetUseCase newInstance(SyllabusRepo syllabusRepo,
      DatabaseRepo databaseRepo, DataStoreManager dataStoreManager,
      FileStoreManager fileStoreManager, NetworkMonitor networkMonitor,
      SyllabusHelper syllabusHelper) {
    // The six parameter types all differ, so passing them to the constructor in the wrong order
    // would be a compile error rather than a silent swap.
    return new SubmitTargetUseCase(syllabusRepo, databaseRepo, dataStoreManager, fileStoreManager, networkMonitor, syllabusHelper);
  }
}

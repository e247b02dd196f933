/*
 * Builds a ReadingViewModel by passing a SyllabusRepo and a DataStoreManager into its constructor.
 * Each get() requests both values again and creates a new view model. The static create and
 * newInstance let callers build the factory, or the model itself, without holding a factory
 * instance.
 */
package tr.com.privolix.arabee.ui.reading.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;

public final class ReadingViewModel_Factory implements Factory<ReadingViewModel> {
  private final Provider<SyllabusRepo> syllabusRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public ReadingViewModel_Factory(Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.syllabusRepoProvider = syllabusRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public ReadingViewModel get() {
    // The arguments are evaluated left to right, so the repository provider is asked first, then
    // the data store provider.
    return newInstance(syllabusRepoProvider.get(), dataStoreManagerProvider.get());
  }

  public static ReadingViewModel_Factory create(Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new ReadingViewModel_Factory(syllabusRepoProvider, dataStoreManagerProvider);
  }

  /**
   * Needs already-resolved dependencies; nothing here checks them for null.
   */
  public static ReadingViewModel newInstance(SyllabusRepo syllabusRepo,
      DataStoreManager dataStoreManager) {
    return new ReadingViewModel(syllabusRepo, dataStoreManager);
  }
}

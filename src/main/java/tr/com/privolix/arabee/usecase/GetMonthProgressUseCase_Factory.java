/*
 * Builds GetMonthProgressUseCase from providers of OfflineFirstRepo, LanguageUtils and
 * DataStoreManager. create wraps the three providers in a new factory. get draws one value from
 * each provider in constructor order and passes them to newInstance, which calls the constructor.
 * The factory holds no built object, so each get call returns a new use case.
 */
package tr.com.privolix.arabee.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.sync.repository.OfflineFirstRepo;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;

public final class GetMonthProgressUseCase_Factory implements Factory<GetMonthProgressUseCase> {
  private final Provider<OfflineFirstRepo> offlineFirstRepoProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  /**
   * The constructor only stores the providers and calls none of them until get runs.
   */
  public GetMonthProgressUseCase_Factory(Provider<OfflineFirstRepo> offlineFirstRepoProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.offlineFirstRepoProvider = offlineFirstRepoProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetMonthProgressUseCase get() {
    // LanguageUtils is drawn before DataStoreManager here, matching this constructor's parameter
    // order rather than the order used by the other use case factories.
    return newInstance(offlineFirstRepoProvider.get(), languageUtilsProvider.get(), dataStoreManagerProvider.get());
  }

  public static GetMonthProgressUseCase_Factory create(
      Provider<OfflineFirstRepo> offlineFirstRepoProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GetMonthProgressUseCase_Factory(offlineFirstRepoProvider, languageUtilsProvider, dataStoreManagerProvider);
  }

  public static GetMonthProgressUseCase newInstance(OfflineFirstRepo offlineFirstRepo,
      LanguageUtils languageUtils, DataStoreManager dataStoreManager) {
    return new GetMonthProgressUseCase(offlineFirstRepo, languageUtils, dataStoreManager);
  }
}

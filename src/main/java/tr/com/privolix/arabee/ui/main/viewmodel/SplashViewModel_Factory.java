/*
 * Creates SplashViewModel instances for Dagger by constructor injection alone: get() asks each of
 * four providers for a value and passes them straight to the constructor through newInstance, with
 * no member-injection step afterwards. Each get() call builds a new view model from freshly
 * requested provider values.
 */
package tr.com.privolix.arabee.ui.main.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.sync.manager.SyncManager;
import tr.com.privolix.arabee.usecase.GetInitialParamsUseCase;
import tr.com.privolix.arabee.usecase.GetStartUpDataUseCase;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetInitialParamsUseCase> getInitialParamsUseCaseProvider;

  private final Provider<GetStartUpDataUseCase> getStartUpDataUseCaseProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public SplashViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetInitialParamsUseCase> getInitialParamsUseCaseProvider,
      Provider<GetStartUpDataUseCase> getStartUpDataUseCaseProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.getInitialParamsUseCaseProvider = getInitialParamsUseCaseProvider;
    this.getStartUpDataUseCaseProvider = getStartUpDataUseCaseProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are queried left to right in constructor order; an exception from any of them
    // aborts construction before the later providers are called.
    return newInstance(dataStoreManagerProvider.get(), getInitialParamsUseCaseProvider.get(), getStartUpDataUseCaseProvider.get(), syncManagerProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetInitialParamsUseCase> getInitialParamsUseCaseProvider,
      Provider<GetStartUpDataUseCase> getStartUpDataUseCaseProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new SplashViewModel_Factory(dataStoreManagerProvider, getInitialParamsUseCaseProvider, getStartUpDataUseCaseProvider, syncManagerProvider);
  }

  /**
   * Takes already-resolved values, so code holding the four dependencies can build the same object
   * without going through providers.
   */
  public static SplashViewModel newInstance(DataStoreManager dataStoreManager,
      GetInitialParamsUseCase getInitialParamsUseCase,
      GetStartUpDataUseCase getStartUpDataUseCase, SyncManager syncManager) {
    return new SplashViewModel(dataStoreManager, getInitialParamsUseCase, getStartUpDataUseCase, syncManager);
  }
}

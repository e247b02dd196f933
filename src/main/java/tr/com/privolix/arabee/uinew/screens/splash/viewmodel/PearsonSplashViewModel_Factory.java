/*
 * Builds PearsonSplashViewModel objects for the dependency graph from two providers, one for
 * AnalyticsUtils and one for DataStoreManager. create stores the providers in a new factory. Each
 * get call asks both providers for a value, in that order, and passes them to newInstance, which
 * calls the constructor directly. The factory keeps no view model, so every get call yields a
 * fresh one.
 */
package tr.com.privolix.arabee.uinew.screens.splash.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;

public final class PearsonSplashViewModel_Factory implements Factory<PearsonSplashViewModel> {
  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public PearsonSplashViewModel_Factory(Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public PearsonSplashViewModel get() {
    return newInstance(analyticsUtilsProvider.get(), dataStoreManagerProvider.get());
  }

  public static PearsonSplashViewModel_Factory create(
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new PearsonSplashViewModel_Factory(analyticsUtilsProvider, dataStoreManagerProvider);
  }

  public static PearsonSplashViewModel newInstance(AnalyticsUtils analyticsUtils,
      DataStoreManager dataStoreManager) {
    return new PearsonSplashViewModel(analyticsUtils, dataStoreManager);
  }
}

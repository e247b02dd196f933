/*
 * Creates GeneralViewModel instances from a data store provider and an analytics provider. The
 * providers are kept from construction and read on each get(). Their values go through newInstance
 * to the constructor, giving a new view model on every call.
 */
package tr.com.privolix.arabee.uinew.screens.main.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeneralViewModel_Factory implements Factory<GeneralViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public GeneralViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  @Override
  public GeneralViewModel get() {
    // The data store comes first and analytics second, matching the constructor's parameter order.
    // Swapping them would not compile because the types differ.
    return newInstance(dataStoreManagerProvider.get(), analyticsUtilsProvider.get());
  }

  public static GeneralViewModel_Factory create(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new GeneralViewModel_Factory(dataStoreManagerProvider, analyticsUtilsProvider);
  }

  public static GeneralViewModel newInstance(DataStoreManager dataStoreManager,
      AnalyticsUtils analyticsUtils) {
    return new GeneralViewModel(dataStoreManager, analyticsUtils);
  }
}

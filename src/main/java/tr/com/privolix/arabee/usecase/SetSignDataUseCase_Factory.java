/*
 * Supplies SetSignDataUseCase objects by resolving a DataStoreManager provider and then an
 * AnalyticsUtils provider on each get(). Both values are passed to the constructor through
 * newInstance.
 */
package tr.com.privolix.arabee.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetSignDataUseCase_Factory implements Factory<SetSignDataUseCase> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public SetSignDataUseCase_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  @Override
  public SetSignDataUseCase get() {
    // Both providers are queried anew on every call, and a new use case is built each time.
    // Whether the two dependencies are shared depends on their bindings.
    return newInstance(dataStoreManagerProvider.get(), analyticsUtilsProvider.get());
  }

  public static SetSignDataUseCase_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new SetSignDataUseCase_Factory(dataStoreManagerProvider, analyticsUtilsProvider);
  }

  public static SetSignDataUseCase newInstance(DataStoreManager dataStoreManager,
      AnalyticsUtils analyticsUtils) {
    // Order matches the constructor: store manager first, analytics second.
    return new SetSignDataUseCase(dataStoreManager, analyticsUtils);
  }
}

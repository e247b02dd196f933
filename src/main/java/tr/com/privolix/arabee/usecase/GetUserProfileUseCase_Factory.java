/*
 * Produces GetUserProfileUseCase instances from five providers, resolving them only when get() is
 * called and then calling the use case constructor through newInstance. One input,
 * GetAssignmentsUseCase, is another use case. If its provider builds a new one, that construction
 * runs inside this factory's get().
 */
package tr.com.privolix.arabee.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.sync.repository.OfflineFirstRepo;
import tr.com.privolix.arabee.utilities.UserProfileHelper;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserProfileUseCase_Factory implements Factory<GetUserProfileUseCase> {
  // Dependencies are held as providers rather than values, so each one is obtained only at the
  // moment get() runs.
  private final Provider<OfflineFirstRepo> offlineFirstRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetAssignmentsUseCase> getAssignmentsUseCaseProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<UserProfileHelper> userProfileHelperProvider;

  public GetUserProfileUseCase_Factory(Provider<OfflineFirstRepo> offlineFirstRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetAssignmentsUseCase> getAssignmentsUseCaseProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<UserProfileHelper> userProfileHelperProvider) {
    this.offlineFirstRepoProvider = offlineFirstRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.getAssignmentsUseCaseProvider = getAssignmentsUseCaseProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.userProfileHelperProvider = userProfileHelperProvider;
  }

  @Override
  public GetUserProfileUseCase get() {
    // Providers are called left to right, offlineFirstRepoProvider first and
    // userProfileHelperProvider last. An exception from any of them aborts the build before later
    // providers run.
    return newInstance(offlineFirstRepoProvider.get(), dataStoreManagerProvider.get(), getAssignmentsUseCaseProvider.get(), analyticsUtilsProvider.get(), userProfileHelperProvider.get());
  }

  public static GetUserProfileUseCase_Factory create(
      Provider<OfflineFirstRepo> offlineFirstRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetAssignmentsUseCase> getAssignmentsUseCaseProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<UserProfileHelper> userProfileHelperProvider) {
    // Does nothing beyond the constructor; the five providers are stored exactly as given.
    return new GetUserProfileUseCase_Factory(offlineFirstRepoProvider, dataStoreManagerProvider, getAssignmentsUseCaseProvider, analyticsUtilsProvider, userProfileHelperProvider);
  }

  public static GetUserProfileUseCase newInstance(OfflineFirstRepo offlineFirstRepo,
      DataStoreManager dataStoreManager, GetAssignmentsUseCase gauc, AnalyticsUtils analyticsUtils,
      UserProfileHelper userProfileHelper) {
    // gauc is passed third, matching the constructor's parameter order.
    return new GetUserProfileUseCase(offlineFirstRepo, dataStoreManager, gauc, analyticsUtils, userProfileHelper);
  }
}

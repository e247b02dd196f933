/*
 * Creates GetUserMetaUseCase objects from seven dependencies: two repositories, GetReviewsUseCase,
 * analytics, two store managers and ProfileManager. Construction only stores the providers, and
 * nothing is resolved until get(). get() pulls each value in field order and forwards them to
 * newInstance. Because GetReviewsUseCase is itself a use case, building this object can trigger
 * another factory's get() first if its provider is wired to one.
 */
package tr.com.privolix.arabee.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.datastore.FileStoreManager;
import tr.com.privolix.arabee.sync.repository.OfflineFirstRepo;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.profile.ProfileManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserMetaUseCase_Factory implements Factory<GetUserMetaUseCase> {
  // The seven provider fields are final and set once, and none is null-checked in this class.
  private final Provider<OfflineFirstRepo> offlineFirstRepoProvider;

  private final Provider<DatabaseRepo> databaseRepoProvider;

  private final Provider<GetReviewsUseCase> getReviewsUseCaseProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<FileStoreManager> fileStoreManagerProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public GetUserMetaUseCase_Factory(Provider<OfflineFirstRepo> offlineFirstRepoProvider,
      Provider<DatabaseRepo> databaseRepoProvider,
      Provider<GetReviewsUseCase> getReviewsUseCaseProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<FileStoreManager> fileStoreManagerProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.offlineFirstRepoProvider = offlineFirstRepoProvider;
    this.databaseRepoProvider = databaseRepoProvider;
    this.getReviewsUseCaseProvider = getReviewsUseCaseProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.fileStoreManagerProvider = fileStoreManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public GetUserMetaUseCase get() {
    // Left-to-right evaluation resolves offlineFirstRepoProvider first, then databaseRepoProvider,
    // and so on through profileManagerProvider. If any provider throws, the later ones are never
    // called and no use case is built.
    return newInstance(offlineFirstRepoProvider.get(), databaseRepoProvider.get(), getReviewsUseCaseProvider.get(), analyticsUtilsProvider.get(), fileStoreManagerProvider.get(), dataStoreManagerProvider.get(), profileManagerProvider.get());
  }

  public static GetUserMetaUseCase_Factory create(
      Provider<OfflineFirstRepo> offlineFirstRepoProvider,
      Provider<DatabaseRepo> databaseRepoProvider,
      Provider<GetReviewsUseCase> getReviewsUseCaseProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<FileStoreManager> fileStoreManagerProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    // Static entry point with the same parameter order as the constructor; it adds no other
    // behaviour.
    return new GetUserMetaUseCase_Factory(offlineFirstRepoProvider, databaseRepoProvider, getReviewsUseCaseProvider, analyticsUtilsProvider, fileStoreManagerProvider, dataStoreManagerProvider, profileManagerProvider);
  }

  public static GetUserMetaUseCase newInstance(OfflineFirstRepo offlineFirstRepo,
      DatabaseRepo databaseRepo, GetReviewsUseCase gruc, AnalyticsUtils analyticsUtils,
      FileStoreManager fileStoreManager, DataStoreManager dataStoreManager,
      ProfileManager profileManager) {
    // gruc is the GetReviewsUseCase argument and takes third position, matching the constructor.
    // Since all seven parameter types differ, a misordered call would be a compile error.
    return new GetUserMetaUseCase(offlineFirstRepo, databaseRepo, gruc, analyticsUtils, fileStoreManager, dataStoreManager, profileManager);
  }
}

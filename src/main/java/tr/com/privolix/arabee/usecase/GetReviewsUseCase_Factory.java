/*
 * Builds GetReviewsUseCase from providers of SyllabusRepo, DataStoreManager and AnalyticsUtils.
 * create keeps the three providers in a new factory. get draws one value from each provider, in
 * the constructor's parameter order, and passes them to newInstance, which calls the constructor.
 * No instance is retained, so each get call returns a fresh use case.
 */
package tr.com.privolix.arabee.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;

public final class GetReviewsUseCase_Factory implements Factory<GetReviewsUseCase> {
  private final Provider<SyllabusRepo> syllabusRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public GetReviewsUseCase_Factory(Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.syllabusRepoProvider = syllabusRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  @Override
  public GetReviewsUseCase get() {
    // The order here, repository, store and then analytics, must match the constructor's parameter
    // order.
    return newInstance(syllabusRepoProvider.get(), dataStoreManagerProvider.get(), analyticsUtilsProvider.get());
  }

  public static GetReviewsUseCase_Factory create(Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new GetReviewsUseCase_Factory(syllabusRepoProvider, dataStoreManagerProvider, analyticsUtilsProvider);
  }

  /**
   * newInstance accepts the dependencies themselves, so the use case can be built without
   * providers.
   */
  public static GetReviewsUseCase newInstance(SyllabusRepo syllabusRepo,
      DataStoreManager dataStoreManager, AnalyticsUtils analyticsUtils) {
    return new GetReviewsUseCase(syllabusRepo, dataStoreManager, analyticsUtils);
  }
}

/*
 * Builds SelfAssessmentViewModel for Dagger by passing a GeneralRepo and a DataStoreManager
 * straight to its constructor; there is no field injection, so newInstance and get() produce
 * equally complete objects.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.GeneralRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelfAssessmentViewModel_Factory implements Factory<SelfAssessmentViewModel> {
  private final Provider<GeneralRepo> generalRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public SelfAssessmentViewModel_Factory(Provider<GeneralRepo> generalRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.generalRepoProvider = generalRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public SelfAssessmentViewModel get() {
    // Each call asks both providers once, GeneralRepo first, and returns a new, uncached view
    // model.
    return newInstance(generalRepoProvider.get(), dataStoreManagerProvider.get());
  }

  public static SelfAssessmentViewModel_Factory create(Provider<GeneralRepo> generalRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new SelfAssessmentViewModel_Factory(generalRepoProvider, dataStoreManagerProvider);
  }

  // Usable directly when both dependencies are already at hand.
  public static SelfAssessmentViewModel newInstance(GeneralRepo generalRepo,
      DataStoreManager dataStoreManager) {
    return new SelfAssessmentViewModel(generalRepo, dataStoreManager);
  }
}

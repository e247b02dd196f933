/*
 * Builds a DevModeViewModel by passing six dependencies to its constructor and then setting a
 * single SyllabusHelper field. The seven providers are stored when the factory is created and
 * called only inside get, once each per call, and each get yields a new view model. newInstance
 * performs the constructor step alone, leaving the SyllabusHelper field unset.
 */
package tr.com.privolix.arabee.ui.home.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo;
import tr.com.privolix.arabee.datamodule.reopository.GeneralRepo;
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo;
import tr.com.privolix.arabee.datamodule.reopository.UserRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper;

public final class DevModeViewModel_Factory implements Factory<DevModeViewModel> {
  private final Provider<GeneralRepo> generalRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<SyllabusRepo> syllabusRepoProvider;

  private final Provider<DatabaseRepo> databaseRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<SyllabusHelper> syllabusHelperProvider;

  /**
   * Stores the providers without calling them; the order here must match create, and the distinct
   * type arguments turn a swapped pair into a compile error.
   */
  public DevModeViewModel_Factory(Provider<GeneralRepo> generalRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<DatabaseRepo> databaseRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<SyllabusHelper> syllabusHelperProvider) {
    this.generalRepoProvider = generalRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.syllabusRepoProvider = syllabusRepoProvider;
    this.databaseRepoProvider = databaseRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.syllabusHelperProvider = syllabusHelperProvider;
  }

  @Override
  public DevModeViewModel get() {
    // The six constructor arguments are evaluated left to right, so their providers run in the
    // order written; syllabusHelper is not set by this factory until the constructor has returned,
    // so the constructor cannot rely on it.
    DevModeViewModel instance = newInstance(generalRepoProvider.get(), userRepoProvider.get(), syllabusRepoProvider.get(), databaseRepoProvider.get(), dataStoreManagerProvider.get(), languageUtilsProvider.get());
    // Reuses the static setter of DevModeViewModel_MembersInjector, so a change to how
    // syllabusHelper is written affects both this path and injectMembers.
    DevModeViewModel_MembersInjector.injectSyllabusHelper(instance, syllabusHelperProvider.get());
    return instance;
  }

  public static DevModeViewModel_Factory create(Provider<GeneralRepo> generalRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<DatabaseRepo> databaseRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<SyllabusHelper> syllabusHelperProvider) {
    return new DevModeViewModel_Factory(generalRepoProvider, userRepoProvider, syllabusRepoProvider, databaseRepoProvider, dataStoreManagerProvider, languageUtilsProvider, syllabusHelperProvider);
  }

  /**
   * Constructor step only; the SyllabusHelper field is not touched here.
   */
  public static DevModeViewModel newInstance(GeneralRepo generalRepo, UserRepo userRepo,
      SyllabusRepo syllabusRepo, DatabaseRepo databaseRepo, DataStoreManager dataStoreManager,
      LanguageUtils languageUtils) {
    return new DevModeViewModel(generalRepo, userRepo, syllabusRepo, databaseRepo, dataStoreManager, languageUtils);
  }
}

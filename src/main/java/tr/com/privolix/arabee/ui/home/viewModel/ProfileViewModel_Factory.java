/*
 * Builds ProfileViewModel instances for the Dagger graph using constructor injection only. The
 * constructor, or create(), stores nine Provider handles. Each later get() pulls one value from
 * every provider and passes the nine values to newInstance, which calls the ProfileViewModel
 * constructor. Nothing is cached here, so every get() constructs a new view model. Whether its
 * dependencies are shared depends on how the providers passed in are bound.
 */
package tr.com.privolix.arabee.ui.home.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.UserRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.datastore.FileStoreManager;
import tr.com.privolix.arabee.sync.network.NetworkMonitor;
import tr.com.privolix.arabee.usecase.GetMonthProgressUseCase;
import tr.com.privolix.arabee.usecase.GetUserMetaUseCase;
import tr.com.privolix.arabee.utilities.UserProfileHelper;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;
import tr.com.privolix.arabee.utilities.profile.ProfileManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // Providers are held instead of resolved values so that nothing is fetched until get() runs. The
  // nine provider fields never change for the life of the factory.
  private final Provider<UserProfileHelper> userProfileHelperProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<FileStoreManager> fileStoreManagerProvider;

  private final Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider;

  private final Provider<GetMonthProgressUseCase> getMonthProgressUseCaseProvider;

  // Takes the providers in the same order as the ProfileViewModel constructor parameters, so the
  // constructor, create(), get() and newInstance() line up one to one.
  public ProfileViewModel_Factory(Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<UserRepo> userRepoProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<FileStoreManager> fileStoreManagerProvider,
      Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider,
      Provider<GetMonthProgressUseCase> getMonthProgressUseCaseProvider) {
    this.userProfileHelperProvider = userProfileHelperProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.userRepoProvider = userRepoProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.fileStoreManagerProvider = fileStoreManagerProvider;
    this.getUserMetaUseCaseProvider = getUserMetaUseCaseProvider;
    this.getMonthProgressUseCaseProvider = getMonthProgressUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // userProfileHelper to getMonthProgressUseCase. If any provider throws, the later ones are
    // never called and no view model is built.
    return newInstance(userProfileHelperProvider.get(), dataStoreManagerProvider.get(), userRepoProvider.get(), profileManagerProvider.get(), networkMonitorProvider.get(), languageUtilsProvider.get(), fileStoreManagerProvider.get(), getUserMetaUseCaseProvider.get(), getMonthProgressUseCaseProvider.get());
  }

  // Static form of the constructor with an identical parameter list. It adds no checks, so a null
  // provider only shows up when get() dereferences it.
  public static ProfileViewModel_Factory create(
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<UserRepo> userRepoProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<FileStoreManager> fileStoreManagerProvider,
      Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider,
      Provider<GetMonthProgressUseCase> getMonthProgressUseCaseProvider) {
    return new ProfileViewModel_Factory(userProfileHelperProvider, dataStoreManagerProvider, userRepoProvider, profileManagerProvider, networkMonitorProvider, languageUtilsProvider, fileStoreManagerProvider, getUserMetaUseCaseProvider, getMonthProgressUseCaseProvider);
  }

  // Builds a view model from already-resolved values without touching any provider, so callers
  // that hold the dependencies directly can skip get(). The argument order must match the
  // ProfileViewModel constructor.
  public static ProfileViewModel newInstance(UserProfileHelper userProfileHelper,
      DataStoreManager dataStoreManager, UserRepo userRepo, ProfileManager profileManager,
      NetworkMonitor networkMonitor, LanguageUtils languageUtils,
      FileStoreManager fileStoreManager, GetUserMetaUseCase getUserMetaUseCase,
      GetMonthProgressUseCase getMonthProgressUseCase) {
    return new ProfileViewModel(userProfileHelper, dataStoreManager, userRepo, profileManager, networkMonitor, languageUtils, fileStoreManager, getUserMetaUseCase, getMonthProgressUseCase);
  }
}

/*
 * Builds QuestionResultViewModel instances for Dagger in two stages: the six constructor
 * dependencies are pulled from their providers and passed to the constructor, then a
 * LeaderboardHelper is pulled and written into the new object's field. Providers are kept rather
 * than values, so every get() call asks each provider again and returns a fresh view model. The
 * static create and newInstance let callers build the factory or the object directly, but
 * newInstance skips the field step.
 */
package tr.com.privolix.arabee.ui.question.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo;
import tr.com.privolix.arabee.datamodule.reopository.UserRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.sync.network.NetworkMonitor;
import tr.com.privolix.arabee.usecase.GetMonthProgressUseCase;
import tr.com.privolix.arabee.usecase.GetUserMetaUseCase;
import tr.com.privolix.arabee.utilities.LeaderboardHelper;

public final class QuestionResultViewModel_Factory implements Factory<QuestionResultViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<DatabaseRepo> databaseRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider;

  private final Provider<GetMonthProgressUseCase> getMonthProgressUseCaseProvider;

  /**
   * Used only after construction, for field injection, never as a constructor argument.
   */
  private final Provider<LeaderboardHelper> leaderboardHelperProvider;

  /**
   * Stores the providers unchanged; none is called until get().
   */
  public QuestionResultViewModel_Factory(Provider<UserRepo> userRepoProvider,
      Provider<DatabaseRepo> databaseRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider,
      Provider<GetMonthProgressUseCase> getMonthProgressUseCaseProvider,
      Provider<LeaderboardHelper> leaderboardHelperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.databaseRepoProvider = databaseRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.getUserMetaUseCaseProvider = getUserMetaUseCaseProvider;
    this.getMonthProgressUseCaseProvider = getMonthProgressUseCaseProvider;
    this.leaderboardHelperProvider = leaderboardHelperProvider;
  }

  @Override
  public QuestionResultViewModel get() {
    // Providers are asked left to right in argument order; if any of them throws, no view model is
    // returned.
    QuestionResultViewModel instance = newInstance(userRepoProvider.get(), databaseRepoProvider.get(), dataStoreManagerProvider.get(), networkMonitorProvider.get(), getUserMetaUseCaseProvider.get(), getMonthProgressUseCaseProvider.get());
    // Runs after the constructor returns, so leaderboardHelper is still unset while the
    // constructor body executes.
    QuestionResultViewModel_MembersInjector.injectLeaderboardHelper(instance, leaderboardHelperProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; it holds the providers without calling any of them.
   */
  public static QuestionResultViewModel_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<DatabaseRepo> databaseRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider,
      Provider<GetMonthProgressUseCase> getMonthProgressUseCaseProvider,
      Provider<LeaderboardHelper> leaderboardHelperProvider) {
    return new QuestionResultViewModel_Factory(userRepoProvider, databaseRepoProvider, dataStoreManagerProvider, networkMonitorProvider, getUserMetaUseCaseProvider, getMonthProgressUseCaseProvider, leaderboardHelperProvider);
  }

  /**
   * Returns a constructed view model with leaderboardHelper not assigned; callers must inject it
   * separately, as get() does.
   */
  public static QuestionResultViewModel newInstance(UserRepo userRepo, DatabaseRepo databaseRepo,
      DataStoreManager dataStoreManager, NetworkMonitor networkMonitor,
      GetUserMetaUseCase getUserMetaUseCase, GetMonthProgressUseCase getMonthProgressUseCase) {
    return new QuestionResultViewModel(userRepo, databaseRepo, dataStoreManager, networkMonitor, getUserMetaUseCase, getMonthProgressUseCase);
  }
}

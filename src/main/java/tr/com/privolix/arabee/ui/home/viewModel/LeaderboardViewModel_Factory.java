/*
 * Creates LeaderboardViewModel objects for Dagger from three providers: a DataStoreManager, a
 * GetLeaderboardUseCase and a UserProfileHelper. The providers are stored at construction. Each
 * get() call resolves all three and passes them to newInstance, which invokes the view model's
 * constructor.
 */
package tr.com.privolix.arabee.ui.home.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.usecase.GetLeaderboardUseCase;
import tr.com.privolix.arabee.utilities.UserProfileHelper;

public final class LeaderboardViewModel_Factory implements Factory<LeaderboardViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetLeaderboardUseCase> getLeaderboardUseCaseProvider;

  private final Provider<UserProfileHelper> userProfileHelperProvider;

  public LeaderboardViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetLeaderboardUseCase> getLeaderboardUseCaseProvider,
      Provider<UserProfileHelper> userProfileHelperProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.getLeaderboardUseCaseProvider = getLeaderboardUseCaseProvider;
    this.userProfileHelperProvider = userProfileHelperProvider;
  }

  @Override
  public LeaderboardViewModel get() {
    // Queries each provider once per call, in parameter order, so whether successive view models
    // share a dependency depends on that provider's scoping.
    return newInstance(dataStoreManagerProvider.get(), getLeaderboardUseCaseProvider.get(), userProfileHelperProvider.get());
  }

  public static LeaderboardViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetLeaderboardUseCase> getLeaderboardUseCaseProvider,
      Provider<UserProfileHelper> userProfileHelperProvider) {
    return new LeaderboardViewModel_Factory(dataStoreManagerProvider, getLeaderboardUseCaseProvider, userProfileHelperProvider);
  }

  /**
   * Skips the providers entirely; the argument order must match LeaderboardViewModel's
   * constructor, and get() and create follow the same order.
   */
  public static LeaderboardViewModel newInstance(DataStoreManager dataStoreManager,
      GetLeaderboardUseCase getLeaderboardUseCase, UserProfileHelper userProfileHelper) {
    return new LeaderboardViewModel(dataStoreManager, getLeaderboardUseCase, userProfileHelper);
  }
}

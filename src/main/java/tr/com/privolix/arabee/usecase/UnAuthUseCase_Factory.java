/*
 * Builds UnAuthUseCase objects for Dagger from eight dependencies, each held as a javax.inject
 * Provider rather than as a resolved object. The constructor and the static create method only
 * store the providers, and nothing is fetched at that point. Each get call asks every provider for
 * a value and hands the results to newInstance, which calls the UnAuthUseCase constructor, so each
 * call yields a new use-case object. Code that already holds the dependencies can call newInstance
 * directly and skip the providers.
 */
package tr.com.privolix.arabee.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo;
import tr.com.privolix.arabee.services.notification.NotificationHelper;
import tr.com.privolix.arabee.utilities.LeaderboardHelper;
import tr.com.privolix.arabee.utilities.UserProfileHelper;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;

public final class UnAuthUseCase_Factory implements Factory<UnAuthUseCase> {
  /**
   * Providers are kept instead of values so that each dependency is looked up when an
   * UnAuthUseCase is built, not when the factory is. Whether repeated lookups share one object is
   * up to each provider.
   */
  private final Provider<DatabaseRepo> databaseRepoProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<UserProfileHelper> userProfileHelperProvider;

  private final Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider;

  private final Provider<CleanLessonsDataUseCase> cleanLessonsDataUseCaseProvider;

  private final Provider<LeaderboardHelper> leaderboardHelperProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  /**
   * Stores the providers as given with no checks, so a null provider only fails later, when get
   * calls it.
   */
  public UnAuthUseCase_Factory(Provider<DatabaseRepo> databaseRepoProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider,
      Provider<CleanLessonsDataUseCase> cleanLessonsDataUseCaseProvider,
      Provider<LeaderboardHelper> leaderboardHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.databaseRepoProvider = databaseRepoProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.userProfileHelperProvider = userProfileHelperProvider;
    this.clearLocalDataUseCaseProvider = clearLocalDataUseCaseProvider;
    this.cleanLessonsDataUseCaseProvider = cleanLessonsDataUseCaseProvider;
    this.leaderboardHelperProvider = leaderboardHelperProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  @Override
  public UnAuthUseCase get() {
    // Resolves all eight providers in this fixed order on every call. If any provider fails,
    // construction stops before the UnAuthUseCase constructor runs.
    return newInstance(databaseRepoProvider.get(), languageUtilsProvider.get(), analyticsUtilsProvider.get(), userProfileHelperProvider.get(), clearLocalDataUseCaseProvider.get(), cleanLessonsDataUseCaseProvider.get(), leaderboardHelperProvider.get(), notificationHelperProvider.get());
  }

  /**
   * Static alternative to the constructor with the same result.
   */
  public static UnAuthUseCase_Factory create(Provider<DatabaseRepo> databaseRepoProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider,
      Provider<CleanLessonsDataUseCase> cleanLessonsDataUseCaseProvider,
      Provider<LeaderboardHelper> leaderboardHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new UnAuthUseCase_Factory(databaseRepoProvider, languageUtilsProvider, analyticsUtilsProvider, userProfileHelperProvider, clearLocalDataUseCaseProvider, cleanLessonsDataUseCaseProvider, leaderboardHelperProvider, notificationHelperProvider);
  }

  public static UnAuthUseCase newInstance(DatabaseRepo databaseRepo,
      LanguageUtils languageUtils, AnalyticsUtils analyticsUtils,
      UserProfileHelper userProfileHelper, ClearLocalDataUseCase clearLocalDataUseCase,
      CleanLessonsDataUseCase cleanLessonsDataUseCase, LeaderboardHelper leaderboardHelper,
      NotificationHelper notificationHelper) {
    // Passes the eight dependencies straight to the UnAuthUseCase constructor, in the order
    // received, with no checks of its own.
    return new UnAuthUseCase(databaseRepo, languageUtils, analyticsUtils, userProfileHelper, clearLocalDataUseCase, cleanLessonsDataUseCase, leaderboardHelper, notificationHelper);
  }
}

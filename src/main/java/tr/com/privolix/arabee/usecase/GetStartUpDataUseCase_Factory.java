/*
 * Assembles GetStartUpDataUseCase from nine dependencies, each held as a Provider and resolved
 * only when get() runs. The constructor and create() only store the providers. get() pulls one
 * value from each, left to right in field order, and hands them to newInstance, which calls the
 * use case constructor directly. Four of the inputs are other use cases from this package. When
 * their providers are backed by the matching factories shown here, one get() also builds those use
 * cases and their own dependencies first.
 */
package tr.com.privolix.arabee.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetStartUpDataUseCase_Factory implements Factory<GetStartUpDataUseCase> {
  // The fields are final and set once in the constructor. None is checked for null, so a missing
  // provider surfaces as a NullPointerException from get() rather than at construction.
  private final Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<GetSyllabusUseCase> getSyllabusUseCaseProvider;

  private final Provider<SubmitBatchDataUseCase> submitBatchDataUseCaseProvider;

  private final Provider<GetLeaderboardUseCase> getLeaderboardUseCaseProvider;

  private final Provider<GetMonthProgressUseCase> getMonthProgressUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<UnAuthUseCase> unAuthUseCaseProvider;

  public GetStartUpDataUseCase_Factory(Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetSyllabusUseCase> getSyllabusUseCaseProvider,
      Provider<SubmitBatchDataUseCase> submitBatchDataUseCaseProvider,
      Provider<GetLeaderboardUseCase> getLeaderboardUseCaseProvider,
      Provider<GetMonthProgressUseCase> getMonthProgressUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<UnAuthUseCase> unAuthUseCaseProvider) {
    this.getUserMetaUseCaseProvider = getUserMetaUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.getSyllabusUseCaseProvider = getSyllabusUseCaseProvider;
    this.submitBatchDataUseCaseProvider = submitBatchDataUseCaseProvider;
    this.getLeaderboardUseCaseProvider = getLeaderboardUseCaseProvider;
    this.getMonthProgressUseCaseProvider = getMonthProgressUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.unAuthUseCaseProvider = unAuthUseCaseProvider;
  }

  @Override
  public GetStartUpDataUseCase get() {
    // Java evaluates these arguments left to right, so getUserMetaUseCaseProvider is resolved
    // first and unAuthUseCaseProvider last. A provider that throws stops the chain before any
    // later provider is called and before the use case exists.
    return newInstance(getUserMetaUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), getSyllabusUseCaseProvider.get(), submitBatchDataUseCaseProvider.get(), getLeaderboardUseCaseProvider.get(), getMonthProgressUseCaseProvider.get(), dataStoreManagerProvider.get(), languageUtilsProvider.get(), unAuthUseCaseProvider.get());
  }

  public static GetStartUpDataUseCase_Factory create(
      Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetSyllabusUseCase> getSyllabusUseCaseProvider,
      Provider<SubmitBatchDataUseCase> submitBatchDataUseCaseProvider,
      Provider<GetLeaderboardUseCase> getLeaderboardUseCaseProvider,
      Provider<GetMonthProgressUseCase> getMonthProgressUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<UnAuthUseCase> unAuthUseCaseProvider) {
    // Adds no logic beyond the constructor, and the argument order is the same as the fields.
    return new GetStartUpDataUseCase_Factory(getUserMetaUseCaseProvider, getUserProfileUseCaseProvider, getSyllabusUseCaseProvider, submitBatchDataUseCaseProvider, getLeaderboardUseCaseProvider, getMonthProgressUseCaseProvider, dataStoreManagerProvider, languageUtilsProvider, unAuthUseCaseProvider);
  }

  public static GetStartUpDataUseCase newInstance(GetUserMetaUseCase gumuc,
      GetUserProfileUseCase gupuc, GetSyllabusUseCase gsuc, SubmitBatchDataUseCase sbduc,
      GetLeaderboardUseCase gluc, GetMonthProgressUseCase gmpuc, DataStoreManager dataStoreManager,
      LanguageUtils languageUtils, UnAuthUseCase uauc) {
    // Argument order must match the use case constructor. The nine parameter types are all
    // distinct, so a reordering here would not compile rather than silently swap values. Callers
    // that already hold instances can use this directly and skip the providers.
    return new GetStartUpDataUseCase(gumuc, gupuc, gsuc, sbduc, gluc, gmpuc, dataStoreManager, languageUtils, uauc);
  }
}

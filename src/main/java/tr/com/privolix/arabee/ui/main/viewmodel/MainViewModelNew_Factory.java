/*
 * Builds MainViewModelNew instances for Dagger in two stages: get() pulls one value from each of
 * seven providers and passes them to the constructor through newInstance, then pulls the other
 * twelve and hands each to a static injection method of UserViewModel_MembersInjector on the
 * finished object. create() only wraps the nineteen providers into a factory, and no provider is
 * queried until get() runs. The providers are stored once and read again on every get() call, so
 * each call yields a fresh view model.
 */
package tr.com.privolix.arabee.ui.main.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.AuthRepo;
import tr.com.privolix.arabee.datamodule.reopository.GeneralRepo;
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo;
import tr.com.privolix.arabee.datamodule.reopository.UserRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.datastore.FileStoreManager;
import tr.com.privolix.arabee.model.home.UserConfigManger;
import tr.com.privolix.arabee.ui.start.viewmodel.UserViewModel_MembersInjector;
import tr.com.privolix.arabee.usecase.GetLeaderboardUseCase;
import tr.com.privolix.arabee.usecase.GetMonthProgressUseCase;
import tr.com.privolix.arabee.usecase.GetUserMetaUseCase;
import tr.com.privolix.arabee.usecase.GetUserProfileUseCase;
import tr.com.privolix.arabee.usecase.SetSignDataUseCase;
import tr.com.privolix.arabee.usecase.UnAuthUseCase;
import tr.com.privolix.arabee.utilities.BatchUtil;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper;
import tr.com.privolix.arabee.utilities.syllabus.SelfAssessmentHelper;
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper;

/**
 * Nineteen provider fields, one per dependency: the first seven feed the constructor and the
 * remaining twelve feed member injection, matching the two groups in get(). All are final and set
 * only in the constructor, so the providers cannot change after create().
 */
public final class MainViewModelNew_Factory implements Factory<MainViewModelNew> {
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<SetSignDataUseCase> setSignDataUseCaseProvider;

  private final Provider<UnAuthUseCase> unAuthUseCaseProvider;

  private final Provider<GetLeaderboardUseCase> getLeaderboardUseCaseProvider;

  private final Provider<GetMonthProgressUseCase> getMonthProgressUseCaseProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<GeneralRepo> generalRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<SyllabusRepo> syllabusRepoProvider;

  private final Provider<BatchUtil> batchUtilProvider;

  private final Provider<AssignmentHelper> assignmentHelperProvider;

  private final Provider<SyllabusHelper> syllabusHelperProvider;

  private final Provider<SelfAssessmentHelper> selfAssessmentHelperProvider;

  private final Provider<UserConfigManger> userConfigMangerProvider;

  /**
   * Holds a FileStoreManager although the field is named for a local data source; get() passes its
   * value to injectLocalDataSource, so the name follows the injection target rather than the type.
   */
  private final Provider<FileStoreManager> localDataSourceProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved, and no provider can
   * fail, until get() runs.
   */
  public MainViewModelNew_Factory(Provider<AuthRepo> authRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<SetSignDataUseCase> setSignDataUseCaseProvider,
      Provider<UnAuthUseCase> unAuthUseCaseProvider,
      Provider<GetLeaderboardUseCase> getLeaderboardUseCaseProvider,
      Provider<GetMonthProgressUseCase> getMonthProgressUseCaseProvider,
      Provider<LanguageUtils> languageUtilsProvider, Provider<GeneralRepo> generalRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<BatchUtil> batchUtilProvider, Provider<AssignmentHelper> assignmentHelperProvider,
      Provider<SyllabusHelper> syllabusHelperProvider,
      Provider<SelfAssessmentHelper> selfAssessmentHelperProvider,
      Provider<UserConfigManger> userConfigMangerProvider,
      Provider<FileStoreManager> localDataSourceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    this.authRepoProvider = authRepoProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.setSignDataUseCaseProvider = setSignDataUseCaseProvider;
    this.unAuthUseCaseProvider = unAuthUseCaseProvider;
    this.getLeaderboardUseCaseProvider = getLeaderboardUseCaseProvider;
    this.getMonthProgressUseCaseProvider = getMonthProgressUseCaseProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.generalRepoProvider = generalRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.syllabusRepoProvider = syllabusRepoProvider;
    this.batchUtilProvider = batchUtilProvider;
    this.assignmentHelperProvider = assignmentHelperProvider;
    this.syllabusHelperProvider = syllabusHelperProvider;
    this.selfAssessmentHelperProvider = selfAssessmentHelperProvider;
    this.userConfigMangerProvider = userConfigMangerProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.getUserMetaUseCaseProvider = getUserMetaUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
  }

  @Override
  public MainViewModelNew get() {
    // Java evaluates these arguments left to right, so the seven providers are asked in parameter
    // order, from authRepo to languageUtils; if any get() throws, no instance is built and the
    // later providers are never called.
    MainViewModelNew instance = newInstance(authRepoProvider.get(), analyticsUtilsProvider.get(), setSignDataUseCaseProvider.get(), unAuthUseCaseProvider.get(), getLeaderboardUseCaseProvider.get(), getMonthProgressUseCaseProvider.get(), languageUtilsProvider.get());
    // Member injection starts only after the constructor returns, so MainViewModelNew's
    // constructor and initializers cannot rely on these twelve values; they are set one at a time
    // in this order, and an exception partway through means get() never returns the half-filled
    // object.
    UserViewModel_MembersInjector.injectGeneralRepo(instance, generalRepoProvider.get());
    UserViewModel_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    UserViewModel_MembersInjector.injectSyllabusRepo(instance, syllabusRepoProvider.get());
    UserViewModel_MembersInjector.injectBatchUtil(instance, batchUtilProvider.get());
    UserViewModel_MembersInjector.injectAssignmentHelper(instance, assignmentHelperProvider.get());
    UserViewModel_MembersInjector.injectSyllabusHelper(instance, syllabusHelperProvider.get());
    UserViewModel_MembersInjector.injectSelfAssessmentHelper(instance, selfAssessmentHelperProvider.get());
    UserViewModel_MembersInjector.injectUserConfigManger(instance, userConfigMangerProvider.get());
    UserViewModel_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    UserViewModel_MembersInjector.injectDataStoreManager(instance, dataStoreManagerProvider.get());
    UserViewModel_MembersInjector.injectGetUserMetaUseCase(instance, getUserMetaUseCaseProvider.get());
    UserViewModel_MembersInjector.injectGetUserProfileUseCase(instance, getUserProfileUseCaseProvider.get());
    // By now all nineteen dependencies have been applied; the same twelve injection calls, in the
    // same order, appear in MainViewModelNew_MembersInjector.injectMembers, which performs them on
    // an object built elsewhere.
    return instance;
  }

  /**
   * Static entry point used in place of the constructor; it performs no checks and returns a new
   * factory on every call, unlike the single shared instance returned by the key-module factory.
   */
  public static MainViewModelNew_Factory create(Provider<AuthRepo> authRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<SetSignDataUseCase> setSignDataUseCaseProvider,
      Provider<UnAuthUseCase> unAuthUseCaseProvider,
      Provider<GetLeaderboardUseCase> getLeaderboardUseCaseProvider,
      Provider<GetMonthProgressUseCase> getMonthProgressUseCaseProvider,
      Provider<LanguageUtils> languageUtilsProvider, Provider<GeneralRepo> generalRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<BatchUtil> batchUtilProvider, Provider<AssignmentHelper> assignmentHelperProvider,
      Provider<SyllabusHelper> syllabusHelperProvider,
      Provider<SelfAssessmentHelper> selfAssessmentHelperProvider,
      Provider<UserConfigManger> userConfigMangerProvider,
      Provider<FileStoreManager> localDataSourceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    return new MainViewModelNew_Factory(authRepoProvider, analyticsUtilsProvider, setSignDataUseCaseProvider, unAuthUseCaseProvider, getLeaderboardUseCaseProvider, getMonthProgressUseCaseProvider, languageUtilsProvider, generalRepoProvider, userRepoProvider, syllabusRepoProvider, batchUtilProvider, assignmentHelperProvider, syllabusHelperProvider, selfAssessmentHelperProvider, userConfigMangerProvider, localDataSourceProvider, dataStoreManagerProvider, getUserMetaUseCaseProvider, getUserProfileUseCaseProvider);
  }

  /**
   * Calls the seven-argument constructor directly with already-resolved values and performs no
   * member injection, so an instance made here lacks the twelve values that get() adds afterwards
   * unless the caller injects them, for example through MainViewModelNew_MembersInjector.
   */
  public static MainViewModelNew newInstance(AuthRepo authRepo, AnalyticsUtils analyticsUtils,
      SetSignDataUseCase setSignDataUseCase, UnAuthUseCase unAuthUseCase,
      GetLeaderboardUseCase getLeaderboardUseCase, GetMonthProgressUseCase getMonthProgressUseCase,
      LanguageUtils languageUtils) {
    return new MainViewModelNew(authRepo, analyticsUtils, setSignDataUseCase, unAuthUseCase, getLeaderboardUseCase, getMonthProgressUseCase, languageUtils);
  }
}

/*
 * Builds QuestionsViewModel instances for Dagger from twenty-five providers. Each get() call first
 * passes ten dependencies to the constructor, then writes fourteen more into fields through
 * UserViewModel_MembersInjector, and finally stores a lazy handle for the GuestSignHelper through
 * QuestionsViewModel_MembersInjector. Providers rather than values are kept, so every call queries
 * them again and returns a new view model. The static create wraps the constructor, while
 * newInstance performs only the constructor step and leaves all fifteen field-injected members
 * unset.
 */
package tr.com.privolix.arabee.ui.question.viewmodel;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.AuthRepo;
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo;
import tr.com.privolix.arabee.datamodule.reopository.GeneralRepo;
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo;
import tr.com.privolix.arabee.datamodule.reopository.UserRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.datastore.FileStoreManager;
import tr.com.privolix.arabee.model.home.UserConfigManger;
import tr.com.privolix.arabee.services.notification.NotificationHelper;
import tr.com.privolix.arabee.ui.start.viewmodel.UserViewModel_MembersInjector;
import tr.com.privolix.arabee.usecase.GetSavedLessonTargetUseCase;
import tr.com.privolix.arabee.usecase.GetUserMetaUseCase;
import tr.com.privolix.arabee.usecase.GetUserProfileUseCase;
import tr.com.privolix.arabee.usecase.SetSignDataUseCase;
import tr.com.privolix.arabee.usecase.SubmitTargetUseCase;
import tr.com.privolix.arabee.utilities.BatchUtil;
import tr.com.privolix.arabee.utilities.DownloadFilesUtil;
import tr.com.privolix.arabee.utilities.LeaderboardHelper;
import tr.com.privolix.arabee.utilities.UserProfileHelper;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;
import tr.com.privolix.arabee.utilities.profile.ProfileManager;
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper;
import tr.com.privolix.arabee.utilities.syllabus.SelfAssessmentHelper;
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper;
import tr.com.privolix.arabee.utilities.user.GuestSignHelper;

public final class QuestionsViewModel_Factory implements Factory<QuestionsViewModel> {
  /**
   * The first ten providers, through notificationHelperProvider, feed the constructor in exactly
   * this order.
   */
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<DatabaseRepo> databaseRepoProvider;

  private final Provider<DownloadFilesUtil> downloadFilesUtilProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<UserProfileHelper> userProfileHelperProvider;

  private final Provider<SetSignDataUseCase> setSignDataUseCaseProvider;

  private final Provider<GetSavedLessonTargetUseCase> getSavedLessonTargetUseCaseProvider;

  private final Provider<SubmitTargetUseCase> submitTargetUseCaseProvider;

  /**
   * A constructor dependency here, unlike QuestionResultViewModel_Factory, which injects the same
   * type into a field.
   */
  private final Provider<LeaderboardHelper> leaderboardHelperProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  /**
   * The providers from here through profileManagerProvider are used only for field injection after
   * construction.
   */
  private final Provider<GeneralRepo> generalRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<SyllabusRepo> syllabusRepoProvider;

  private final Provider<BatchUtil> batchUtilProvider;

  private final Provider<AssignmentHelper> assignmentHelperProvider;

  private final Provider<SyllabusHelper> syllabusHelperProvider;

  private final Provider<SelfAssessmentHelper> selfAssessmentHelperProvider;

  private final Provider<UserConfigManger> userConfigMangerProvider;

  /**
   * Supplies a FileStoreManager, which get() passes to injectLocalDataSource.
   */
  private final Provider<FileStoreManager> localDataSourceProvider;

  /**
   * dataStoreManagerProvider and getUserMetaUseCaseProvider are field-injected here, whereas
   * QuestionResultViewModel_Factory passes the same types to its constructor.
   */
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * Never called directly by get(); it is wrapped in a Lazy, so no GuestSignHelper is requested
   * while the view model is being built.
   */
  private final Provider<GuestSignHelper> guestSignHelperProvider;

  /**
   * Stores all twenty-five providers without calling any of them, so building the factory creates
   * no dependencies.
   */
  public QuestionsViewModel_Factory(Provider<AuthRepo> authRepoProvider,
      Provider<DatabaseRepo> databaseRepoProvider,
      Provider<DownloadFilesUtil> downloadFilesUtilProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<SetSignDataUseCase> setSignDataUseCaseProvider,
      Provider<GetSavedLessonTargetUseCase> getSavedLessonTargetUseCaseProvider,
      Provider<SubmitTargetUseCase> submitTargetUseCaseProvider,
      Provider<LeaderboardHelper> leaderboardHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<GeneralRepo> generalRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<SyllabusRepo> syllabusRepoProvider, Provider<BatchUtil> batchUtilProvider,
      Provider<AssignmentHelper> assignmentHelperProvider,
      Provider<SyllabusHelper> syllabusHelperProvider,
      Provider<SelfAssessmentHelper> selfAssessmentHelperProvider,
      Provider<UserConfigManger> userConfigMangerProvider,
      Provider<FileStoreManager> localDataSourceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<LanguageUtils> languageUtilsProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<GuestSignHelper> guestSignHelperProvider) {
    // Plain assignments in parameter order; no provider is checked for null here, so a null
    // provider only surfaces as a NullPointerException when get() calls it.
    this.authRepoProvider = authRepoProvider;
    this.databaseRepoProvider = databaseRepoProvider;
    this.downloadFilesUtilProvider = downloadFilesUtilProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.userProfileHelperProvider = userProfileHelperProvider;
    this.setSignDataUseCaseProvider = setSignDataUseCaseProvider;
    this.getSavedLessonTargetUseCaseProvider = getSavedLessonTargetUseCaseProvider;
    this.submitTargetUseCaseProvider = submitTargetUseCaseProvider;
    this.leaderboardHelperProvider = leaderboardHelperProvider;
    this.notificationHelperProvider = notificationHelperProvider;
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
    this.languageUtilsProvider = languageUtilsProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.guestSignHelperProvider = guestSignHelperProvider;
  }

  /**
   * Returns a new QuestionsViewModel on every call; nothing is cached in this factory.
   */
  @Override
  public QuestionsViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in constructor order; a
    // provider that throws here aborts the call before any field is set.
    QuestionsViewModel instance = newInstance(authRepoProvider.get(), databaseRepoProvider.get(), downloadFilesUtilProvider.get(), analyticsUtilsProvider.get(), userProfileHelperProvider.get(), setSignDataUseCaseProvider.get(), getSavedLessonTargetUseCaseProvider.get(), submitTargetUseCaseProvider.get(), leaderboardHelperProvider.get(), notificationHelperProvider.get());
    // These fourteen calls go through UserViewModel_MembersInjector, so the instance is passed
    // where that injector expects its own view-model type; the fields are set only after the
    // constructor returns and are still unset while the constructor body runs.
    UserViewModel_MembersInjector.injectGeneralRepo(instance, generalRepoProvider.get());
    UserViewModel_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    UserViewModel_MembersInjector.injectSyllabusRepo(instance, syllabusRepoProvider.get());
    UserViewModel_MembersInjector.injectBatchUtil(instance, batchUtilProvider.get());
    UserViewModel_MembersInjector.injectAssignmentHelper(instance, assignmentHelperProvider.get());
    UserViewModel_MembersInjector.injectSyllabusHelper(instance, syllabusHelperProvider.get());
    UserViewModel_MembersInjector.injectSelfAssessmentHelper(instance, selfAssessmentHelperProvider.get());
    UserViewModel_MembersInjector.injectUserConfigManger(instance, userConfigMangerProvider.get());
    // The FileStoreManager goes to the field that injectLocalDataSource sets.
    UserViewModel_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    UserViewModel_MembersInjector.injectDataStoreManager(instance, dataStoreManagerProvider.get());
    UserViewModel_MembersInjector.injectGetUserMetaUseCase(instance, getUserMetaUseCaseProvider.get());
    // Both use cases are requested eagerly here, unlike the guest-sign helper below.
    UserViewModel_MembersInjector.injectGetUserProfileUseCase(instance, getUserProfileUseCaseProvider.get());
    UserViewModel_MembersInjector.injectLanguageUtils(instance, languageUtilsProvider.get());
    // A provider that throws anywhere in this sequence leaves the instance partly injected; it is
    // discarded, because get() never returns it.
    UserViewModel_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it on the first get() and returns
    // the cached result afterwards; each view model receives its own Lazy, so the helper is
    // created at most once per view model, and not at all if it is never used.
    QuestionsViewModel_MembersInjector.injectGuestSignHelper(instance, DoubleCheck.lazy(guestSignHelperProvider));
    return instance;
  }

  /**
   * Only wraps the constructor, forwarding the providers positionally in the same order, so the
   * two parameter lists must stay aligned.
   */
  public static QuestionsViewModel_Factory create(Provider<AuthRepo> authRepoProvider,
      Provider<DatabaseRepo> databaseRepoProvider,
      Provider<DownloadFilesUtil> downloadFilesUtilProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<SetSignDataUseCase> setSignDataUseCaseProvider,
      Provider<GetSavedLessonTargetUseCase> getSavedLessonTargetUseCaseProvider,
      Provider<SubmitTargetUseCase> submitTargetUseCaseProvider,
      Provider<LeaderboardHelper> leaderboardHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<GeneralRepo> generalRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<SyllabusRepo> syllabusRepoProvider, Provider<BatchUtil> batchUtilProvider,
      Provider<AssignmentHelper> assignmentHelperProvider,
      Provider<SyllabusHelper> syllabusHelperProvider,
      Provider<SelfAssessmentHelper> selfAssessmentHelperProvider,
      Provider<UserConfigManger> userConfigMangerProvider,
      Provider<FileStoreManager> localDataSourceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<LanguageUtils> languageUtilsProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<GuestSignHelper> guestSignHelperProvider) {
    return new QuestionsViewModel_Factory(authRepoProvider, databaseRepoProvider, downloadFilesUtilProvider, analyticsUtilsProvider, userProfileHelperProvider, setSignDataUseCaseProvider, getSavedLessonTargetUseCaseProvider, submitTargetUseCaseProvider, leaderboardHelperProvider, notificationHelperProvider, generalRepoProvider, userRepoProvider, syllabusRepoProvider, batchUtilProvider, assignmentHelperProvider, syllabusHelperProvider, selfAssessmentHelperProvider, userConfigMangerProvider, localDataSourceProvider, dataStoreManagerProvider, getUserMetaUseCaseProvider, getUserProfileUseCaseProvider, languageUtilsProvider, profileManagerProvider, guestSignHelperProvider);
  }

  /**
   * Takes only the ten constructor dependencies; a view model built here alone lacks the fifteen
   * field-injected members until they are injected separately.
   */
  public static QuestionsViewModel newInstance(AuthRepo authRepo, DatabaseRepo databaseRepo,
      DownloadFilesUtil downloadFilesUtil, AnalyticsUtils analyticsUtils,
      UserProfileHelper userProfileHelper, SetSignDataUseCase setSignDataUseCase,
      GetSavedLessonTargetUseCase getSavedLessonTargetUseCase,
      SubmitTargetUseCase submitTargetUseCase, LeaderboardHelper leaderboardHelper,
      NotificationHelper notificationHelper) {
    // Arguments go to the constructor in the same order as this method's parameters, which must
    // match QuestionsViewModel's constructor.
    return new QuestionsViewModel(authRepo, databaseRepo, downloadFilesUtil, analyticsUtils, userProfileHelper, setSignDataUseCase, getSavedLessonTargetUseCase, submitTargetUseCase, leaderboardHelper, notificationHelper);
  }
}

/*
 * Produces a UserViewModel in two phases: newInstance calls the no-argument constructor, then
 * get() passes fourteen provider results to the static setters of UserViewModel_MembersInjector.
 * Because the object exists before its dependencies arrive, code in the UserViewModel constructor
 * runs before any setter. The setter sequence matches the first fourteen steps of
 * QuestionsViewModel_MembersInjector.injectMembers. That class differs only by also supplying a
 * lazily built guest sign helper.
 */
package tr.com.privolix.arabee.ui.start.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.GeneralRepo;
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo;
import tr.com.privolix.arabee.datamodule.reopository.UserRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.datastore.FileStoreManager;
import tr.com.privolix.arabee.model.home.UserConfigManger;
import tr.com.privolix.arabee.usecase.GetUserMetaUseCase;
import tr.com.privolix.arabee.usecase.GetUserProfileUseCase;
import tr.com.privolix.arabee.utilities.BatchUtil;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;
import tr.com.privolix.arabee.utilities.profile.ProfileManager;
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper;
import tr.com.privolix.arabee.utilities.syllabus.SelfAssessmentHelper;
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper;

/**
 * Keeps providers rather than resolved values, so each get() call requests all fourteen
 * dependencies again and returns a distinct view model.
 */
public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<GeneralRepo> generalRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<SyllabusRepo> syllabusRepoProvider;

  private final Provider<BatchUtil> batchUtilProvider;

  private final Provider<AssignmentHelper> assignmentHelperProvider;

  private final Provider<SyllabusHelper> syllabusHelperProvider;

  private final Provider<SelfAssessmentHelper> selfAssessmentHelperProvider;

  private final Provider<UserConfigManger> userConfigMangerProvider;

  /**
   * Supplies a FileStoreManager despite its name. get() passes the result to
   * injectLocalDataSource.
   */
  private final Provider<FileStoreManager> localDataSourceProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * Stores the fourteen providers without validation. A null provider fails only when get()
   * reaches the line that calls it.
   */
  public UserViewModel_Factory(Provider<GeneralRepo> generalRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<BatchUtil> batchUtilProvider, Provider<AssignmentHelper> assignmentHelperProvider,
      Provider<SyllabusHelper> syllabusHelperProvider,
      Provider<SelfAssessmentHelper> selfAssessmentHelperProvider,
      Provider<UserConfigManger> userConfigMangerProvider,
      Provider<FileStoreManager> localDataSourceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<ProfileManager> profileManagerProvider) {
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
  }

  @Override
  public UserViewModel get() {
    // Construction must come first because every setter below needs the instance to write into.
    UserViewModel instance = newInstance();
    // Each step resolves one provider and hands the value to its matching setter. If any get()
    // throws, the exception leaves this method and the partly filled instance is never returned.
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
    UserViewModel_MembersInjector.injectLanguageUtils(instance, languageUtilsProvider.get());
    UserViewModel_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());
    // Reached only after all fourteen setters have run, so callers of get() always receive a fully
    // injected object.
    return instance;
  }

  /**
   * Static equivalent of the constructor, forwarding the providers in the same order. The distinct
   * type arguments make a misordered call a compile error.
   */
  public static UserViewModel_Factory create(Provider<GeneralRepo> generalRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<BatchUtil> batchUtilProvider, Provider<AssignmentHelper> assignmentHelperProvider,
      Provider<SyllabusHelper> syllabusHelperProvider,
      Provider<SelfAssessmentHelper> selfAssessmentHelperProvider,
      Provider<UserConfigManger> userConfigMangerProvider,
      Provider<FileStoreManager> localDataSourceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new UserViewModel_Factory(generalRepoProvider, userRepoProvider, syllabusRepoProvider, batchUtilProvider, assignmentHelperProvider, syllabusHelperProvider, selfAssessmentHelperProvider, userConfigMangerProvider, localDataSourceProvider, dataStoreManagerProvider, getUserMetaUseCaseProvider, getUserProfileUseCaseProvider, languageUtilsProvider, profileManagerProvider);
  }

  /**
   * Returns a bare view model with none of the fourteen dependencies set. A caller using it
   * directly must apply the UserViewModel_MembersInjector setters itself, as get() does.
   */
  public static UserViewModel newInstance() {
    return new UserViewModel();
  }
}

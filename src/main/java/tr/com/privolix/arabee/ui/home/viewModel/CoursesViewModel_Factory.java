/*
 * Builds a CoursesViewModel in two stages: the constructor receives a DatabaseRepo, AnalyticsUtils
 * and UserProfileHelper, and fourteen further dependencies are then written into fields of the new
 * object. Seventeen Provider handles are captured when the factory is created, through create or
 * the constructor, and none of them is called until get runs. Each get call builds a fresh view
 * model and asks every provider once for a value; whether those values are shared between view
 * models depends on the providers passed in. newInstance covers only the constructor stage, so
 * field injection has to follow it separately.
 */
package tr.com.privolix.arabee.ui.home.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo;
import tr.com.privolix.arabee.datamodule.reopository.GeneralRepo;
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo;
import tr.com.privolix.arabee.datamodule.reopository.UserRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.datastore.FileStoreManager;
import tr.com.privolix.arabee.model.home.UserConfigManger;
import tr.com.privolix.arabee.ui.start.viewmodel.UserViewModel_MembersInjector;
import tr.com.privolix.arabee.usecase.GetUserMetaUseCase;
import tr.com.privolix.arabee.usecase.GetUserProfileUseCase;
import tr.com.privolix.arabee.utilities.BatchUtil;
import tr.com.privolix.arabee.utilities.UserProfileHelper;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;
import tr.com.privolix.arabee.utilities.profile.ProfileManager;
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper;
import tr.com.privolix.arabee.utilities.syllabus.SelfAssessmentHelper;
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper;

/**
 * Implements Dagger's Factory contract, whose get is the single entry point here for producing a
 * fully injected CoursesViewModel.
 */
public final class CoursesViewModel_Factory implements Factory<CoursesViewModel> {
  /**
   * Every provider field is final and set once in the constructor; the first three feed the
   * CoursesViewModel constructor, and the remaining fourteen feed field injection in get.
   */
  private final Provider<DatabaseRepo> databaseRepoProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<UserProfileHelper> userProfileHelperProvider;

  private final Provider<GeneralRepo> generalRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<SyllabusRepo> syllabusRepoProvider;

  private final Provider<BatchUtil> batchUtilProvider;

  private final Provider<AssignmentHelper> assignmentHelperProvider;

  private final Provider<SyllabusHelper> syllabusHelperProvider;

  private final Provider<SelfAssessmentHelper> selfAssessmentHelperProvider;

  private final Provider<UserConfigManger> userConfigMangerProvider;

  /**
   * Holds the FileStoreManager source; get passes its value to injectLocalDataSource, so the slot
   * it fills is named after local data rather than after the type.
   */
  private final Provider<FileStoreManager> localDataSourceProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * Stores the providers without calling them, so creating the factory builds no dependency;
   * because every provider has a distinct type argument, passing two in swapped order fails to
   * compile rather than misrouting a value.
   */
  public CoursesViewModel_Factory(Provider<DatabaseRepo> databaseRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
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
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.databaseRepoProvider = databaseRepoProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.userProfileHelperProvider = userProfileHelperProvider;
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
  public CoursesViewModel get() {
    // Java evaluates the three arguments left to right, so the database, analytics and
    // profile-helper providers are called in that order before the constructor runs; the fourteen
    // injected fields are not yet set by this factory while the constructor body executes, so code
    // there cannot rely on them.
    CoursesViewModel instance = newInstance(databaseRepoProvider.get(), analyticsUtilsProvider.get(), userProfileHelperProvider.get());
    // Field injection goes through the static methods of UserViewModel_MembersInjector, which
    // accept this CoursesViewModel, so the injected fields are reached through that type; the same
    // fourteen calls appear in CoursesViewModel_MembersInjector.injectMembers, and both lists must
    // change together.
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
    // The instance is returned only after all fourteen fields are set; if a provider throws
    // partway, the half-injected object is not returned and the exception reaches the caller of
    // get.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; each call returns a new factory, with no
   * caching of factory instances.
   */
  public static CoursesViewModel_Factory create(Provider<DatabaseRepo> databaseRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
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
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new CoursesViewModel_Factory(databaseRepoProvider, analyticsUtilsProvider, userProfileHelperProvider, generalRepoProvider, userRepoProvider, syllabusRepoProvider, batchUtilProvider, assignmentHelperProvider, syllabusHelperProvider, selfAssessmentHelperProvider, userConfigMangerProvider, localDataSourceProvider, dataStoreManagerProvider, getUserMetaUseCaseProvider, getUserProfileUseCaseProvider, languageUtilsProvider, profileManagerProvider);
  }

  /**
   * Calls the three-argument constructor and nothing else, so a caller using this directly gets a
   * view model whose fourteen injected fields are not set by this method.
   */
  public static CoursesViewModel newInstance(DatabaseRepo databaseRepo,
      AnalyticsUtils analyticsUtils, UserProfileHelper userProfileHelper) {
    return new CoursesViewModel(databaseRepo, analyticsUtils, userProfileHelper);
  }
}

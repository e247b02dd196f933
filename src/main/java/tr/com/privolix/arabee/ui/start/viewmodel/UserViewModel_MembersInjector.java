/*
 * Fills the dependency fields of an already built UserViewModel from fourteen providers. The
 * constructor or create only stores the providers. injectMembers then calls get() on each one in a
 * fixed order and passes the result to a matching static inject method, which assigns one field on
 * the instance. Because those methods write the fields directly, the UserViewModel fields they
 * touch cannot be private and must stay reachable from this package.
 */
package tr.com.privolix.arabee.ui.start.viewmodel;

import dagger.MembersInjector;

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
 * Holds one provider per injected field and nothing else, so the same injector can be reused on
 * any number of UserViewModel instances.
 */
public final class UserViewModel_MembersInjector implements MembersInjector<UserViewModel> {
  private final Provider<GeneralRepo> generalRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<SyllabusRepo> syllabusRepoProvider;

  private final Provider<BatchUtil> batchUtilProvider;

  private final Provider<AssignmentHelper> assignmentHelperProvider;

  private final Provider<SyllabusHelper> syllabusHelperProvider;

  private final Provider<SelfAssessmentHelper> selfAssessmentHelperProvider;

  private final Provider<UserConfigManger> userConfigMangerProvider;

  /**
   * The provider and field are named localDataSource but carry a FileStoreManager; keep the name
   * and the type paired this way when editing the inject method below.
   */
  private final Provider<FileStoreManager> localDataSourceProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * Only stores the providers and calls none of them, so a missing or failing binding surfaces
   * only when injectMembers runs; there are no null checks here.
   */
  public UserViewModel_MembersInjector(Provider<GeneralRepo> generalRepoProvider,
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

  /**
   * Each call returns a new injector around the given providers; the parameter order must match
   * the constructor's, and swapping two arguments fails to compile because every provider has a
   * distinct type argument.
   */
  public static MembersInjector<UserViewModel> create(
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
    return new UserViewModel_MembersInjector(generalRepoProvider, userRepoProvider, syllabusRepoProvider, batchUtilProvider, assignmentHelperProvider, syllabusHelperProvider, selfAssessmentHelperProvider, userConfigMangerProvider, localDataSourceProvider, dataStoreManagerProvider, getUserMetaUseCaseProvider, getUserProfileUseCaseProvider, languageUtilsProvider, profileManagerProvider);
  }

  @Override
  public void injectMembers(UserViewModel instance) {
    injectGeneralRepo(instance, generalRepoProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectSyllabusRepo(instance, syllabusRepoProvider.get());
    injectBatchUtil(instance, batchUtilProvider.get());
    injectAssignmentHelper(instance, assignmentHelperProvider.get());
    injectSyllabusHelper(instance, syllabusHelperProvider.get());
    injectSelfAssessmentHelper(instance, selfAssessmentHelperProvider.get());
    injectUserConfigManger(instance, userConfigMangerProvider.get());
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
    injectGetUserMetaUseCase(instance, getUserMetaUseCaseProvider.get());
    injectGetUserProfileUseCase(instance, getUserProfileUseCaseProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
  }

  /**
   * Each static inject method assigns its argument with no check, so passing null clears the field
   * and a second call overwrites the first value; they can be called on their own to set a single
   * field.
   */
  public static void injectGeneralRepo(UserViewModel instance, GeneralRepo generalRepo) {
    instance.generalRepo = generalRepo;
  }

  public static void injectUserRepo(UserViewModel instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectSyllabusRepo(UserViewModel instance, SyllabusRepo syllabusRepo) {
    instance.syllabusRepo = syllabusRepo;
  }

  public static void injectBatchUtil(UserViewModel instance, BatchUtil batchUtil) {
    instance.batchUtil = batchUtil;
  }

  public static void injectAssignmentHelper(UserViewModel instance,
      AssignmentHelper assignmentHelper) {
    instance.assignmentHelper = assignmentHelper;
  }

  public static void injectSyllabusHelper(UserViewModel instance, SyllabusHelper syllabusHelper) {
    instance.syllabusHelper = syllabusHelper;
  }

  public static void injectSelfAssessmentHelper(UserViewModel instance,
      SelfAssessmentHelper selfAssessmentHelper) {
    instance.selfAssessmentHelper = selfAssessmentHelper;
  }

  public static void injectUserConfigManger(UserViewModel instance,
      UserConfigManger userConfigManger) {
    instance.userConfigManger = userConfigManger;
  }

  public static void injectLocalDataSource(UserViewModel instance,
      FileStoreManager localDataSource) {
    // The FileStoreManager lands in the field named localDataSource, matching the provider naming
    // above.
    instance.localDataSource = localDataSource;
  }

  public static void injectDataStoreManager(UserViewModel instance,
      DataStoreManager dataStoreManager) {
    instance.dataStoreManager = dataStoreManager;
  }

  public static void injectGetUserMetaUseCase(UserViewModel instance,
      GetUserMetaUseCase getUserMetaUseCase) {
    instance.getUserMetaUseCase = getUserMetaUseCase;
  }

  public static void injectGetUserProfileUseCase(UserViewModel instance,
      GetUserProfileUseCase getUserProfileUseCase) {
    instance.getUserProfileUseCase = getUserProfileUseCase;
  }

  public static void injectLanguageUtils(UserViewModel instance, LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }

  public static void injectProfileManager(UserViewModel instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }
}

/*
 * Sets fourteen dependencies on a SettingsViewModelNew that already exists by passing each
 * provider's value to the matching static setter of UserViewModel_MembersInjector. Providers are
 * stored once, through the constructor or create, and injectMembers reads each of them anew on
 * every call. SettingsViewModelNew_Factory.get() repeats the same setter sequence inline after
 * construction instead of calling this class. Adding, removing or reordering an injected member
 * therefore means changing both files so they stay in step.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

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
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;
import tr.com.privolix.arabee.utilities.profile.ProfileManager;
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper;
import tr.com.privolix.arabee.utilities.syllabus.SelfAssessmentHelper;
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModelNew_MembersInjector implements MembersInjector<SettingsViewModelNew> {
  // Unlike the factory, this class has no providers for the six constructor dependencies; it
  // covers only the members set after construction.
  private final Provider<GeneralRepo> generalRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<SyllabusRepo> syllabusRepoProvider;

  private final Provider<BatchUtil> batchUtilProvider;

  private final Provider<AssignmentHelper> assignmentHelperProvider;

  private final Provider<SyllabusHelper> syllabusHelperProvider;

  private final Provider<SelfAssessmentHelper> selfAssessmentHelperProvider;

  private final Provider<UserConfigManger> userConfigMangerProvider;

  // Provides a FileStoreManager, whose value injectMembers passes to injectLocalDataSource.
  private final Provider<FileStoreManager> localDataSourceProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  // Keeps the providers without invoking them, so nothing is created until injectMembers runs. The
  // fourteen parameter types are all different, so misplacing two providers is a compile error
  // rather than a silent swap.
  public SettingsViewModelNew_MembersInjector(Provider<GeneralRepo> generalRepoProvider,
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
    // No null checks are made; a null provider is stored as is and only fails with a
    // NullPointerException when injectMembers calls it.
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

  // Returns the MembersInjector interface type, so callers depend only on injectMembers. The
  // argument order matches the constructor exactly.
  public static MembersInjector<SettingsViewModelNew> create(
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
    return new SettingsViewModelNew_MembersInjector(generalRepoProvider, userRepoProvider, syllabusRepoProvider, batchUtilProvider, assignmentHelperProvider, syllabusHelperProvider, selfAssessmentHelperProvider, userConfigMangerProvider, localDataSourceProvider, dataStoreManagerProvider, getUserMetaUseCaseProvider, getUserProfileUseCaseProvider, languageUtilsProvider, profileManagerProvider);
  }

  // Works on an instance built elsewhere, for example through
  // SettingsViewModelNew_Factory.newInstance, which sets none of these members. The instance is
  // changed in place and nothing is returned.
  @Override
  public void injectMembers(SettingsViewModelNew instance) {
    // Calling injectMembers twice on the same instance runs every setter again with whatever the
    // providers return at that time. If a provider throws partway, the setters before it have
    // already run and those after it have not.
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
  }
}

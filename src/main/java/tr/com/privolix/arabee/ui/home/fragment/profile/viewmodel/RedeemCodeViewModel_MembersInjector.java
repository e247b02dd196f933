/*
 * Fills the fourteen injectable fields of an already built RedeemCodeViewModel from stored Dagger
 * providers. The constructor keeps the providers, create() wraps that constructor, and
 * injectMembers() pulls one value from each provider and passes it to the matching static setter
 * in UserViewModel_MembersInjector. Nothing here constructs the view model or touches its two
 * constructor arguments, so it fits any instance created elsewhere, such as one from
 * RedeemCodeViewModel_Factory.newInstance. RedeemCodeViewModel_Factory.get() repeats the same
 * setter sequence inline rather than calling this class, so the two lists must be kept in step.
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
public final class RedeemCodeViewModel_MembersInjector implements MembersInjector<RedeemCodeViewModel> {
  // Each provider below corresponds to exactly one setter call in injectMembers, and the field
  // list and the call list are in the same order.
  private final Provider<GeneralRepo> generalRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<SyllabusRepo> syllabusRepoProvider;

  private final Provider<BatchUtil> batchUtilProvider;

  private final Provider<AssignmentHelper> assignmentHelperProvider;

  private final Provider<SyllabusHelper> syllabusHelperProvider;

  private final Provider<SelfAssessmentHelper> selfAssessmentHelperProvider;

  private final Provider<UserConfigManger> userConfigMangerProvider;

  private final Provider<FileStoreManager> localDataSourceProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  // Only stores references; no provider is called here, so a provider that would fail does so
  // later, during injectMembers.
  public RedeemCodeViewModel_MembersInjector(Provider<GeneralRepo> generalRepoProvider,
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

  // Returns the interface type MembersInjector so callers depend only on injectMembers, not on
  // this concrete class; arguments pass through unchanged and in constructor order.
  public static MembersInjector<RedeemCodeViewModel> create(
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
    // Creates a new injector on every call; nothing is cached, unlike the single shared instance
    // used by the key-set factories in this package.
    return new RedeemCodeViewModel_MembersInjector(generalRepoProvider, userRepoProvider, syllabusRepoProvider, batchUtilProvider, assignmentHelperProvider, syllabusHelperProvider, selfAssessmentHelperProvider, userConfigMangerProvider, localDataSourceProvider, dataStoreManagerProvider, getUserMetaUseCaseProvider, getUserProfileUseCaseProvider, languageUtilsProvider, profileManagerProvider);
  }

  // Every call asks each provider again, so running it twice on the same instance overwrites every
  // field with freshly obtained values, which are the same objects only if their providers return
  // shared ones.
  @Override
  public void injectMembers(RedeemCodeViewModel instance) {
    // The setters come from UserViewModel_MembersInjector and accept this RedeemCodeViewModel, so
    // a change to those setters' names or parameter types breaks this class and the factory alike.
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
    // If a provider throws partway through, the setters already run have taken effect and the
    // later ones have not, leaving the instance partly injected.
    UserViewModel_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());
  }
}

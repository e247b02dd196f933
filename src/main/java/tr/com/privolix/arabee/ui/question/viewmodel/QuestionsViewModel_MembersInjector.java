/*
 * Fills the dependency slots of an existing QuestionsViewModel from fifteen providers stored when
 * the injector is built. injectMembers asks fourteen of the providers for a value and hands each
 * one to a static setter on UserViewModel_MembersInjector, in declaration order. The fifteenth,
 * guestSignHelper, is not resolved here. It is wrapped in a Lazy that builds the helper on its
 * first get() and returns that same helper afterwards. This class only writes the guestSignHelper
 * field itself.
 */
package tr.com.privolix.arabee.ui.question.viewmodel;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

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
import tr.com.privolix.arabee.utilities.user.GuestSignHelper;

/**
 * Holds providers rather than resolved objects, so every injectMembers call requests values anew.
 * Whether those values are new or shared objects depends on each provider's own scope, not on this
 * class.
 */
public final class QuestionsViewModel_MembersInjector implements MembersInjector<QuestionsViewModel> {
  private final Provider<GeneralRepo> generalRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<SyllabusRepo> syllabusRepoProvider;

  private final Provider<BatchUtil> batchUtilProvider;

  private final Provider<AssignmentHelper> assignmentHelperProvider;

  private final Provider<SyllabusHelper> syllabusHelperProvider;

  private final Provider<SelfAssessmentHelper> selfAssessmentHelperProvider;

  private final Provider<UserConfigManger> userConfigMangerProvider;

  /**
   * Supplies a FileStoreManager despite its name, and injectMembers hands the result to
   * injectLocalDataSource.
   */
  private final Provider<FileStoreManager> localDataSourceProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * The only provider that injectMembers never calls get() on directly. It is passed whole into
   * DoubleCheck.lazy instead.
   */
  private final Provider<GuestSignHelper> guestSignHelperProvider;

  /**
   * Stores each provider exactly as given, without null checks. A null among the first fourteen
   * providers surfaces only later, as a NullPointerException when injectMembers calls get() on it.
   */
  public QuestionsViewModel_MembersInjector(Provider<GeneralRepo> generalRepoProvider,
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
      Provider<ProfileManager> profileManagerProvider,
      Provider<GuestSignHelper> guestSignHelperProvider) {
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
   * Static route to the same constructor, with the fifteen providers in the same order. Each
   * parameter has a distinct type argument, so a swapped order would not compile.
   */
  public static MembersInjector<QuestionsViewModel> create(Provider<GeneralRepo> generalRepoProvider,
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
      Provider<ProfileManager> profileManagerProvider,
      Provider<GuestSignHelper> guestSignHelperProvider) {
    return new QuestionsViewModel_MembersInjector(generalRepoProvider, userRepoProvider, syllabusRepoProvider, batchUtilProvider, assignmentHelperProvider, syllabusHelperProvider, selfAssessmentHelperProvider, userConfigMangerProvider, localDataSourceProvider, dataStoreManagerProvider, getUserMetaUseCaseProvider, getUserProfileUseCaseProvider, languageUtilsProvider, profileManagerProvider, guestSignHelperProvider);
  }

  /**
   * Fields are set one at a time in declaration order. If a provider's get() throws, the setters
   * before it have already run and the ones after it have not. A second call on the same instance
   * overwrites each slot with newly requested values.
   */
  @Override
  public void injectMembers(QuestionsViewModel instance) {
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
    // DoubleCheck.lazy makes the first Lazy.get() call the provider and caches the result. It uses
    // double-checked locking, so concurrent first calls still yield one helper, and every later
    // get() returns that same instance.
    injectGuestSignHelper(instance, DoubleCheck.lazy(guestSignHelperProvider));
  }

  /**
   * Stores the Lazy wrapper itself, not a resolved helper. It assigns the field directly, so
   * guestSignHelper must be visible from this package.
   */
  public static void injectGuestSignHelper(QuestionsViewModel instance,
      Lazy<GuestSignHelper> guestSignHelper) {
    instance.guestSignHelper = guestSignHelper;
  }
}

/*
 * Builds SettingsViewModelNew instances for Dagger in two stages. get() first passes six
 * dependencies to the constructor through newInstance, then hands the new object and fourteen more
 * dependencies to the static setters of UserViewModel_MembersInjector. The twenty providers arrive
 * once, through the constructor or create, and are kept as final fields with no other state. Every
 * get() call therefore builds a fresh view model and asks each provider again. Whether those
 * dependencies are shared between view models is decided by the providers, not here.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.AuthRepo;
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo;
import tr.com.privolix.arabee.datamodule.reopository.GeneralRepo;
import tr.com.privolix.arabee.datamodule.reopository.PaymentRepo;
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo;
import tr.com.privolix.arabee.datamodule.reopository.UserRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.datastore.FileStoreManager;
import tr.com.privolix.arabee.model.home.UserConfigManger;
import tr.com.privolix.arabee.ui.start.viewmodel.UserViewModel_MembersInjector;
import tr.com.privolix.arabee.usecase.GetMonthProgressUseCase;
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
 * Only turns off compiler and IDE warnings for this class; it has no effect on how instances are
 * built.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsViewModelNew_Factory implements Factory<SettingsViewModelNew> {
  // The first six providers, up to getMonthProgressUseCaseProvider, feed the constructor; the
  // remaining fourteen, from generalRepoProvider on, feed the member setters in get().
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<DatabaseRepo> databaseRepoProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<UserProfileHelper> userProfileHelperProvider;

  private final Provider<GetMonthProgressUseCase> getMonthProgressUseCaseProvider;

  private final Provider<GeneralRepo> generalRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<SyllabusRepo> syllabusRepoProvider;

  private final Provider<BatchUtil> batchUtilProvider;

  private final Provider<AssignmentHelper> assignmentHelperProvider;

  private final Provider<SyllabusHelper> syllabusHelperProvider;

  private final Provider<SelfAssessmentHelper> selfAssessmentHelperProvider;

  private final Provider<UserConfigManger> userConfigMangerProvider;

  // Holds a FileStoreManager provider under this name; get() passes its value to
  // injectLocalDataSource.
  private final Provider<FileStoreManager> localDataSourceProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  // Stores each provider without calling it, so no dependency is created until get() runs. All
  // twenty parameter types differ, so passing two providers in swapped positions would not
  // compile.
  public SettingsViewModelNew_Factory(Provider<AuthRepo> authRepoProvider,
      Provider<PaymentRepo> paymentRepoProvider, Provider<DatabaseRepo> databaseRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<GetMonthProgressUseCase> getMonthProgressUseCaseProvider,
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
    // Plain assignments with no null checks; a null provider is accepted here and only fails with
    // a NullPointerException once get() calls it.
    this.authRepoProvider = authRepoProvider;
    this.paymentRepoProvider = paymentRepoProvider;
    this.databaseRepoProvider = databaseRepoProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.userProfileHelperProvider = userProfileHelperProvider;
    this.getMonthProgressUseCaseProvider = getMonthProgressUseCaseProvider;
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
  public SettingsViewModelNew get() {
    // Constructor dependencies come first because the object must exist before its members can be
    // set. As a result, code running inside the SettingsViewModelNew constructor has not yet
    // received any of the fourteen members below from this factory.
    SettingsViewModelNew instance = newInstance(authRepoProvider.get(), paymentRepoProvider.get(), databaseRepoProvider.get(), analyticsUtilsProvider.get(), userProfileHelperProvider.get(), getMonthProgressUseCaseProvider.get());
    // The setters run in this fixed order, with one provider.get() each. If any provider throws,
    // the exception leaves get() and the partly filled instance is never returned.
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
    // Reached only after all fourteen setters have run, so a caller of get() always receives an
    // instance with every member set.
    return instance;
  }

  // Static entry point equivalent to the constructor, taking the providers in the same
  // twenty-position order, so callers never need to use new on this class.
  public static SettingsViewModelNew_Factory create(Provider<AuthRepo> authRepoProvider,
      Provider<PaymentRepo> paymentRepoProvider, Provider<DatabaseRepo> databaseRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<GetMonthProgressUseCase> getMonthProgressUseCaseProvider,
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
    return new SettingsViewModelNew_Factory(authRepoProvider, paymentRepoProvider, databaseRepoProvider, analyticsUtilsProvider, userProfileHelperProvider, getMonthProgressUseCaseProvider, generalRepoProvider, userRepoProvider, syllabusRepoProvider, batchUtilProvider, assignmentHelperProvider, syllabusHelperProvider, selfAssessmentHelperProvider, userConfigMangerProvider, localDataSourceProvider, dataStoreManagerProvider, getUserMetaUseCaseProvider, getUserProfileUseCaseProvider, languageUtilsProvider, profileManagerProvider);
  }

  // Builds only the constructor part. An instance obtained here has none of the fourteen members
  // that get() adds afterwards, so a caller using it directly must set them itself, for example
  // through SettingsViewModelNew_MembersInjector.injectMembers.
  public static SettingsViewModelNew newInstance(AuthRepo authRepo, PaymentRepo paymentRepo,
      DatabaseRepo databaseRepo, AnalyticsUtils analyticsUtils,
      UserProfileHelper userProfileHelper, GetMonthProgressUseCase getMonthProgressUseCase) {
    return new SettingsViewModelNew(authRepo, paymentRepo, databaseRepo, analyticsUtils, userProfileHelper, getMonthProgressUseCase);
  }
}

/*
 * Builds RedeemCodeViewModel instances for Dagger by holding sixteen providers and, on each
 * request, pulling one value from every provider. Two of them, PaymentRepo and AnalyticsUtils, go
 * into the view model's constructor through newInstance. The other fourteen are written afterwards
 * through the static setters of UserViewModel_MembersInjector. The order is fixed: construct
 * first, then inject fields, then hand the object back. RedeemCodeViewModel_MembersInjector has
 * the same fourteen-step field sequence, so a dependency added to or removed from one list must be
 * changed in the other as well.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.GeneralRepo;
import tr.com.privolix.arabee.datamodule.reopository.PaymentRepo;
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo;
import tr.com.privolix.arabee.datamodule.reopository.UserRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.datastore.FileStoreManager;
import tr.com.privolix.arabee.model.home.UserConfigManger;
import tr.com.privolix.arabee.ui.start.viewmodel.UserViewModel_MembersInjector;
import tr.com.privolix.arabee.usecase.GetUserMetaUseCase;
import tr.com.privolix.arabee.usecase.GetUserProfileUseCase;
import tr.com.privolix.arabee.utilities.BatchUtil;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;
import tr.com.privolix.arabee.utilities.profile.ProfileManager;
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper;
import tr.com.privolix.arabee.utilities.syllabus.SelfAssessmentHelper;
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedeemCodeViewModel_Factory implements Factory<RedeemCodeViewModel> {
  // The first two providers feed the constructor; every provider from generalRepoProvider onward
  // feeds a field setter in get().
  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<GeneralRepo> generalRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<SyllabusRepo> syllabusRepoProvider;

  private final Provider<BatchUtil> batchUtilProvider;

  private final Provider<AssignmentHelper> assignmentHelperProvider;

  private final Provider<SyllabusHelper> syllabusHelperProvider;

  private final Provider<SelfAssessmentHelper> selfAssessmentHelperProvider;

  private final Provider<UserConfigManger> userConfigMangerProvider;

  // Supplies a FileStoreManager, but the field it fills is set through injectLocalDataSource, and
  // the provider's name follows that setter rather than the type.
  private final Provider<FileStoreManager> localDataSourceProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  // Stores the providers without calling them, so nothing is resolved until get() runs; the
  // parameter order must match the argument order used by create().
  public RedeemCodeViewModel_Factory(Provider<PaymentRepo> paymentRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<GeneralRepo> generalRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<BatchUtil> batchUtilProvider, Provider<AssignmentHelper> assignmentHelperProvider,
      Provider<SyllabusHelper> syllabusHelperProvider,
      Provider<SelfAssessmentHelper> selfAssessmentHelperProvider,
      Provider<UserConfigManger> userConfigMangerProvider,
      Provider<FileStoreManager> localDataSourceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<LanguageUtils> languageUtilsProvider, Provider<ProfileManager> profileManagerProvider) {
    this.paymentRepoProvider = paymentRepoProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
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

  // Each call resolves all sixteen providers once and returns a new view model; whether the
  // dependencies themselves are shared between calls depends on how their providers are scoped,
  // not on this class.
  @Override
  public RedeemCodeViewModel get() {
    // Java evaluates arguments left to right, so paymentRepoProvider is asked before
    // analyticsUtilsProvider; a failure in either leaves no instance and skips all field
    // injection.
    RedeemCodeViewModel instance = newInstance(paymentRepoProvider.get(), analyticsUtilsProvider.get());
    // Field injection starts only after the constructor has returned, so code inside the
    // RedeemCodeViewModel constructor sees these fields unset; anything that needs them must run
    // later.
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
    // By now the fourteen fields have been set in the listed order, and the instance is returned
    // without being cached, so a second get() yields a different object.
    return instance;
  }

  // Static entry point that only wraps the constructor; the sixteen arguments are passed straight
  // through in the same order.
  public static RedeemCodeViewModel_Factory create(Provider<PaymentRepo> paymentRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<GeneralRepo> generalRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<BatchUtil> batchUtilProvider, Provider<AssignmentHelper> assignmentHelperProvider,
      Provider<SyllabusHelper> syllabusHelperProvider,
      Provider<SelfAssessmentHelper> selfAssessmentHelperProvider,
      Provider<UserConfigManger> userConfigMangerProvider,
      Provider<FileStoreManager> localDataSourceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<LanguageUtils> languageUtilsProvider, Provider<ProfileManager> profileManagerProvider) {
    return new RedeemCodeViewModel_Factory(paymentRepoProvider, analyticsUtilsProvider, generalRepoProvider, userRepoProvider, syllabusRepoProvider, batchUtilProvider, assignmentHelperProvider, syllabusHelperProvider, selfAssessmentHelperProvider, userConfigMangerProvider, localDataSourceProvider, dataStoreManagerProvider, getUserMetaUseCaseProvider, getUserProfileUseCaseProvider, languageUtilsProvider, profileManagerProvider);
  }

  // Constructs the view model with only its two constructor arguments; a caller using this
  // directly instead of get() gets an object whose fourteen injected fields are still unset unless
  // it also runs RedeemCodeViewModel_MembersInjector on it.
  public static RedeemCodeViewModel newInstance(PaymentRepo paymentRepo,
      AnalyticsUtils analyticsUtils) {
    return new RedeemCodeViewModel(paymentRepo, analyticsUtils);
  }
}

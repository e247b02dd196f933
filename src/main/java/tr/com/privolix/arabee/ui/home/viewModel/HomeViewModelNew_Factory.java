/*
 * Builds HomeViewModelNew objects for Dagger's graph from eighteen javax.inject.Provider handles,
 * one for each constructor argument. The constructor or the static create method only stores the
 * providers. Each later get() call pulls one value from every provider and passes them, in a fixed
 * order, to newInstance, which calls the view model's constructor. The factory shares no state
 * between calls beyond the stored providers. Whether two view models receive the same repository
 * or use case therefore depends on each provider's own scoping, not on this factory.
 */
package tr.com.privolix.arabee.ui.home.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.AuthRepo;
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo;
import tr.com.privolix.arabee.datamodule.reopository.GeneralRepo;
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo;
import tr.com.privolix.arabee.datamodule.reopository.UserRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.datastore.FileStoreManager;
import tr.com.privolix.arabee.sync.manager.SyncManager;
import tr.com.privolix.arabee.sync.network.NetworkMonitor;
import tr.com.privolix.arabee.usecase.CleanLessonsDataUseCase;
import tr.com.privolix.arabee.usecase.GetAssignmentsUseCase;
import tr.com.privolix.arabee.usecase.GetUserMetaUseCase;
import tr.com.privolix.arabee.usecase.GetUserProfileUseCase;
import tr.com.privolix.arabee.usecase.SaveLessonUseCase;
import tr.com.privolix.arabee.utilities.UserProfileHelper;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper;
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper;

/**
 * Implements Dagger's Factory, so the graph can treat this object as a Provider of
 * HomeViewModelNew and call get() whenever it needs a new view model.
 */
public final class HomeViewModelNew_Factory implements Factory<HomeViewModelNew> {
  private final Provider<GeneralRepo> generalRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<SyllabusRepo> syllabusRepoProvider;

  private final Provider<DatabaseRepo> databaseRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<UserProfileHelper> userProfileHelperProvider;

  private final Provider<AssignmentHelper> assignmentHelperProvider;

  private final Provider<SyllabusHelper> syllabusHelperProvider;

  /**
   * Supplies the FileStoreManager that newInstance receives as its fileStoreManager parameter;
   * only the field and the constructor argument use the localDataSource name, so renaming one side
   * needs matching edits in get() and create.
   */
  private final Provider<FileStoreManager> localDataSourceProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<SaveLessonUseCase> saveLessonUseCaseProvider;

  private final Provider<CleanLessonsDataUseCase> cleanLessonsDataUseCaseProvider;

  private final Provider<GetAssignmentsUseCase> getAssignmentsUseCaseProvider;

  /**
   * Stores each provider without calling it, so no dependency is built until get() runs. The
   * eighteen parameters are positional, but every Provider type here is distinct, so swapping two
   * arguments fails to compile rather than silently misrouting a dependency.
   */
  public HomeViewModelNew_Factory(Provider<GeneralRepo> generalRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<DatabaseRepo> databaseRepoProvider, Provider<AuthRepo> authRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<AssignmentHelper> assignmentHelperProvider,
      Provider<SyllabusHelper> syllabusHelperProvider,
      Provider<FileStoreManager> localDataSourceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<SyncManager> syncManagerProvider,
      Provider<SaveLessonUseCase> saveLessonUseCaseProvider,
      Provider<CleanLessonsDataUseCase> cleanLessonsDataUseCaseProvider,
      Provider<GetAssignmentsUseCase> getAssignmentsUseCaseProvider) {
    this.generalRepoProvider = generalRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.syllabusRepoProvider = syllabusRepoProvider;
    this.databaseRepoProvider = databaseRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.userProfileHelperProvider = userProfileHelperProvider;
    this.assignmentHelperProvider = assignmentHelperProvider;
    this.syllabusHelperProvider = syllabusHelperProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.getUserMetaUseCaseProvider = getUserMetaUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.saveLessonUseCaseProvider = saveLessonUseCaseProvider;
    this.cleanLessonsDataUseCaseProvider = cleanLessonsDataUseCaseProvider;
    this.getAssignmentsUseCaseProvider = getAssignmentsUseCaseProvider;
  }

  @Override
  public HomeViewModelNew get() {
    // Resolves the arguments left to right in field order, calling get() once on each provider for
    // each view model. If a provider throws, construction stops before HomeViewModelNew's
    // constructor runs. Every call yields a new view model object, even when some providers return
    // cached dependencies.
    return newInstance(generalRepoProvider.get(), userRepoProvider.get(), syllabusRepoProvider.get(), databaseRepoProvider.get(), authRepoProvider.get(), analyticsUtilsProvider.get(), userProfileHelperProvider.get(), assignmentHelperProvider.get(), syllabusHelperProvider.get(), localDataSourceProvider.get(), dataStoreManagerProvider.get(), getUserMetaUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), networkMonitorProvider.get(), syncManagerProvider.get(), saveLessonUseCaseProvider.get(), cleanLessonsDataUseCaseProvider.get(), getAssignmentsUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same eighteen providers in the
   * same order; it adds no caching, so each call returns a distinct factory.
   */
  public static HomeViewModelNew_Factory create(Provider<GeneralRepo> generalRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<DatabaseRepo> databaseRepoProvider, Provider<AuthRepo> authRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<AssignmentHelper> assignmentHelperProvider,
      Provider<SyllabusHelper> syllabusHelperProvider,
      Provider<FileStoreManager> localDataSourceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetUserMetaUseCase> getUserMetaUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<SyncManager> syncManagerProvider,
      Provider<SaveLessonUseCase> saveLessonUseCaseProvider,
      Provider<CleanLessonsDataUseCase> cleanLessonsDataUseCaseProvider,
      Provider<GetAssignmentsUseCase> getAssignmentsUseCaseProvider) {
    return new HomeViewModelNew_Factory(generalRepoProvider, userRepoProvider, syllabusRepoProvider, databaseRepoProvider, authRepoProvider, analyticsUtilsProvider, userProfileHelperProvider, assignmentHelperProvider, syllabusHelperProvider, localDataSourceProvider, dataStoreManagerProvider, getUserMetaUseCaseProvider, getUserProfileUseCaseProvider, networkMonitorProvider, syncManagerProvider, saveLessonUseCaseProvider, cleanLessonsDataUseCaseProvider, getAssignmentsUseCaseProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, bypassing the providers.
   * Its parameter order must match HomeViewModelNew's constructor, and get() relies on the same
   * order, so adding or reordering a constructor argument means updating the fields, constructor,
   * create, get() and this method together.
   */
  public static HomeViewModelNew newInstance(GeneralRepo generalRepo, UserRepo userRepo,
      SyllabusRepo syllabusRepo, DatabaseRepo databaseRepo, AuthRepo authRepo,
      AnalyticsUtils analyticsUtils, UserProfileHelper userProfileHelper,
      AssignmentHelper assignmentHelper, SyllabusHelper syllabusHelper, FileStoreManager fileStoreManager,
      DataStoreManager dataStoreManager, GetUserMetaUseCase getUserMetaUseCase,
      GetUserProfileUseCase getUserProfileUseCase, NetworkMonitor networkMonitor,
      SyncManager syncManager, SaveLessonUseCase saveLessonUseCase,
      CleanLessonsDataUseCase cleanLessonsDataUseCase, GetAssignmentsUseCase getAssignmentsUseCase) {
    // Passes every argument through unchanged to the view model's constructor.
    return new HomeViewModelNew(generalRepo, userRepo, syllabusRepo, databaseRepo, authRepo, analyticsUtils, userProfileHelper, assignmentHelper, syllabusHelper, fileStoreManager, dataStoreManager, getUserMetaUseCase, getUserProfileUseCase, networkMonitor, syncManager, saveLessonUseCase, cleanLessonsDataUseCase, getAssignmentsUseCase);
  }
}

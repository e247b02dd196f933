/*
 * Builds UserConfigMangerImpl by calling its constructor directly rather than a module method,
 * with five collaborators drawn from providers: DataStoreManager, DatabaseRepo, SyllabusHelper,
 * AssignmentHelper and UserRepo. create stores the providers once, and each get resolves all five
 * again in that order and passes them to newInstance. No null check wraps the result, because a
 * constructor call cannot yield null.
 */
package tr.com.privolix.arabee.model.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo;
import tr.com.privolix.arabee.datamodule.reopository.UserRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper;
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper;

public final class UserConfigMangerImpl_Factory implements Factory<UserConfigMangerImpl> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<DatabaseRepo> databaseRepoProvider;

  private final Provider<SyllabusHelper> syllabusHelperProvider;

  private final Provider<AssignmentHelper> assignmentHelperProvider;

  private final Provider<UserRepo> userRepoProvider;

  public UserConfigMangerImpl_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<DatabaseRepo> databaseRepoProvider,
      Provider<SyllabusHelper> syllabusHelperProvider,
      Provider<AssignmentHelper> assignmentHelperProvider, Provider<UserRepo> userRepoProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.databaseRepoProvider = databaseRepoProvider;
    this.syllabusHelperProvider = syllabusHelperProvider;
    this.assignmentHelperProvider = assignmentHelperProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public UserConfigMangerImpl get() {
    // The providers are invoked left to right, so a provider that throws stops construction before
    // the later dependencies are created.
    return newInstance(dataStoreManagerProvider.get(), databaseRepoProvider.get(), syllabusHelperProvider.get(), assignmentHelperProvider.get(), userRepoProvider.get());
  }

  public static UserConfigMangerImpl_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<DatabaseRepo> databaseRepoProvider,
      Provider<SyllabusHelper> syllabusHelperProvider,
      Provider<AssignmentHelper> assignmentHelperProvider, Provider<UserRepo> userRepoProvider) {
    return new UserConfigMangerImpl_Factory(dataStoreManagerProvider, databaseRepoProvider, syllabusHelperProvider, assignmentHelperProvider, userRepoProvider);
  }

  /**
   * This static entry point takes ready-made dependencies, so callers can build an instance
   * without providers; its parameter order mirrors the constructor's.
   */
  public static UserConfigMangerImpl newInstance(DataStoreManager dataStoreManager,
      DatabaseRepo databaseRepo, SyllabusHelper syllabusHelper,
      AssignmentHelper assignmentHelper, UserRepo userRepo) {
    return new UserConfigMangerImpl(dataStoreManager, databaseRepo, syllabusHelper, assignmentHelper, userRepo);
  }
}

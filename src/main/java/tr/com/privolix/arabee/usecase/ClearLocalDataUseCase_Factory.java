/*
 * Builds ClearLocalDataUseCase from providers of DataStoreManager, SyllabusHelper and
 * AssignmentHelper. create stores the three providers in a new factory. get draws one value from
 * each provider in constructor order and passes them to newInstance, which calls the constructor.
 * No use case is kept, so every get call builds a new one.
 */
package tr.com.privolix.arabee.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper;
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper;

public final class ClearLocalDataUseCase_Factory implements Factory<ClearLocalDataUseCase> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<SyllabusHelper> syllabusHelperProvider;

  private final Provider<AssignmentHelper> assignmentHelperProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency exists
   * until get is called.
   */
  public ClearLocalDataUseCase_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<SyllabusHelper> syllabusHelperProvider,
      Provider<AssignmentHelper> assignmentHelperProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.syllabusHelperProvider = syllabusHelperProvider;
    this.assignmentHelperProvider = assignmentHelperProvider;
  }

  @Override
  public ClearLocalDataUseCase get() {
    // The providers are called left to right. If one throws, get throws too, no use case is built,
    // and any values already drawn are dropped.
    return newInstance(dataStoreManagerProvider.get(), syllabusHelperProvider.get(), assignmentHelperProvider.get());
  }

  public static ClearLocalDataUseCase_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<SyllabusHelper> syllabusHelperProvider,
      Provider<AssignmentHelper> assignmentHelperProvider) {
    return new ClearLocalDataUseCase_Factory(dataStoreManagerProvider, syllabusHelperProvider, assignmentHelperProvider);
  }

  public static ClearLocalDataUseCase newInstance(DataStoreManager dataStoreManager,
      SyllabusHelper syllabusHelper, AssignmentHelper assignmentHelper) {
    return new ClearLocalDataUseCase(dataStoreManager, syllabusHelper, assignmentHelper);
  }
}

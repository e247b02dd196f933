/*
 * Builds GetAssignmentsUseCase from four providers: SyllabusRepo, DataStoreManager, LanguageUtils
 * and AssignmentHelper. create wraps the providers in a new factory. Each get call asks every
 * provider for one value, in the same order as the constructor's parameters, and passes the four
 * values to newInstance, which invokes the constructor. The factory caches nothing, so each get
 * call returns a new use case.
 */
package tr.com.privolix.arabee.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo;
import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper;

public final class GetAssignmentsUseCase_Factory implements Factory<GetAssignmentsUseCase> {
  private final Provider<SyllabusRepo> syllabusRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<AssignmentHelper> assignmentHelperProvider;

  /**
   * The constructor only holds the providers and calls none of them, so creating the factory
   * creates none of the four dependencies.
   */
  public GetAssignmentsUseCase_Factory(Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<AssignmentHelper> assignmentHelperProvider) {
    this.syllabusRepoProvider = syllabusRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.assignmentHelperProvider = assignmentHelperProvider;
  }

  @Override
  public GetAssignmentsUseCase get() {
    // The four providers are queried left to right. An exception from any provider leaves get
    // without a result, and the values drawn before it are discarded.
    return newInstance(syllabusRepoProvider.get(), dataStoreManagerProvider.get(), languageUtilsProvider.get(), assignmentHelperProvider.get());
  }

  public static GetAssignmentsUseCase_Factory create(
      Provider<SyllabusRepo> syllabusRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<AssignmentHelper> assignmentHelperProvider) {
    return new GetAssignmentsUseCase_Factory(syllabusRepoProvider, dataStoreManagerProvider, languageUtilsProvider, assignmentHelperProvider);
  }

  /**
   * newInstance accepts finished dependencies, so the use case can be built without providers. Its
   * argument order matches the constructor's.
   */
  public static GetAssignmentsUseCase newInstance(SyllabusRepo syllabusRepo,
      DataStoreManager dataStoreManager, LanguageUtils languageUtils,
      AssignmentHelper assignmentHelper) {
    return new GetAssignmentsUseCase(syllabusRepo, dataStoreManager, languageUtils, assignmentHelper);
  }
}

/*
 * Fills the injectable fields of a QuestionsActivity. The four fields inherited from BaseActivity
 * are set through BaseActivity_MembersInjector, and the assignment, self-assessment and syllabus
 * helpers are written by this class's own static methods. The constructor stores seven providers,
 * and each injectMembers call asks every provider once, in a fixed order. The static inject
 * methods let other code set one field without building the whole injector.
 */
package tr.com.privolix.arabee.ui.question;

import dagger.MembersInjector;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.ui.common.BaseActivity_MembersInjector;
import tr.com.privolix.arabee.usecase.UnAuthUseCase;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper;
import tr.com.privolix.arabee.utilities.syllabus.SelfAssessmentHelper;
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper;

public final class QuestionsActivity_MembersInjector implements MembersInjector<QuestionsActivity> {
  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<UnAuthUseCase> unAuthUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<AssignmentHelper> assignmentHelperProvider;

  private final Provider<SelfAssessmentHelper> selfAssessmentHelperProvider;

  private final Provider<SyllabusHelper> syllabusHelperProvider;

  public QuestionsActivity_MembersInjector(Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<UnAuthUseCase> unAuthUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AssignmentHelper> assignmentHelperProvider,
      Provider<SelfAssessmentHelper> selfAssessmentHelperProvider,
      Provider<SyllabusHelper> syllabusHelperProvider) {
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.unAuthUseCaseProvider = unAuthUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.assignmentHelperProvider = assignmentHelperProvider;
    this.selfAssessmentHelperProvider = selfAssessmentHelperProvider;
    this.syllabusHelperProvider = syllabusHelperProvider;
  }

  /**
   * Returns the interface type and keeps no state beyond the providers passed in. The seven
   * parameters are positional. Each has a distinct Provider type, so passing, say, the syllabus
   * provider in the self-assessment slot fails to compile instead of injecting the wrong helper.
   */
  public static MembersInjector<QuestionsActivity> create(
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<UnAuthUseCase> unAuthUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AssignmentHelper> assignmentHelperProvider,
      Provider<SelfAssessmentHelper> selfAssessmentHelperProvider,
      Provider<SyllabusHelper> syllabusHelperProvider) {
    return new QuestionsActivity_MembersInjector(analyticsUtilsProvider, languageUtilsProvider, unAuthUseCaseProvider, dataStoreManagerProvider, assignmentHelperProvider, selfAssessmentHelperProvider, syllabusHelperProvider);
  }

  @Override
  public void injectMembers(QuestionsActivity instance) {
    // Base-class fields are filled first, then the three helpers declared on QuestionsActivity, in
    // the order assignment, self-assessment, syllabus. Each provider is called once per injection,
    // so whether a helper is shared with the result or chat screens depends on that provider's
    // scope.
    BaseActivity_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectLanguageUtils(instance, languageUtilsProvider.get());
    BaseActivity_MembersInjector.injectUnAuthUseCase(instance, unAuthUseCaseProvider.get());
    BaseActivity_MembersInjector.injectDataStoreManager(instance, dataStoreManagerProvider.get());
    injectAssignmentHelper(instance, assignmentHelperProvider.get());
    injectSelfAssessmentHelper(instance, selfAssessmentHelperProvider.get());
    injectSyllabusHelper(instance, syllabusHelperProvider.get());
  }

  public static void injectAssignmentHelper(QuestionsActivity instance,
      AssignmentHelper assignmentHelper) {
    // Writes the field directly, so assignmentHelper on QuestionsActivity must stay visible to
    // this package and not be private. No null check is made.
    instance.assignmentHelper = assignmentHelper;
  }

  public static void injectSelfAssessmentHelper(QuestionsActivity instance,
      SelfAssessmentHelper selfAssessmentHelper) {
    // Uses the same direct package-level write. A null selfAssessmentHelper from the provider is
    // stored unchanged.
    instance.selfAssessmentHelper = selfAssessmentHelper;
  }

  public static void injectSyllabusHelper(QuestionsActivity instance,
      SyllabusHelper syllabusHelper) {
    // Uses the same direct package-level write. This is the last field set, so by this point every
    // other injected field on the activity already holds its value.
    instance.syllabusHelper = syllabusHelper;
  }
}

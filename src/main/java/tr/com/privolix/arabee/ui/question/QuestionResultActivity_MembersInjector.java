/*
 * Fills the injectable fields of a QuestionResultActivity. The four fields inherited from
 * BaseActivity are set through BaseActivity_MembersInjector, and the syllabus and self-assessment
 * helpers are written by this class's own static methods. The constructor stores six providers,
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
import tr.com.privolix.arabee.utilities.syllabus.SelfAssessmentHelper;
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper;

public final class QuestionResultActivity_MembersInjector implements MembersInjector<QuestionResultActivity> {
  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<UnAuthUseCase> unAuthUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<SyllabusHelper> syllabusHelperProvider;

  private final Provider<SelfAssessmentHelper> selfAssessmentHelperProvider;

  public QuestionResultActivity_MembersInjector(Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<UnAuthUseCase> unAuthUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<SyllabusHelper> syllabusHelperProvider,
      Provider<SelfAssessmentHelper> selfAssessmentHelperProvider) {
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.unAuthUseCaseProvider = unAuthUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.syllabusHelperProvider = syllabusHelperProvider;
    this.selfAssessmentHelperProvider = selfAssessmentHelperProvider;
  }

  /**
   * Returns the interface type and keeps no state beyond the providers passed in. The six
   * parameters are positional, but each has a distinct Provider type, so a swapped pair fails to
   * compile.
   */
  public static MembersInjector<QuestionResultActivity> create(
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<UnAuthUseCase> unAuthUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<SyllabusHelper> syllabusHelperProvider,
      Provider<SelfAssessmentHelper> selfAssessmentHelperProvider) {
    return new QuestionResultActivity_MembersInjector(analyticsUtilsProvider, languageUtilsProvider, unAuthUseCaseProvider, dataStoreManagerProvider, syllabusHelperProvider, selfAssessmentHelperProvider);
  }

  @Override
  public void injectMembers(QuestionResultActivity instance) {
    // Base-class fields are filled first, then the two helpers declared on QuestionResultActivity.
    // Each provider is called once per injection, so whether a helper is shared with other screens
    // depends on that provider's scope.
    BaseActivity_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectLanguageUtils(instance, languageUtilsProvider.get());
    BaseActivity_MembersInjector.injectUnAuthUseCase(instance, unAuthUseCaseProvider.get());
    BaseActivity_MembersInjector.injectDataStoreManager(instance, dataStoreManagerProvider.get());
    injectSyllabusHelper(instance, syllabusHelperProvider.get());
    injectSelfAssessmentHelper(instance, selfAssessmentHelperProvider.get());
  }

  public static void injectSyllabusHelper(QuestionResultActivity instance,
      SyllabusHelper syllabusHelper) {
    // Writes the field directly, so syllabusHelper on QuestionResultActivity must stay visible to
    // this package and not be private. No null check is made on the value.
    instance.syllabusHelper = syllabusHelper;
  }

  public static void injectSelfAssessmentHelper(QuestionResultActivity instance,
      SelfAssessmentHelper selfAssessmentHelper) {
    // Uses the same direct package-level write as injectSyllabusHelper. A null
    // selfAssessmentHelper would be stored unchanged.
    instance.selfAssessmentHelper = selfAssessmentHelper;
  }
}

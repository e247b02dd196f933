/*
 * Fills the injectable fields of a QuestionChatActivity. The four fields inherited from
 * BaseActivity are set through BaseActivity_MembersInjector, and the two syllabus helpers are
 * written by this class's own static methods. The constructor stores six providers, and each
 * injectMembers call asks every provider once, in a fixed order. The static inject methods let
 * other code set one field without building the whole injector.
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
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper;

public final class QuestionChatActivity_MembersInjector implements MembersInjector<QuestionChatActivity> {
  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<UnAuthUseCase> unAuthUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<AssignmentHelper> assignmentHelperProvider;

  private final Provider<SyllabusHelper> syllabusHelperProvider;

  public QuestionChatActivity_MembersInjector(Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<UnAuthUseCase> unAuthUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AssignmentHelper> assignmentHelperProvider,
      Provider<SyllabusHelper> syllabusHelperProvider) {
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.unAuthUseCaseProvider = unAuthUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.assignmentHelperProvider = assignmentHelperProvider;
    this.syllabusHelperProvider = syllabusHelperProvider;
  }

  /**
   * Returns the interface type and keeps no state beyond the providers passed in. The six
   * parameters are positional, but each has a distinct Provider type, so a swapped pair fails to
   * compile.
   */
  public static MembersInjector<QuestionChatActivity> create(
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<UnAuthUseCase> unAuthUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AssignmentHelper> assignmentHelperProvider,
      Provider<SyllabusHelper> syllabusHelperProvider) {
    return new QuestionChatActivity_MembersInjector(analyticsUtilsProvider, languageUtilsProvider, unAuthUseCaseProvider, dataStoreManagerProvider, assignmentHelperProvider, syllabusHelperProvider);
  }

  @Override
  public void injectMembers(QuestionChatActivity instance) {
    // Base-class fields are filled first, then the fields declared on QuestionChatActivity. Each
    // provider is called once per injection, so whether a value is shared with other activities
    // depends on that provider's scope.
    BaseActivity_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectLanguageUtils(instance, languageUtilsProvider.get());
    BaseActivity_MembersInjector.injectUnAuthUseCase(instance, unAuthUseCaseProvider.get());
    BaseActivity_MembersInjector.injectDataStoreManager(instance, dataStoreManagerProvider.get());
    injectAssignmentHelper(instance, assignmentHelperProvider.get());
    injectSyllabusHelper(instance, syllabusHelperProvider.get());
  }

  public static void injectAssignmentHelper(QuestionChatActivity instance,
      AssignmentHelper assignmentHelper) {
    // Writes the field directly, so assignmentHelper on QuestionChatActivity must stay visible to
    // this package and not be private. No null check is made; whatever the provider returned is
    // stored.
    instance.assignmentHelper = assignmentHelper;
  }

  public static void injectSyllabusHelper(QuestionChatActivity instance,
      SyllabusHelper syllabusHelper) {
    // Uses the same direct package-level write as injectAssignmentHelper. A null syllabusHelper
    // would be stored as is.
    instance.syllabusHelper = syllabusHelper;
  }
}

/*
 * Fills a ClassroomsFragment's dependencies from three providers: the analytics and language
 * helpers that BaseFragment's injector sets, and an AssignmentHelper of its own. The providers are
 * kept from the constructor or create(). Each injectMembers() call asks every provider once. It
 * sets the two base fields through BaseFragment_MembersInjector's static setters, then sets
 * assignmentHelper through the static setter below.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import tr.com.privolix.arabee.ui.common.BaseFragment_MembersInjector;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper;

public final class ClassroomsFragment_MembersInjector implements MembersInjector<ClassroomsFragment> {
  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<AssignmentHelper> assignmentHelperProvider;

  public ClassroomsFragment_MembersInjector(Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<AssignmentHelper> assignmentHelperProvider) {
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.assignmentHelperProvider = assignmentHelperProvider;
  }

  public static MembersInjector<ClassroomsFragment> create(
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<LanguageUtils> languageUtilsProvider,
      Provider<AssignmentHelper> assignmentHelperProvider) {
    return new ClassroomsFragment_MembersInjector(analyticsUtilsProvider, languageUtilsProvider, assignmentHelperProvider);
  }

  @Override
  public void injectMembers(ClassroomsFragment instance) {
    // Base-class fields go first and are set by the base injector's own setters rather than by
    // field writes here.
    BaseFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectLanguageUtils(instance, languageUtilsProvider.get());
    injectAssignmentHelper(instance, assignmentHelperProvider.get());
  }

  /**
   * Because this setter is public and static, a caller can set this one field without building the
   * injector or its providers.
   */
  public static void injectAssignmentHelper(ClassroomsFragment instance,
      AssignmentHelper assignmentHelper) {
    instance.assignmentHelper = assignmentHelper;
  }
}

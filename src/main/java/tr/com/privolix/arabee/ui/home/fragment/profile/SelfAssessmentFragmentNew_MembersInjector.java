/*
 * Fills a SelfAssessmentFragmentNew's dependencies from three providers: the analytics and
 * language helpers that BaseFragment's injector sets, and a SelfAssessmentHelper of its own. The
 * providers are stored by the constructor or create(). Each injectMembers() call asks every
 * provider once. It sets the two base fields through BaseFragment_MembersInjector's static
 * setters, then sets selfAssessmentHelper through the setter below.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import tr.com.privolix.arabee.ui.common.BaseFragment_MembersInjector;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;
import tr.com.privolix.arabee.utilities.syllabus.SelfAssessmentHelper;

public final class SelfAssessmentFragmentNew_MembersInjector implements MembersInjector<SelfAssessmentFragmentNew> {
  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  /**
   * Supplies the one field this fragment declares beyond those set by BaseFragment's injector.
   */
  private final Provider<SelfAssessmentHelper> selfAssessmentHelperProvider;

  public SelfAssessmentFragmentNew_MembersInjector(Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<SelfAssessmentHelper> selfAssessmentHelperProvider) {
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.selfAssessmentHelperProvider = selfAssessmentHelperProvider;
  }

  public static MembersInjector<SelfAssessmentFragmentNew> create(
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<LanguageUtils> languageUtilsProvider,
      Provider<SelfAssessmentHelper> selfAssessmentHelperProvider) {
    return new SelfAssessmentFragmentNew_MembersInjector(analyticsUtilsProvider, languageUtilsProvider, selfAssessmentHelperProvider);
  }

  @Override
  public void injectMembers(SelfAssessmentFragmentNew instance) {
    // Base-class fields are set first, by the base injector's own static setters, before the
    // subclass field.
    BaseFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectLanguageUtils(instance, languageUtilsProvider.get());
    injectSelfAssessmentHelper(instance, selfAssessmentHelperProvider.get());
  }

  /**
   * Public and static, so this one field can be set by a caller without building the injector or
   * its providers.
   */
  public static void injectSelfAssessmentHelper(SelfAssessmentFragmentNew instance,
      SelfAssessmentHelper selfAssessmentHelper) {
    instance.selfAssessmentHelper = selfAssessmentHelper;
  }
}

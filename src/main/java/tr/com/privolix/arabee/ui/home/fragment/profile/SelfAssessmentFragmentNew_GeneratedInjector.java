/*
 * Declares the one call a component uses to inject a SelfAssessmentFragmentNew.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

public interface SelfAssessmentFragmentNew_GeneratedInjector {
  void injectSelfAssessmentFragmentNew(SelfAssessmentFragmentNew selfAssessmentFragmentNew);
}

/*
 * Declares the one call a component uses to inject a SetUpReviewTestFragment.
 */
package tr.com.privolix.arabee.ui.home;

public interface SetUpReviewTestFragment_GeneratedInjector {
  void injectSetUpReviewTestFragment(SetUpReviewTestFragment setUpReviewTestFragment);
}

/*
 * Declares the one call a component uses to inject a ReviewFilterFragment.
 */
package tr.com.privolix.arabee.ui.home;

public interface ReviewFilterFragment_GeneratedInjector {
  void injectReviewFilterFragment(ReviewFilterFragment reviewFilterFragment);
}

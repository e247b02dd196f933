/*
 * Declares the one call a component uses to inject a ReviewsInfoFragment.
 */
package tr.com.privolix.arabee.ui.home;

public interface ReviewsInfoFragment_GeneratedInjector {
  void injectReviewsInfoFragment(ReviewsInfoFragment reviewsInfoFragment);
}

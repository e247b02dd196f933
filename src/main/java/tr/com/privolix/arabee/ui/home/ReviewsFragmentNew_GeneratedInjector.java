/*
 * Declares the one call a component uses to inject a ReviewsFragmentNew.
 */
package tr.com.privolix.arabee.ui.home;

public interface ReviewsFragmentNew_GeneratedInjector {
  void injectReviewsFragmentNew(ReviewsFragmentNew reviewsFragmentNew);
}

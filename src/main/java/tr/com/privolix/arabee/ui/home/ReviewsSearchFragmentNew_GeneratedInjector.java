/*
 * Declares the one call a component uses to inject a ReviewsSearchFragmentNew.
 */
package tr.com.privolix.arabee.ui.home;

public interface ReviewsSearchFragmentNew_GeneratedInjector {
  void injectReviewsSearchFragmentNew(ReviewsSearchFragmentNew reviewsSearchFragmentNew);
}

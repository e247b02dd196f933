/*
 * Declares the one call a component uses to inject a ReviewQuestionCountDialog.
 */
package tr.com.privolix.arabee.ui.home;

public interface ReviewQuestionCountDialog_GeneratedInjector {
  void injectReviewQuestionCountDialog(ReviewQuestionCountDialog reviewQuestionCountDialog);
}

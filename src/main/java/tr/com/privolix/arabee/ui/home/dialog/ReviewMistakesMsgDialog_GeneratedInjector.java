/*
 * Declares the one call a component uses to inject a ReviewMistakesMsgDialog.
 */
package tr.com.privolix.arabee.ui.home.dialog;

public interface ReviewMistakesMsgDialog_GeneratedInjector {
  void injectReviewMistakesMsgDialog(ReviewMistakesMsgDialog reviewMistakesMsgDialog);
}

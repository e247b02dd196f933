/*
 * Declares the one call a component uses to inject a FailureStreakDialog.
 */
package tr.com.privolix.arabee.ui.home.dialog;

public interface FailureStreakDialog_GeneratedInjector {
  void injectFailureStreakDialog(FailureStreakDialog failureStreakDialog);
}

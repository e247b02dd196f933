/*
 * Declares the one call a component uses to inject a PearsonDialog.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

public interface PearsonDialog_GeneratedInjector {
  void injectPearsonDialog(PearsonDialog pearsonDialog);
}

/*
 * Declares the one call a component uses to inject a SingUpFreeDialog.
 */
package tr.com.privolix.arabee.ui.home.dialog;

public interface SingUpFreeDialog_GeneratedInjector {
  void injectSingUpFreeDialog(SingUpFreeDialog singUpFreeDialog);
}

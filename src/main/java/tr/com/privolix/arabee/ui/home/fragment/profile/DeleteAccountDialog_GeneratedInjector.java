/*
 * Declares the one call a component uses to inject a DeleteAccountDialog.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

public interface DeleteAccountDialog_GeneratedInjector {
  void injectDeleteAccountDialog(DeleteAccountDialog deleteAccountDialog);
}

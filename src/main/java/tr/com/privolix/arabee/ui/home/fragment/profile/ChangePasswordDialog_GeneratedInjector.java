/*
 * Declares the one call a component uses to inject a ChangePasswordDialog.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

public interface ChangePasswordDialog_GeneratedInjector {
  void injectChangePasswordDialog(ChangePasswordDialog changePasswordDialog);
}

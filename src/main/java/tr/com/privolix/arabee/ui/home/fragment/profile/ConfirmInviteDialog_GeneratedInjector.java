/*
 * Declares the one call a component uses to inject a ConfirmInviteDialog.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

public interface ConfirmInviteDialog_GeneratedInjector {
  void injectConfirmInviteDialog(ConfirmInviteDialog confirmInviteDialog);
}

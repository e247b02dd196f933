/*
 * Declares the one call a component uses to inject an AcceptInviteDialog.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

public interface AcceptInviteDialog_GeneratedInjector {
  void injectAcceptInviteDialog(AcceptInviteDialog acceptInviteDialog);
}

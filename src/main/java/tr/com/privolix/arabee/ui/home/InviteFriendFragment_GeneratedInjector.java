/*
 * Declares the one call a component uses to inject an InviteFriendFragment.
 */
package tr.com.privolix.arabee.ui.home;

public interface InviteFriendFragment_GeneratedInjector {
  void injectInviteFriendFragment(InviteFriendFragment inviteFriendFragment);
}

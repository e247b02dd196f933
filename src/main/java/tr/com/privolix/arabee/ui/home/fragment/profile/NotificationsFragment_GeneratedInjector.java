/*
 * Declares the one call a component uses to inject a NotificationsFragment.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}

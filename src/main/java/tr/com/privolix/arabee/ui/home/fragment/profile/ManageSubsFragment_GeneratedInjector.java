/*
 * Declares the one call a component uses to inject a ManageSubsFragment.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

public interface ManageSubsFragment_GeneratedInjector {
  void injectManageSubsFragment(ManageSubsFragment manageSubsFragment);
}

/*
 * Declares the one call a component uses to inject a ProfileFragment.
 */
package tr.com.privolix.arabee.ui.home;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}

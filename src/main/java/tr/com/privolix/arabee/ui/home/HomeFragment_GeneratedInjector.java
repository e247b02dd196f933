/*
 * Declares the one call a component uses to inject a HomeFragment.
 */
package tr.com.privolix.arabee.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}

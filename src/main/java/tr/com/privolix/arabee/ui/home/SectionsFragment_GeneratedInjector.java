/*
 * Declares the one call a component uses to inject a SectionsFragment.
 */
package tr.com.privolix.arabee.ui.home;

public interface SectionsFragment_GeneratedInjector {
  void injectSectionsFragment(SectionsFragment sectionsFragment);
}

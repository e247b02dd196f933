/*
 * Declares the one call a component uses to inject a LevelsFragmentNew.
 */
package tr.com.privolix.arabee.ui.home;

public interface LevelsFragmentNew_GeneratedInjector {
  void injectLevelsFragmentNew(LevelsFragmentNew levelsFragmentNew);
}

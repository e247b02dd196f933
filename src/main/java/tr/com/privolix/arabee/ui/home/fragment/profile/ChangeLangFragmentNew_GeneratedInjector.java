/*
 * Declares the one call a component uses to inject a ChangeLangFragmentNew.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

public interface ChangeLangFragmentNew_GeneratedInjector {
  void injectChangeLangFragmentNew(ChangeLangFragmentNew changeLangFragmentNew);
}

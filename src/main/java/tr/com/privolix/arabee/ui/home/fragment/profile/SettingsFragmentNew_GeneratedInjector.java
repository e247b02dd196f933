/*
 * Declares the one call a component uses to inject a SettingsFragmentNew.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

public interface SettingsFragmentNew_GeneratedInjector {
  void injectSettingsFragmentNew(SettingsFragmentNew settingsFragmentNew);
}

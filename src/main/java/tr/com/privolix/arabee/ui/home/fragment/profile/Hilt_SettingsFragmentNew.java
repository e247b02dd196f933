package tr.com.privolix.arabee.ui.home.fragment.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseFragment;

/**
 * Base of SettingsFragmentNew. BaseFragment's own Hilt base owns the fragment component and calls
 * inject() from onAttach; this override injects SettingsFragmentNew, its fields and BaseFragment's
 * together.
 */
public abstract class Hilt_SettingsFragmentNew extends BaseFragment {
  private boolean injected = false;

  Hilt_SettingsFragmentNew() {
    super();
  }

  @Override
  protected void inject() {
    // Called from the Hilt base's onAttach; the flag keeps injection to the first call.
    if (!injected) {
      injected = true;
      ((SettingsFragmentNew_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSettingsFragmentNew(UnsafeCasts.<SettingsFragmentNew>unsafeCast(this));
    }
  }
}

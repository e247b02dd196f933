package tr.com.privolix.arabee.ui.main;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseFragment;

/**
 * Base of LoginFragmentNew. BaseFragment's own Hilt base owns the fragment component and calls
 * inject() from onAttach; this override injects LoginFragmentNew, its fields and BaseFragment's
 * together.
 */
public abstract class Hilt_LoginFragmentNew extends BaseFragment {
  private boolean injected = false;

  Hilt_LoginFragmentNew() {
    super();
  }

  @Override
  protected void inject() {
    // Called from the Hilt base's onAttach; the flag keeps injection to the first call.
    if (!injected) {
      injected = true;
      ((LoginFragmentNew_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoginFragmentNew(UnsafeCasts.<LoginFragmentNew>unsafeCast(this));
    }
  }
}

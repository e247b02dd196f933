package tr.com.privolix.arabee.ui.main;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseFragment;

/**
 * Base of MainFragmentNew. BaseFragment's own Hilt base owns the fragment component and calls
 * inject() from onAttach; this override injects MainFragmentNew, its fields and BaseFragment's
 * together.
 */
public abstract class Hilt_MainFragmentNew extends BaseFragment {
  private boolean injected = false;

  Hilt_MainFragmentNew() {
    super();
  }

  @Override
  protected void inject() {
    // Called from the Hilt base's onAttach; the flag keeps injection to the first call.
    if (!injected) {
      injected = true;
      ((MainFragmentNew_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainFragmentNew(UnsafeCasts.<MainFragmentNew>unsafeCast(this));
    }
  }
}

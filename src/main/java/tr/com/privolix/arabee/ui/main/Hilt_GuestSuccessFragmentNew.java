package tr.com.privolix.arabee.ui.main;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseDialogFragment;

/**
 * Base of GuestSuccessFragmentNew. BaseDialogFragment's own Hilt base owns the fragment component
 * and calls inject() from onAttach; this override injects GuestSuccessFragmentNew, its fields and
 * BaseDialogFragment's together.
 */
public abstract class Hilt_GuestSuccessFragmentNew extends BaseDialogFragment {
  private boolean injected = false;

  Hilt_GuestSuccessFragmentNew() {
    super();
  }

  @Override
  protected void inject() {
    // Called from the Hilt base's onAttach; the flag keeps injection to the first call.
    if (!injected) {
      injected = true;
      ((GuestSuccessFragmentNew_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGuestSuccessFragmentNew(UnsafeCasts.<GuestSuccessFragmentNew>unsafeCast(this));
    }
  }
}

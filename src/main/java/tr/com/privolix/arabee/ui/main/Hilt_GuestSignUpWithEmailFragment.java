package tr.com.privolix.arabee.ui.main;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseFragment;

/**
 * Base of GuestSignUpWithEmailFragment. BaseFragment's own Hilt base owns the fragment component
 * and calls inject() from onAttach; this override injects GuestSignUpWithEmailFragment, its fields
 * and BaseFragment's together.
 */
public abstract class Hilt_GuestSignUpWithEmailFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_GuestSignUpWithEmailFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Called from the Hilt base's onAttach; the flag keeps injection to the first call.
    if (!injected) {
      injected = true;
      ((GuestSignUpWithEmailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGuestSignUpWithEmailFragment(UnsafeCasts.<GuestSignUpWithEmailFragment>unsafeCast(this));
    }
  }
}
